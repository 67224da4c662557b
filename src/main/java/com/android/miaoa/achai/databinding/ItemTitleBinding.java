/*
 * Gives typed access to the views of the item_title layout: a line image, a day label in the
 * custom FuturaTextView, a total amount label and a weekday label, all under a RelativeLayout
 * root. bind searches for the four ids in a fixed order and throws naming the first one absent, so
 * a holder never has a null field. Both inflate overloads build the tree and go through that same
 * bind.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final FuturaTextView tvDay;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWeek;

  private ItemTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull FuturaTextView tvDay, @NonNull TextView tvTotalMoney, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvDay = tvDay;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters; the root is
   * added by hand when attachToParent is true, and a null parent then fails.
   */
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // The result is assigned to a FuturaTextView, so a view of another class under tv_day throws
      // ClassCastException here rather than the missing-view error.
      FuturaTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a layout with another root class fails here after
      // all four children were found.
      return new ItemTitleBinding((RelativeLayout) rootView, ivLine, tvDay, tvTotalMoney, tvWeek);
    }
    // Example: if iv_line and tv_day resolve but tv_total_money does not, tv_week is never
    // searched and the message names tv_total_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

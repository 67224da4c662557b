/*
 * Binds the item_default_title layout: a RelativeLayout root with a FuturaTextView for tvDay and
 * plain TextViews for tvTotalMoney and tvWeek. bind resolves the three children in that order and
 * passes them to the private constructor. An instance therefore holds all of them, or it is never
 * created.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ItemDefaultTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FuturaTextView tvDay;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWeek;

  private ItemDefaultTitleBinding(@NonNull RelativeLayout rootView, @NonNull FuturaTextView tvDay,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvWeek) {
    this.rootView = rootView;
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
  public static ItemDefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default_title, parent, false);
    // When attachToParent is true the root joins parent after inflation and before bind runs. The
    // lookups search only below the root either way, so attaching does not change what bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.tv_day;
      // findChildViewById returns its result through an unchecked generic cast. A view under
      // tv_day that is not a FuturaTextView therefore fails with ClassCastException on this
      // assignment, not with the missing-view exception.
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

      return new ItemDefaultTitleBinding((RelativeLayout) rootView, tvDay, tvTotalMoney, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

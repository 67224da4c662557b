/*
 * Gives typed access to the views of the item_tag_bill_title layout: an ImageView, a TextView and
 * an AppCompatTextView under a RelativeLayout root. inflate builds the tree and passes the root to
 * bind. bind looks up iv_line, tv_day and tv_money in that order, throws on the first one missing,
 * and otherwise hands all three to the private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemTagBillTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.iv_line; day comes from R.id.tv_day and money from R.id.tv_money.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView day;

  @NonNull
  public final AppCompatTextView money;

  /**
   * Only bind calls this, and only once all three lookups have returned non-null views.
   */
  private ItemTagBillTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvDay, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.line = ivLine;
    this.day = tvDay;
    this.money = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, it is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_tag_bill_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBillTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. If iv_line
      // and tv_day are found but tv_money is not, the message names tv_money.
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTagBillTitleBinding((RelativeLayout) rootView, ivLine, tvDay, tvMoney);
    }
    // Converts the leftover id to a full resource name; an id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

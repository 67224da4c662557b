/*
 * Binds the item_rlv_search_title layout: bind finds the views under tv_day and tv_money beneath
 * the root and returns a binding holding both, or throws naming whichever one was missing first.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRlvSearchTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * Declared as AppCompatTextView, narrower than tvDay's TextView, so the view under tv_money must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvMoney;

  private ItemRlvSearchTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
      @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemRlvSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated row itself, and parent only provides layout params.
    View root = inflater.inflate(R.layout.item_rlv_search_title, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_day is checked first, so if both views are missing the message names tv_day.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // A view of another class under tv_money throws ClassCastException here, before the null
      // check.
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemRlvSearchTitleBinding((RelativeLayout) rootView, tvDay, tvMoney);
    }
    // The numeric id still held from the failed lookup is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the item_vip_widget_calendar layout: a background image, a day label, expense
 * and income labels, and the RelativeLayout root itself. bind looks up iv_bg, tv_day, tv_exp and
 * tv_income in that order and throws naming the first one absent. The root is not searched for by
 * id; it is cast and stored in two fields. Both inflate overloads build the tree and pass it to
 * this same bind.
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

public final class ItemVipWidgetCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Same object as rootView: bind passes the cast root for both, so rlItem and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvIncome;

  private ItemVipWidgetCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlItem, @NonNull TextView tvDay,
      @NonNull TextView tvExp, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlItem = rlItem;
    this.tvDay = tvDay;
    this.tvExp = tvExp;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout parameters, and the root is added by
   * hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemVipWidgetCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_widget_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWidgetCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // rlItem is the root itself, taken by a cast rather than an id search, so it has no null
      // check and never appears in the error message.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      return new ItemVipWidgetCalendarBinding((RelativeLayout) rootView, ivBg, rlItem, tvDay, tvExp,
          tvIncome);
    }
    // Example: with iv_bg and tv_day found but tv_exp absent, tv_income is never searched and the
    // message names tv_exp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

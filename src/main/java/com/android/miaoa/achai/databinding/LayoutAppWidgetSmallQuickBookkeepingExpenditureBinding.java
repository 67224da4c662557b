/*
 * Binds the layout_app_widget_small_quick_bookkeeping_expenditure tree: a RelativeLayout root with
 * a background ImageView, a LinearLayout container and a TextView. The two inflate overloads
 * inflate that resource and pass the root to bind. bind checks the three children in a fixed order
 * and returns a holder only when all exist; otherwise it throws with the first missing id's
 * resource name.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutAppWidgetSmallQuickBookkeepingExpenditureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvExpend;

  private LayoutAppWidgetSmallQuickBookkeepingExpenditureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llContent, @NonNull TextView tvExpend) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.tvExpend = tvExpend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetSmallQuickBookkeepingExpenditureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetSmallQuickBookkeepingExpenditureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent only when one is passed; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.layout_app_widget_small_quick_bookkeeping_expenditure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetSmallQuickBookkeepingExpenditureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the binding assumes rootView itself is the
      // RelativeLayout root of this layout.
      return new LayoutAppWidgetSmallQuickBookkeepingExpenditureBinding((RelativeLayout) rootView,
          ivBg, llContent, tvExpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

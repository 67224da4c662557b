/*
 * Binds the middle-size quick-bill widget layout to typed fields: a background image, a logo,
 * content and main containers, and expend, expend-hint and income texts. inflate inflates
 * R.layout.layout_app_widget_middle_quick_bill and routes the root through bind. bind checks seven
 * ids in order and builds the binding only if none of them is missing.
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

public final class LayoutAppWidgetMiddleQuickBillBinding implements ViewBinding {
  /**
   * The root view type is {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView expend;

  @NonNull
  public final TextView expendHint;

  @NonNull
  public final TextView income;

  /**
   * Fields are renamed from ids: background is iv_bg, logo is iv_logo, contentLayout is
   * rl_content, mainLayout is rl_main, and expend, expendHint and income come from their tv_ ids.
   */
  private LayoutAppWidgetMiddleQuickBillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvExpend, @NonNull TextView tvExpendHint,
      @NonNull TextView tvIncome) {
    this.root = rootView;
    this.background = ivBg;
    this.logo = ivLogo;
    this.contentLayout = rlContent;
    this.mainLayout = rlMain;
    this.expend = tvExpend;
    this.expendHint = tvExpendHint;
    this.income = tvIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppWidgetMiddleQuickBillBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calling with a null parent leaves the root detached, and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetMiddleQuickBillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind requires; attaching is then
    // done by addView, which throws a NullPointerException when parent is null and attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_app_widget_middle_quick_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetMiddleQuickBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out early, so only the first missing id in this order is reported,
    // for instance rl_content before tv_income if both are absent.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_expend_hint;
      TextView tvExpendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendHint == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new LayoutAppWidgetMiddleQuickBillBinding((RelativeLayout) rootView, ivBg, ivLogo,
          rlContent, rlMain, tvExpend, tvExpendHint, tvIncome);
    }
    // The message is built from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

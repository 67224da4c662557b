/*
 * Binds the layout_app_widget_small_balance tree: a background ImageView, a LinearLayout container
 * and three TextViews, reachable through final fields and getRoot. inflate creates the tree and
 * hands it to bind, and bind can also be called on a tree inflated elsewhere. The holder is built
 * only after all five lookups succeed, so every field of a returned instance is non-null.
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

public final class LayoutAppWidgetSmallBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIncome;

  private LayoutAppWidgetSmallBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llContent, @NonNull TextView tvBalance,
      @NonNull TextView tvExpend, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.tvBalance = tvBalance;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetSmallBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_* attributes
    // on the root are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetSmallBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_widget_small_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetSmallBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The local's declared type forces a cast of the found view. If the layout puts a different
      // view class under ll_content, this line throws ClassCastException instead of reaching the
      // null check.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      return new LayoutAppWidgetSmallBalanceBinding((RelativeLayout) rootView, ivBg, llContent,
          tvBalance, tvExpend, tvIncome);
    }
    // This line is reached only by a break, so id holds the first id in lookup order that was not
    // found. For example, if iv_bg exists but ll_content does not, the message names ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

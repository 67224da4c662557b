/*
 * Binds the layout_app_widget_small_budget_of_the_month tree: a background ImageView, two
 * RelativeLayout containers and five TextViews under a RelativeLayout root. Callers either inflate
 * it, which delegates to bind, or call bind on an existing tree. bind resolves all eight children
 * in a fixed order and throws for the first absent one. The fields are final and set only in the
 * private constructor, so a returned binding keeps pointing to the same views.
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

public final class LayoutAppWidgetSmallBudgetOfTheMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as RelativeLayout, so the view under ll_content must be a RelativeLayout or a subclass;
   * a LinearLayout there throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetTitle;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvExpendTitle;

  @NonNull
  public final TextView tvNotSet;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private LayoutAppWidgetSmallBudgetOfTheMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout llContent, @NonNull RelativeLayout rlData,
      @NonNull TextView tvBudget, @NonNull TextView tvBudgetTitle, @NonNull TextView tvExpend,
      @NonNull TextView tvExpendTitle, @NonNull TextView tvNotSet) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llContent = llContent;
    this.rlData = rlData;
    this.tvBudget = tvBudget;
    this.tvBudgetTitle = tvBudgetTitle;
    this.tvExpend = tvExpend;
    this.tvExpendTitle = tvExpendTitle;
    this.tvNotSet = tvNotSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetSmallBudgetOfTheMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetSmallBudgetOfTheMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_widget_small_budget_of_the_month, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetSmallBudgetOfTheMonthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Every lookup inside this block sets id first, so a break leaves id at the failing child.
    // With eight lookups, a tree missing both tv_budget_title and tv_not_set reports only
    // tv_budget_title.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_title;
      TextView tvBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_expend_title;
      TextView tvExpendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_set;
      TextView tvNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSet == null) {
        break missingId;
      }

      // The root cast happens here, after all children are found, so a wrong root type surfaces
      // only once every id is present.
      return new LayoutAppWidgetSmallBudgetOfTheMonthBinding((RelativeLayout) rootView, ivBg,
          llContent, rlData, tvBudget, tvBudgetTitle, tvExpend, tvExpendTitle, tvNotSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

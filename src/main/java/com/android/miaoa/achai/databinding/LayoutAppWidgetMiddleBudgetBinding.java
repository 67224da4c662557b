/*
 * Binds the middle-size budget widget layout, which is the largest set here: a CircleProgressView,
 * a background image, the main container and ten TextViews for budget, remaining amount, daily
 * average, expense, month and their hint labels. inflate inflates
 * R.layout.layout_app_widget_middle_budget and passes the root to bind. bind finds all twelve
 * children in a fixed order and gives them to the private constructor. The first child that cannot
 * be found ends the lookup and raises an error naming its id, so every field of a built binding
 * refers to a view that was actually found.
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
import com.android.miaoa.achai.ui.widget.CircleProgressView;

public final class LayoutAppWidgetMiddleBudgetBinding implements ViewBinding {
  /**
   * The root view type is {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView averageDaily;

  @NonNull
  public final TextView budget;

  @NonNull
  public final TextView budgetHint;

  @NonNull
  public final TextView budgetMonthHint;

  @NonNull
  public final TextView budgetResidue;

  @NonNull
  public final TextView dailyHint;

  @NonNull
  public final TextView expend;

  @NonNull
  public final TextView expendTitle;

  @NonNull
  public final TextView month;

  /**
   * Constructor parameters are named after ids and fields are renamed: progressView is cpv,
   * background is iv_bg, mainLayout is rl_main, and each TextView field is its tv_ id without the
   * prefix, for example budgetResidue from tv_budget_residue and dailyHint from tv_daily_hint.
   */
  private LayoutAppWidgetMiddleBudgetBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView cpv, @NonNull ImageView ivBg, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvAverageDaily, @NonNull TextView tvBudget, @NonNull TextView tvBudgetHint,
      @NonNull TextView tvBudgetMonthHint, @NonNull TextView tvBudgetResidue,
      @NonNull TextView tvDailyHint, @NonNull TextView tvExpend, @NonNull TextView tvExpendTitle,
      @NonNull TextView tvMonth) {
    this.root = rootView;
    this.progressView = cpv;
    this.background = ivBg;
    this.mainLayout = rlMain;
    this.averageDaily = tvAverageDaily;
    this.budget = tvBudget;
    this.budgetHint = tvBudgetHint;
    this.budgetMonthHint = tvBudgetMonthHint;
    this.budgetResidue = tvBudgetResidue;
    this.dailyHint = tvDailyHint;
    this.expend = tvExpend;
    this.expendTitle = tvExpendTitle;
    this.month = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppWidgetMiddleBudgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetMiddleBudgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_widget_middle_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetMiddleBudgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order matters for error reporting. If cpv is present but both tv_budget and
    // tv_month are missing, the checks pass cpv, iv_bg, rl_main and tv_average_daily, then break
    // at tv_budget, and only tv_budget is reported.
    missingId: {
      id = R.id.cpv;
      // The result is assigned to the CircleProgressView type, so a view of an unrelated class
      // under this id throws ClassCastException instead of reaching the missing-view error.
      CircleProgressView cpv = ViewBindings.findChildViewById(rootView, id);
      if (cpv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_average_daily;
      TextView tvAverageDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDaily == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_hint;
      TextView tvBudgetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetHint == null) {
        break missingId;
      }

      id = R.id.tv_budget_month_hint;
      TextView tvBudgetMonthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetMonthHint == null) {
        break missingId;
      }

      id = R.id.tv_budget_residue;
      TextView tvBudgetResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetResidue == null) {
        break missingId;
      }

      id = R.id.tv_daily_hint;
      TextView tvDailyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyHint == null) {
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

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new LayoutAppWidgetMiddleBudgetBinding((RelativeLayout) rootView, cpv, ivBg, rlMain,
          tvAverageDaily, tvBudget, tvBudgetHint, tvBudgetMonthHint, tvBudgetResidue, tvDailyHint,
          tvExpend, tvExpendTitle, tvMonth);
    }
    // id still holds the failed lookup's value here, and getResourceName turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

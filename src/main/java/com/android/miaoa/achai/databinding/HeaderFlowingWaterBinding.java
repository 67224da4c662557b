/*
 * Binds the header_flowing_water layout, a RelativeLayout root holding budget rows with icons and
 * income, expense and balance figures with hint labels, to public typed fields. Both inflate
 * methods create the views and delegate to bind. bind checks the thirteen children in a fixed
 * order and throws naming the first id that is absent, so a returned binding never holds a null
 * view. The binding keeps only these final references, which callers use to fill in the figures.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class HeaderFlowingWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBudget;

  @NonNull
  public final ImageView ivBudgetBalance;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llBudgetBalance;

  @NonNull
  public final LinearLayout llStatistics;

  /**
   * tvBalance, tvExpend and tvIncome are declared as the app's FuturaTextView, so the views under
   * those ids must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final FuturaTextView tvBalance;

  @NonNull
  public final TextView tvBalanceHint;

  /**
   * tvBudget and tvBudgetBalance are AppCompatTextView, unlike the plain TextView hint labels, so
   * their ids must resolve to AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvBudget;

  @NonNull
  public final AppCompatTextView tvBudgetBalance;

  @NonNull
  public final FuturaTextView tvExpend;

  @NonNull
  public final TextView tvExpendHint;

  @NonNull
  public final FuturaTextView tvIncome;

  @NonNull
  public final TextView tvIncomeHint;

  /**
   * Private; bind is the sole caller and passes the root followed by the thirteen views in field
   * order.
   */
  private HeaderFlowingWaterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBudget,
      @NonNull ImageView ivBudgetBalance, @NonNull LinearLayout llBudget,
      @NonNull LinearLayout llBudgetBalance, @NonNull LinearLayout llStatistics,
      @NonNull FuturaTextView tvBalance, @NonNull TextView tvBalanceHint,
      @NonNull AppCompatTextView tvBudget, @NonNull AppCompatTextView tvBudgetBalance,
      @NonNull FuturaTextView tvExpend, @NonNull TextView tvExpendHint,
      @NonNull FuturaTextView tvIncome, @NonNull TextView tvIncomeHint) {
    this.rootView = rootView;
    this.ivBudget = ivBudget;
    this.ivBudgetBalance = ivBudgetBalance;
    this.llBudget = llBudget;
    this.llBudgetBalance = llBudgetBalance;
    this.llStatistics = llStatistics;
    this.tvBalance = tvBalance;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBudget = tvBudget;
    this.tvBudgetBalance = tvBudgetBalance;
    this.tvExpend = tvExpend;
    this.tvExpendHint = tvExpendHint;
    this.tvIncome = tvIncome;
    this.tvIncomeHint = tvIncomeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFlowingWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFlowingWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that attaching happens only in the branch below; passing parent still
    // lets the inflater set the root's layout params.
    View root = inflater.inflate(R.layout.header_flowing_water, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFlowingWaterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null: if tv_budget and tv_income are
    // both absent, only tv_budget is named in the exception.
    missingId: {
      id = R.id.iv_budget;
      ImageView ivBudget = ViewBindings.findChildViewById(rootView, id);
      if (ivBudget == null) {
        break missingId;
      }

      id = R.id.iv_budget_balance;
      ImageView ivBudgetBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBudgetBalance == null) {
        break missingId;
      }

      id = R.id.ll_budget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.ll_budget_balance;
      LinearLayout llBudgetBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBudgetBalance == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // The generic lookup is cast on assignment, so a plain TextView under tv_balance raises
      // ClassCastException rather than the missing-view path.
      FuturaTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      AppCompatTextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_balance;
      AppCompatTextView tvBudgetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetBalance == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      FuturaTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_expend_hint;
      TextView tvExpendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendHint == null) {
        break missingId;
      }

      id = R.id.tv_income;
      FuturaTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_hint;
      TextView tvIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeHint == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root comes after all thirteen lookups, so a wrong root type
      // fails here even when every child exists.
      return new HeaderFlowingWaterBinding((RelativeLayout) rootView, ivBudget, ivBudgetBalance,
          llBudget, llBudgetBalance, llStatistics, tvBalance, tvBalanceHint, tvBudget,
          tvBudgetBalance, tvExpend, tvExpendHint, tvIncome, tvIncomeHint);
    }
    // Only a break reaches this line, and id then names the lookup that returned null, which the
    // resource name places in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

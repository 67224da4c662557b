/*
 * Holds direct references to every view in the header_trend layout: a LineChart, three radio
 * buttons inside a radio group, and the income, expend and balance text views with their hints and
 * titles. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root that is already inflated. bind looks up all twenty child views by
 * ID and stops at the first one that is absent, so every public field is non-null once an instance
 * exists. Each field is final and is set once, in the private constructor.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;
import com.android.miaoa.achai.ui.widget.LineChart;

public final class HeaderTrendBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lcView;

  @NonNull
  public final LinearLayout llStatistics;

  @NonNull
  public final LinearLayout llStatisticsTitle;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbExpend;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final RelativeLayout rlStatistics;

  /**
   * The three amount fields are FuturaTextView rather than TextView. bind assigns its lookup
   * result to this type, so a view with this ID of another class throws ClassCastException inside
   * bind rather than later, when the field is used.
   */
  @NonNull
  public final FuturaTextView tvBalance;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final FuturaTextView tvExpend;

  @NonNull
  public final TextView tvExpendHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FuturaTextView tvIncome;

  @NonNull
  public final TextView tvIncomeHint;

  @NonNull
  public final TextView tvTitleBalance;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleExpend;

  @NonNull
  public final TextView tvTitleIncome;

  @NonNull
  public final TextView tvTrendTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null. It
   * only stores the references and does no checks of its own.
   */
  private HeaderTrendBinding(@NonNull RelativeLayout rootView, @NonNull LineChart lcView,
      @NonNull LinearLayout llStatistics, @NonNull LinearLayout llStatisticsTitle,
      @NonNull RadioButton rbBalance, @NonNull RadioButton rbExpend, @NonNull RadioButton rbIncome,
      @NonNull RadioGroup rgStatus, @NonNull RelativeLayout rlStatistics,
      @NonNull FuturaTextView tvBalance, @NonNull TextView tvBalanceHint,
      @NonNull FuturaTextView tvExpend, @NonNull TextView tvExpendHint, @NonNull TextView tvHint,
      @NonNull FuturaTextView tvIncome, @NonNull TextView tvIncomeHint,
      @NonNull TextView tvTitleBalance, @NonNull TextView tvTitleDate,
      @NonNull TextView tvTitleExpend, @NonNull TextView tvTitleIncome,
      @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.lcView = lcView;
    this.llStatistics = llStatistics;
    this.llStatisticsTitle = llStatisticsTitle;
    this.rbBalance = rbBalance;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rgStatus = rgStatus;
    this.rlStatistics = rlStatistics;
    this.tvBalance = tvBalance;
    this.tvBalanceHint = tvBalanceHint;
    this.tvExpend = tvExpend;
    this.tvExpendHint = tvExpendHint;
    this.tvHint = tvHint;
    this.tvIncome = tvIncome;
    this.tvIncomeHint = tvIncomeHint;
    this.tvTitleBalance = tvTitleBalance;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleExpend = tvTitleExpend;
    this.tvTitleIncome = tvTitleIncome;
    this.tvTrendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root in XML are not turned into layout
   * parameters. Use the three-argument form when the future container is known.
   */
  @NonNull
  public static HeaderTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build layout parameters, and the add is done by hand below, so root stays the
    // inflated view rather than the parent the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.header_trend, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTrendBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. After a break it still equals the ID that came
    // back null, and that is the ID the error message names.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below it. Normal flow never leaves
    // the block by its end, because the block ends in a return.
    missingId: {
      id = R.id.lc_view;
      // The lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported. For example, if lc_view and tv_hint are both absent, id is still
      // R.id.lc_view at the break and the exception names lc_view.
      LineChart lcView = ViewBindings.findChildViewById(rootView, id);
      if (lcView == null) {
        break missingId;
      }

      id = R.id.ll_statistics;
      LinearLayout llStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics == null) {
        break missingId;
      }

      id = R.id.ll_statistics_title;
      LinearLayout llStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.rb_balance;
      RadioButton rbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbBalance == null) {
        break missingId;
      }

      id = R.id.rb_expend;
      RadioButton rbExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbExpend == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      FuturaTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_hint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tv_title_balance;
      TextView tvTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBalance == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_expend;
      TextView tvTitleExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpend == null) {
        break missingId;
      }

      id = R.id.tv_title_income;
      TextView tvTitleIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIncome == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twenty lookups succeed. A root of any other
      // type throws ClassCastException here instead of the missing-ID error.
      return new HeaderTrendBinding((RelativeLayout) rootView, lcView, llStatistics,
          llStatisticsTitle, rbBalance, rbExpend, rbIncome, rgStatus, rlStatistics, tvBalance,
          tvBalanceHint, tvExpend, tvExpendHint, tvHint, tvIncome, tvIncomeHint, tvTitleBalance,
          tvTitleDate, tvTitleExpend, tvTitleIncome, tvTrendTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message ends in something like id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than on later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

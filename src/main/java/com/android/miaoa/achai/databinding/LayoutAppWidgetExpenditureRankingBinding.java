/*
 * Holds typed references to the views of the expenditure-ranking widget layout, so callers get
 * them without their own id lookups. Either inflate overload inflates
 * R.layout.layout_app_widget_expenditure_ranking and passes the root to bind. bind finds eight
 * required children by id and hands them to the private constructor. Because bind is the only
 * caller of that constructor, a binding exists only when every required child was found; otherwise
 * bind throws and no object is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutAppWidgetExpenditureRankingBinding implements ViewBinding {
  /**
   * The root view type is {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView expend;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView ranking;

  /**
   * Field names differ from the ids they come from: background is iv_bg, content is iv_content,
   * rankingList is rlv_ranking, and each TextView field is its tv_ id without the prefix, so
   * search the layout by id rather than by field name.
   */
  private LayoutAppWidgetExpenditureRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout ivContent,
      @NonNull RecyclerView rlvRanking, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvExpend, @NonNull TextView tvIncome,
      @NonNull TextView tvRanking) {
    this.root = rootView;
    this.background = ivBg;
    this.content = ivContent;
    this.rankingList = rlvRanking;
    this.balance = tvBalance;
    this.balanceTitle = tvBalanceTitle;
    this.expend = tvExpend;
    this.income = tvIncome;
    this.ranking = tvRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppWidgetExpenditureRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters have no parent to be resolved against, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetExpenditureRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, which is what bind must receive; attaching is done by hand
    // afterwards. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_widget_expenditure_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetExpenditureRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so if both iv_bg and tv_ranking
    // are absent only iv_bg is named in the error.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RelativeLayout ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.rlv_ranking;
      RecyclerView rlvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlvRanking == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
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

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutAppWidgetExpenditureRankingBinding((RelativeLayout) rootView, ivBg, ivContent,
          rlvRanking, tvBalance, tvBalanceTitle, tvExpend, tvIncome, tvRanking);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

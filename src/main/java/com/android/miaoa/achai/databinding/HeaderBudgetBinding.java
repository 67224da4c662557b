/*
 * Binds the header_budget layout, a RelativeLayout root holding a CircleProgressView, several
 * icons, text views and plain background views, to public typed fields. Either inflate overload
 * produces the view tree and delegates to bind. bind resolves all eighteen children one after
 * another and either returns a binding with every field non-null or throws naming the first absent
 * id. The binding owns no state beyond these references, and callers change the header by writing
 * to the views directly.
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
import com.android.miaoa.achai.ui.widget.CircleProgressView;

public final class HeaderBudgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CircleProgressView, so the view with id cpv must be that class, or bind
   * fails on assignment with ClassCastException.
   */
  @NonNull
  public final CircleProgressView cpv;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView lineDash;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * tvAverage, tvBalance and tvExpend are declared as AppCompatTextView while the other text
   * fields are TextView, so those three ids must resolve to AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvCateBudget;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNotInBudget;

  @NonNull
  public final TextView tvStatus;

  /**
   * viewBg, viewBgStatus and viewLine are typed as plain View, so any widget under those ids is
   * accepted and only View methods are available through these fields.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgStatus;

  @NonNull
  public final View viewLine;

  /**
   * Private; the only caller is bind, which supplies the root and eighteen views in the same order
   * as the fields.
   */
  private HeaderBudgetBinding(@NonNull RelativeLayout rootView, @NonNull CircleProgressView cpv,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHint, @NonNull ImageView lineDash,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlLayout, @NonNull AppCompatTextView tvAverage,
      @NonNull AppCompatTextView tvBalance, @NonNull TextView tvCateBudget,
      @NonNull AppCompatTextView tvExpend, @NonNull TextView tvMoney, @NonNull TextView tvNew,
      @NonNull TextView tvNotInBudget, @NonNull TextView tvStatus, @NonNull View viewBg,
      @NonNull View viewBgStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cpv = cpv;
    this.ivEdit = ivEdit;
    this.ivHint = ivHint;
    this.lineDash = lineDash;
    this.llBalance = llBalance;
    this.llTitle = llTitle;
    this.rlLayout = rlLayout;
    this.tvAverage = tvAverage;
    this.tvBalance = tvBalance;
    this.tvCateBudget = tvCateBudget;
    this.tvExpend = tvExpend;
    this.tvMoney = tvMoney;
    this.tvNew = tvNew;
    this.tvNotInBudget = tvNotInBudget;
    this.tvStatus = tvStatus;
    this.viewBg = viewBg;
    this.viewBgStatus = viewBgStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the addView call below is the only place the root joins
    // the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.header_budget, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBudgetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null stops the chain: if
    // both tv_money and view_line are missing, only tv_money is reported.
    missingId: {
      id = R.id.cpv;
      // The generic result is cast on assignment, so a view of the wrong class under an id raises
      // ClassCastException, not the missing-view exception.
      CircleProgressView cpv = ViewBindings.findChildViewById(rootView, id);
      if (cpv == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.line_dash;
      ImageView lineDash = ViewBindings.findChildViewById(rootView, id);
      if (lineDash == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cate_budget;
      TextView tvCateBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvCateBudget == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_not_in_budget;
      TextView tvNotInBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInBudget == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg_status;
      View viewBgStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewBgStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eighteen lookups pass, so a wrong root
      // type surfaces here and never as a missing id.
      return new HeaderBudgetBinding((RelativeLayout) rootView, cpv, ivEdit, ivHint, lineDash,
          llBalance, llTitle, rlLayout, tvAverage, tvBalance, tvCateBudget, tvExpend, tvMoney, tvNew,
          tvNotInBudget, tvStatus, viewBg, viewBgStatus, viewLine);
    }
    // Only reached through a break, with id still set to the lookup that returned null, which the
    // resource name lookup turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

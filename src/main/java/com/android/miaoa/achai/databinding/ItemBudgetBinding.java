/*
 * Binds the item_budget layout, whose ConstraintLayout root holds eleven looked-up children: a
 * FlexboxLayout, three ImageViews, a LinearLayout, a ProgressBar and five TextViews. The root
 * itself also serves as rlItem. Either inflate overload ends in bind, which resolves every child
 * before constructing anything. A binding instance therefore has all twelve public fields set and
 * non-null.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final ProgressBar pb;

  /**
   * rlItem refers to the same ConstraintLayout as rootView, so a change made through either one
   * affects the same view.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetDesc;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvExpend;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemBudgetBinding(@NonNull ConstraintLayout rootView, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCate, @NonNull ImageView ivHint,
      @NonNull LinearLayout llBudget, @NonNull ProgressBar pb, @NonNull ConstraintLayout rlItem,
      @NonNull TextView tvBalance, @NonNull TextView tvBudget, @NonNull TextView tvBudgetDesc,
      @NonNull TextView tvCate, @NonNull TextView tvExpend) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivArrow = ivArrow;
    this.ivCate = ivCate;
    this.ivHint = ivHint;
    this.llBudget = llBudget;
    this.pb = pb;
    this.rlItem = rlItem;
    this.tvBalance = tvBalance;
    this.tvBudget = tvBudget;
    this.tvBudgetDesc = tvBudgetDesc;
    this.tvCate = tvCate;
    this.tvExpend = tvExpend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_budget, parent, false);
    // With attachToParent true the root is added at the end of parent's children through addView,
    // so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      // Children are checked in declaration order, flexbox first and tv_expend last, stopping at
      // the first miss. If only pb and tv_cate were absent, the exception would name pb.
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_budget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // rlItem needs no lookup because the root is cast directly. Since this cast comes after the
      // pb check, a wrong root type surfaces as ClassCastException only when the first six
      // children exist.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_budget_desc;
      TextView tvBudgetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetDesc == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      // This second cast yields the same object as rlItem, and by this point it has already
      // succeeded once.
      return new ItemBudgetBinding((ConstraintLayout) rootView, flexbox, ivArrow, ivCate, ivHint,
          llBudget, pb, rlItem, tvBalance, tvBudget, tvBudgetDesc, tvCate, tvExpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_rlv_search_bill layout into a holder for ten child views found by id, plus
 * rlBill. bind looks the views up one at a time in field order and stops at the first absent id,
 * which it names in a NullPointerException. rlBill is the only field that is not looked up: it is
 * the root view itself. It is therefore the same object that getRoot returns, and it can never
 * cause the missing-view error.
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
import com.android.miaoa.achai.ui.widget.TagView;

public final class ItemRlvSearchBillBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed to the constructor as the same reference as rlBill.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final RelativeLayout llCenter;

  /**
   * Same object as rootView, so any change made through rlBill, such as a click listener or
   * background, also shows on getRoot().
   */
  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlCate;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TagView tvTag;

  private ItemRlvSearchBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivRemark, @NonNull RelativeLayout llCenter, @NonNull RelativeLayout rlBill,
      @NonNull RelativeLayout rlCate, @NonNull TextView tvAssets, @NonNull TextView tvCate,
      @NonNull TextView tvDesc, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TagView tvTag) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.ivRemark = ivRemark;
    this.llCenter = llCenter;
    this.rlBill = rlBill;
    this.rlCate = rlCate;
    this.tvAssets = tvAssets;
    this.tvCate = tvCate;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemRlvSearchBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvSearchBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root stays the inflated row and not parent, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_rlv_search_bill, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvSearchBillBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      // Lookups stop at the first null: if iv_cate and iv_remark are found but ll_center is not,
      // id is R.id.ll_center when control leaves the block.
      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // The root layout itself is the bill row
      RelativeLayout rlBill = (RelativeLayout) rootView;

      // The root was already cast to RelativeLayout for rlBill, so a root of another class throws
      // ClassCastException before rl_cate or any later id is checked.
      id = R.id.rl_cate;
      RelativeLayout rlCate = ViewBindings.findChildViewById(rootView, id);
      if (rlCate == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // A view under tv_tag that is not a TagView throws ClassCastException on this assignment.
      TagView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This cast repeats the one made for rlBill and has already succeeded, so it cannot fail
      // here.
      return new ItemRlvSearchBillBinding((RelativeLayout) rootView, ivCate, ivRemark, llCenter,
          rlBill, rlCate, tvAssets, tvCate, tvDesc, tvMoney, tvName, tvTag);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_bill_other layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind looks up each required
 * child by id, then either returns a binding holding all of them or throws naming the first id it
 * could not find.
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

public final class ItemBillOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivUserTag;

  /**
   * rlBill is the root view itself, not a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlCate;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  private ItemBillOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivUserTag, @NonNull RelativeLayout rlBill, @NonNull RelativeLayout rlCate,
      @NonNull TextView tvCate, @NonNull TextView tvDesc, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.ivUserTag = ivUserTag;
    this.rlBill = rlBill;
    this.rlCate = rlCate;
    this.tvCate = tvCate;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and is added afterwards only when asked, so a
    // non-null parent is needed only in that case; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_bill_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_cate;
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in this order.
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so binding a view that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view error.
      RelativeLayout rlBill = (RelativeLayout) rootView;

      id = R.id.rl_cate;
      RelativeLayout rlCate = ViewBindings.findChildViewById(rootView, id);
      if (rlCate == null) {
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

      return new ItemBillOtherBinding((RelativeLayout) rootView, ivCate, ivUserTag, rlBill, rlCate,
          tvCate, tvDesc, tvMoney);
    }
    // getResourceName turns the kept id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

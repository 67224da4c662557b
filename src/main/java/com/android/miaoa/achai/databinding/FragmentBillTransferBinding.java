/*
 * Binds the twelve required child views of fragment_bill_transfer, under a RelativeLayout root, to
 * public final fields. The children come as matching in and out sets, each an ImageView, a
 * RelativeLayout and money and name TextViews. Alongside them are ivStatus, a RadioGroup, and the
 * RadioButtons rbRepayment and rbRotation. inflate feeds the new tree to bind, which finds every
 * child by id and throws a NullPointerException naming the first one it cannot find; otherwise it
 * hands all twelve to the private constructor.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentBillTransferBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RadioButton rbRepayment;

  @NonNull
  public final RadioButton rbRotation;

  @NonNull
  public final RadioGroup rgTransfer;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final TextView tvInMoney;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvOutMoney;

  @NonNull
  public final TextView tvOutName;

  /**
   * Positional parameters with many same-typed neighbours (three ImageViews, two RelativeLayouts,
   * four TextViews); swapping an in argument with its out partner would compile and silently cross
   * the two sides.
   */
  private FragmentBillTransferBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIn,
      @NonNull ImageView ivOut, @NonNull ImageView ivStatus, @NonNull RadioButton rbRepayment,
      @NonNull RadioButton rbRotation, @NonNull RadioGroup rgTransfer,
      @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlOut, @NonNull TextView tvInMoney,
      @NonNull TextView tvInName, @NonNull TextView tvOutMoney, @NonNull TextView tvOutName) {
    this.rootView = rootView;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
    this.ivStatus = ivStatus;
    this.rbRepayment = rbRepayment;
    this.rbRotation = rbRotation;
    this.rgTransfer = rgTransfer;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
    this.tvInMoney = tvInMoney;
    this.tvInName = tvInName;
    this.tvOutMoney = tvOutMoney;
    this.tvOutName = tvOutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only shapes layout params; the addView below is the one
    // place the root is attached.
    View root = inflater.inflate(R.layout.fragment_bill_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Lookups follow alphabetical id order; for example, with every iv_ and rb_ view present but
    // rg_transfer and rl_in both missing, the break leaves R.id.rg_transfer in id.
    missingId: {
      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rb_repayment;
      RadioButton rbRepayment = ViewBindings.findChildViewById(rootView, id);
      if (rbRepayment == null) {
        break missingId;
      }

      id = R.id.rb_rotation;
      RadioButton rbRotation = ViewBindings.findChildViewById(rootView, id);
      if (rbRotation == null) {
        break missingId;
      }

      id = R.id.rg_transfer;
      RadioGroup rgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rgTransfer == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RelativeLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.tv_in_money;
      TextView tvInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInMoney == null) {
        break missingId;
      }

      id = R.id.tv_in_name;
      TextView tvInName = ViewBindings.findChildViewById(rootView, id);
      if (tvInName == null) {
        break missingId;
      }

      id = R.id.tv_out_money;
      TextView tvOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_out_name;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      // In each pair the in view comes before the out view, matching the constructor; the cast
      // needs a RelativeLayout root or throws ClassCastException.
      return new FragmentBillTransferBinding((RelativeLayout) rootView, ivIn, ivOut, ivStatus,
          rbRepayment, rbRotation, rgTransfer, rlIn, rlOut, tvInMoney, tvInName, tvOutMoney,
          tvOutName);
    }
    // Only reached via a break, so id names the first missing view, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

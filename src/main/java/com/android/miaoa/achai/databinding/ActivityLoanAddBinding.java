/*
 * Binds the views of the activity_loan_add layout to typed final fields: a LinearLayout root
 * holding a save button, icons, two LinearLayout rows and several text views. inflate builds the
 * view tree and hands it to bind. bind looks up each id in a fixed order and either builds the
 * binding or throws, naming the first absent id.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Created only through bind; getRoot returns the LinearLayout root, so a layout whose top element
 * is another type cannot be bound.
 */
public final class ActivityLoanAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Both LinearLayout fields are containers found by id like any other view; this class attaches
   * no click listeners to them or to btnSave.
   */
  @NonNull
  public final LinearLayout llAccountEditCharge;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvAssetsHint;

  @NonNull
  public final TextView tvAssetsName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views already checked by bind and stores them unchanged.
   */
  private ActivityLoanAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull LinearLayout llAccountEditCharge,
      @NonNull LinearLayout llMoney, @NonNull TextView tvAssetsHint,
      @NonNull TextView tvAssetsName, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llAccountEditCharge = llAccountEditCharge;
    this.llMoney = llMoney;
    this.tvAssetsHint = tvAssetsHint;
    this.tvAssetsName = tvAssetsName;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // detached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and addView does the attaching next. That keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_loan_add, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If every lookup succeeds, the return inside the block runs; otherwise break leaves id set to
    // the failed lookup. For example, a layout lacking tv_money stops at the eighth lookup and
    // reports that id.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_account_edit_charge;
      LinearLayout llAccountEditCharge = ViewBindings.findChildViewById(rootView, id);
      if (llAccountEditCharge == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_assets_hint;
      TextView tvAssetsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsHint == null) {
        break missingId;
      }

      id = R.id.tv_assets_name;
      TextView tvAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoanAddBinding((LinearLayout) rootView, btnSave, ivBack, ivIcon,
          llAccountEditCharge, llMoney, tvAssetsHint, tvAssetsName, tvMoney, tvName, tvTitle);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

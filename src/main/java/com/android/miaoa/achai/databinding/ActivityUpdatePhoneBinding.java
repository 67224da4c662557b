/*
 * Binds the activity_update_phone layout, exposing its ten views as final typed fields. The
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves the ten ids in order and builds the object only when each
 * is found; otherwise it throws with the name of the first missing one.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as TextView, so bind casts the view at R.id.iv_achai_hint to TextView.
   */
  @NonNull
  public final TextView ivAchaiHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLineFirst;

  @NonNull
  public final ImageView ivLineSecond;

  @NonNull
  public final ImageView ivLineThird;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Parameter order must match the argument order in the final call in bind; the fields and
   * parameters are the same ten views.
   */
  private ActivityUpdatePhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etCode, @NonNull EditText etNewPhone, @NonNull EditText etPhone,
      @NonNull TextView ivAchaiHint, @NonNull ImageView ivBack, @NonNull ImageView ivLineFirst,
      @NonNull ImageView ivLineSecond, @NonNull ImageView ivLineThird,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.etPhone = etPhone;
    this.ivAchaiHint = ivAchaiHint;
    this.ivBack = ivBack;
    this.ivLineFirst = ivLineFirst;
    this.ivLineSecond = ivLineSecond;
    this.ivLineThird = ivLineThird;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Returns the RelativeLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the layout root, not parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    // A true flag requires a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of activity_update_phone, with all ten ids
   * somewhere below it.
   */
  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup leaves the failing id in place after a break. For example,
      // a missing et_new_phone stops the sequence after three lookups and leaves id at
      // R.id.et_new_phone.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_achai_hint;
      TextView ivAchaiHint = ViewBindings.findChildViewById(rootView, id);
      if (ivAchaiHint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line_first;
      ImageView ivLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivLineFirst == null) {
        break missingId;
      }

      id = R.id.iv_line_second;
      ImageView ivLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSecond == null) {
        break missingId;
      }

      id = R.id.iv_line_third;
      ImageView ivLineThird = ViewBindings.findChildViewById(rootView, id);
      if (ivLineThird == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // root is another view type.
      return new ActivityUpdatePhoneBinding((RelativeLayout) rootView, btnConfirm, etCode,
          etNewPhone, etPhone, ivAchaiHint, ivBack, ivLineFirst, ivLineSecond, ivLineThird,
          tvGetCode);
    }
    // Resolves the id to its package:type/entry name for the message, for instance one ending in
    // id/et_new_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

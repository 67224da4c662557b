/*
 * Binds the activity_switch_account layout to typed references for eleven children: a login
 * button, an agree checkbox, phone and code inputs, a get-code text, a hint text and several
 * images. Callers go through an inflate overload, which hands the new view to bind, or call bind
 * on a view they already have. bind looks up the eleven ids in a fixed order and stops at the
 * first one missing, reporting it by name. Only a complete set reaches the private constructor, so
 * every field of a returned binding is non-null, and the root is cast to RelativeLayout.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivitySwitchAccountBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as TextView, so the view with id iv_achai_hint must be a TextView whatever its prefix
   * suggests.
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
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvGetCode;

  private ActivitySwitchAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgree, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView ivAchaiHint, @NonNull ImageView ivBack, @NonNull ImageView ivLineFirst,
      @NonNull ImageView ivLineSecond, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAchaiHint = ivAchaiHint;
    this.ivBack = ivBack;
    this.ivLineFirst = ivLineFirst;
    this.ivLineSecond = ivLineSecond;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error below reports.
    int id;
    // The eleven lookups run in field order, each setting id first. If et_phone and tv_get_code
    // were both absent, the thrown message would name only et_phone.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_achai_hint;
      // The generic lookup casts to TextView at this assignment, so an ImageView under this id
      // would fail with ClassCastException rather than the missing-view error.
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

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // This is the final lookup. Reaching the constructor call means all eleven children were
      // found.
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout, even with
      // every child present.
      return new ActivitySwitchAccountBinding((RelativeLayout) rootView, btnLogin, cbAgree, etCode,
          etPhone, ivAchaiHint, ivBack, ivLineFirst, ivLineSecond, ivQq, ivWechat, tvGetCode);
    }
    // The name comes back as package:type/entry, for example ending in id/cb_agree, so the message
    // points to the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

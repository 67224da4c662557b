/*
 * Binds the activity_login layout's views to typed final fields on an object rooted at a
 * RelativeLayout. These include the phone and code inputs, the agreement checkbox, the login
 * button and several image and text views. Both inflate methods funnel into bind. bind resolves
 * the thirteen ids in declaration order and throws for the first one not found, so a successful
 * bind leaves every field non-null.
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

/**
 * Only bind creates instances; the root must be a RelativeLayout for the cast at the end of bind
 * to succeed.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Exposed as-is; nothing in this class reads its checked state.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * Both EditText fields are plain references; this class applies no input checks to them.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAchai;

  @NonNull
  public final ImageView ivLineFirst;

  @NonNull
  public final ImageView ivLineSecond;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcomeHint;

  /**
   * Assigns each view unchanged; the parameter order matches the order in which bind finds the
   * views.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgree, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivAchai, @NonNull ImageView ivLineFirst, @NonNull ImageView ivLineSecond,
      @NonNull ImageView ivMore, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull TextView tvGetCode, @NonNull TextView tvWelcome, @NonNull TextView tvWelcomeHint) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAchai = ivAchai;
    this.ivLineFirst = ivLineFirst;
    this.ivLineSecond = ivLineSecond;
    this.ivMore = ivMore;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.tvGetCode = tvGetCode;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeHint = tvWelcomeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // root instead of the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view. For example, if iv_qq were missing, the ninth lookup
    // breaks out with id set to R.id.iv_qq, and tv_get_code and the later ids are never searched.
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

      id = R.id.iv_achai;
      ImageView ivAchai = ViewBindings.findChildViewById(rootView, id);
      if (ivAchai == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome_hint;
      TextView tvWelcomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHint == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbAgree, etCode, etPhone,
          ivAchai, ivLineFirst, ivLineSecond, ivMore, ivQq, ivWechat, tvGetCode, tvWelcome,
          tvWelcomeHint);
    }
    // Reached only through break, so id here names the failed lookup; the error is a
    // NullPointerException carrying that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

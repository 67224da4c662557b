/*
 * Binds the views of the activity_about layout into one object, so callers reach each child
 * through a typed field instead of separate lookups. A caller either inflates the layout through
 * one of the two inflate overloads or hands an already inflated tree to bind. Both paths end in
 * bind, which resolves seventeen ids in a fixed order and only then builds the instance. The root
 * must be a LinearLayout, and every field is set once in the constructor and never changed, so a
 * binding always reflects the tree it was built from.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top of the bound tree. It is private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnQq;

  @NonNull
  public final Button btnWeibo;

  @NonNull
  public final ImageView ivAboutBubbleBg;

  @NonNull
  public final ImageView ivAboutVersionBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpdateApp;

  /**
   * Declared as a plain View, so bind accepts a view of any type under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView llImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAboutBubbleText;

  @NonNull
  public final TextView tvAboutBubbleUpdateText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmail,
      @NonNull Button btnQq, @NonNull Button btnWeibo, @NonNull ImageView ivAboutBubbleBg,
      @NonNull ImageView ivAboutVersionBg, @NonNull ImageView ivBack,
      @NonNull ImageView ivUpdateApp, @NonNull View line, @NonNull ImageView llImg,
      @NonNull LinearLayout llTitle, @NonNull TextView titleTv,
      @NonNull TextView tvAboutBubbleText, @NonNull TextView tvAboutBubbleUpdateText,
      @NonNull TextView tvHint, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnQq = btnQq;
    this.btnWeibo = btnWeibo;
    this.ivAboutBubbleBg = ivAboutBubbleBg;
    this.ivAboutVersionBg = ivAboutVersionBg;
    this.ivBack = ivBack;
    this.ivUpdateApp = ivUpdateApp;
    this.line = line;
    this.llImg = llImg;
    this.llTitle = llTitle;
    this.titleTv = titleTv;
    this.tvAboutBubbleText = tvAboutBubbleText;
    this.tvAboutBubbleUpdateText = tvAboutBubbleUpdateText;
    this.tvHint = tvHint;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. Hand it to setContentView or add it
    // to a container to show the layout.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so no container supplies layout params and nothing
    // is attached. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params for the
    // root. Attaching is done below, so it happens once and only when requested.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a layout that lacks a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so after a break id still holds the id that
    // failed. Lookups run in this order and only the first missing one is reported: if btn_qq and
    // tv_version were both absent, the message would name btn_qq.
    missingId: {
      id = R.id.btn_email;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      Button btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_weibo;
      Button btnWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnWeibo == null) {
        break missingId;
      }

      id = R.id.iv_about_bubble_bg;
      ImageView ivAboutBubbleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutBubbleBg == null) {
        break missingId;
      }

      id = R.id.iv_about_version_bg;
      ImageView ivAboutVersionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutVersionBg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_update_app;
      ImageView ivUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateApp == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_img;
      ImageView llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_about_bubble_text;
      TextView tvAboutBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBubbleText == null) {
        break missingId;
      }

      id = R.id.tv_about_bubble_update_text;
      TextView tvAboutBubbleUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBubbleUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast assumes the root is a
      // LinearLayout, and any other root type throws ClassCastException even when every child is
      // present.
      return new ActivityAboutBinding((LinearLayout) rootView, btnEmail, btnQq, btnWeibo,
          ivAboutBubbleBg, ivAboutVersionBg, ivBack, ivUpdateApp, line, llImg, llTitle, titleTv,
          tvAboutBubbleText, tvAboutBubbleUpdateText, tvHint, tvPrivacyPolicy, tvUserAgreement,
          tvVersion);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows which view was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

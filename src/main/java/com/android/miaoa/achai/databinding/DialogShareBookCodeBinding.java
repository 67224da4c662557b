/*
 * Builds a holder for the dialog_share_book_code layout with ten typed view fields, one of them a
 * RoundImageView. Callers use inflate to create the tree or bind to wrap one they already have;
 * inflate always delegates to bind. bind checks ids one by one in a fixed order and constructs the
 * holder only after all ten are found. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.RoundImageView;

/**
 * getRoot returns the RelativeLayout root. Only that root, not the named fields, should be
 * attached to a window or container.
 */
public final class DialogShareBookCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeBg;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBookCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFriend,
      @NonNull RoundImageView ivIcon, @NonNull ImageView ivLocal, @NonNull ImageView ivQq,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivQrCodeBg, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.ivIcon = ivIcon;
    this.ivLocal = ivLocal;
    this.ivQq = ivQq;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeBg = ivQrCodeBg;
    this.ivWechat = ivWechat;
    this.llShare = llShare;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBookCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ width and height attributes from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBookCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps control over attachment in this method. addView then appends the root as
    // the last child of parent, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_book_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBookCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The assignment casts to RoundImageView, so a plain ImageView at iv_icon would throw
      // ClassCastException rather than trigger the missing-id path.
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_bg;
      ImageView ivQrCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeBg == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Swapping two
      // ImageView arguments would still compile but bind the wrong views.
      return new DialogShareBookCodeBinding((RelativeLayout) rootView, ivFriend, ivIcon, ivLocal,
          ivQq, ivQrCode, ivQrCodeBg, ivWechat, llShare, rlMain, tvTitle);
    }
    // With ten lookups, only the first failure is reported. For example, if iv_qr_code and
    // tv_title are both absent, id is R.id.iv_qr_code here, and tv_title's absence surfaces only
    // after iv_qr_code is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

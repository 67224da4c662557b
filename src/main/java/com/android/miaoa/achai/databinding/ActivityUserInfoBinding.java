/*
 * Gives typed access to the views of the activity_user_info layout, so screen code does not have
 * to look each one up itself. Both inflate overloads build the layout and pass its root to bind.
 * bind finds all twenty-three child views by id, one after another, and only then calls the
 * private constructor. If any lookup comes back null, it throws a NullPointerException that names
 * the first missing id. A binding object therefore exists only with every field filled, and
 * getRoot hands back the LinearLayout that holds them all.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.ScrollTextView;

/**
 * Every field is final and set once, and the constructor is private, so bind is the only way to
 * get an instance and its state never changes afterwards.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The layout's top view, private and reached through getRoot; bind casts it to LinearLayout, so
   * a layout whose top view is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Typed as ImageFilterView, so the layout's iv_avatar must be that class or a subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the project's ScrollTextView rather than a plain TextView, so the tv_bind_hint entry
   * in the layout must use that class.
   */
  @NonNull
  public final ScrollTextView tvBindHint;

  @NonNull
  public final TextView tvBindingPhone;

  @NonNull
  public final TextView tvBindingQq;

  @NonNull
  public final TextView tvBindingWechat;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Arguments must
   * stay in exactly this order: many share the type TextView or LinearLayout, so a swapped pair
   * would still compile but wire the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llHint, @NonNull LinearLayout llId, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llQq, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llWechat, @NonNull RelativeLayout rlCancelAccount,
      @NonNull TextView titleTv, @NonNull ScrollTextView tvBindHint,
      @NonNull TextView tvBindingPhone, @NonNull TextView tvBindingQq,
      @NonNull TextView tvBindingWechat, @NonNull TextView tvCancelAccount, @NonNull TextView tvId,
      @NonNull TextView tvNickname, @NonNull TextView tvPhone, @NonNull TextView tvQq,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llAvatar = llAvatar;
    this.llHint = llHint;
    this.llId = llId;
    this.llNickname = llNickname;
    this.llPhone = llPhone;
    this.llQq = llQq;
    this.llTitle = llTitle;
    this.llWechat = llWechat;
    this.rlCancelAccount = rlCancelAccount;
    this.titleTv = titleTv;
    this.tvBindHint = tvBindHint;
    this.tvBindingPhone = tvBindingPhone;
    this.tvBindingQq = tvBindingQq;
    this.tvBindingWechat = tvBindingWechat;
    this.tvCancelAccount = tvCancelAccount;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; the root then has no layout params from a parent
   * until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing the parent
    // still lets the root take layout params fitted to it. Passing true would make LayoutInflater
    // return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view, not only one made by inflate, such as a root built elsewhere from
   * activity_user_info. It walks the fixed id list and either returns a full binding or throws; it
   * never returns null.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: a full pass returns from inside it, so the code after the block runs only
    // when a break has left id holding a missing view's id.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the
      // earliest. With both ll_qq and tv_qq absent, the walk stops at ll_qq and tv_qq is never
      // checked.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rl_cancel_account;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint;
      ScrollTextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_binding_phone;
      TextView tvBindingPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingPhone == null) {
        break missingId;
      }

      id = R.id.tv_binding_qq;
      TextView tvBindingQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingQq == null) {
        break missingId;
      }

      id = R.id.tv_binding_wechat;
      TextView tvBindingWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a rootView that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnLogout, ivAvatar, ivBack,
          llAvatar, llHint, llId, llNickname, llPhone, llQq, llTitle, llWechat, rlCancelAccount,
          titleTv, tvBindHint, tvBindingPhone, tvBindingQq, tvBindingWechat, tvCancelAccount, tvId,
          tvNickname, tvPhone, tvQq, tvWechat);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps half-filled bindings from reaching callers; a
    // caller that wants a fallback has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_share_ticket layout so its seven named views are reachable as fields. inflate
 * creates the tree and forwards it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves each id in order, stops at the first one missing, and throws with that id's resource
 * name. A binding object is therefore produced only when every view exists.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds direct references to views inside one inflated tree. Inflating again gives a separate tree
 * and a separate binding, so fields from two bindings must not be mixed.
 */
public final class DialogShareTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlMain;

  private DialogShareTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFriend,
      @NonNull ImageView ivLocal, @NonNull ImageView ivQq, @NonNull ImageView ivShare,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llShare, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
    this.ivLocal = ivLocal;
    this.ivQq = ivQq;
    this.ivShare = ivShare;
    this.ivWechat = ivWechat;
    this.llShare = llShare;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment, if requested, happens via addView. A
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_share_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // id is kept in a variable outside the block so its last value survives the break. Each
      // lookup overwrites it just before the search.
      id = R.id.iv_friend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      // rootView is cast to RelativeLayout; a root of any other type throws ClassCastException at
      // this point.
      return new DialogShareTicketBinding((RelativeLayout) rootView, ivFriend, ivLocal, ivQq,
          ivShare, ivWechat, llShare, rlMain);
    }
    // Example: if ll_share is absent while the five ImageView lookups succeeded, id is
    // R.id.ll_share. The exception message ends with its resource name, and rl_main is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

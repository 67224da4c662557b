/*
 * Gives typed access to the 18 views the activity_password layout must hold, among them two
 * CheckBoxes and several RelativeLayouts. An inflate overload creates the layout and hands its
 * root to bind. Bind resolves each child by id in a set order and passes the complete set to the
 * private constructor. If any id is absent, bind stops and throws a NullPointerException whose
 * message carries that id's resource name. Nothing is looked up again afterwards, so the fields
 * keep pointing at the views found during that one bind call.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; the RelativeLayout type rests on the cast made in bind before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bind assigns both check box lookups into CheckBox variables, so the layout must use CheckBox
   * or a subclass under check_box_finger and check_box_password.
   */
  @NonNull
  public final CheckBox checkBoxFinger;

  @NonNull
  public final CheckBox checkBoxPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLineOne;

  @NonNull
  public final ImageView ivLineThree;

  @NonNull
  public final ImageView ivLineTwo;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPwdGuide;

  /**
   * Named exactly after the textView211 id, which bind resolves like any other required view.
   */
  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View fields accept any widget class under view_fingerprint and view_password, so these
   * two lookups cannot fail on type, only on absence.
   */
  @NonNull
  public final View viewFingerprint;

  @NonNull
  public final View viewPassword;

  /**
   * Only bind calls this, after confirming each of the 18 children exists, so no argument arrives
   * null.
   */
  private ActivityPasswordBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBoxFinger,
      @NonNull CheckBox checkBoxPassword, @NonNull ImageView ivBack, @NonNull ImageView ivLineOne,
      @NonNull ImageView ivLineThree, @NonNull ImageView ivLineTwo, @NonNull ImageView ivModify,
      @NonNull ImageView ivVip, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlModifyPwd,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPwdGuide,
      @NonNull TextView textView211, @NonNull TextView tvFingerprint, @NonNull TextView tvModify,
      @NonNull TextView tvTitle, @NonNull View viewFingerprint, @NonNull View viewPassword) {
    this.rootView = rootView;
    this.checkBoxFinger = checkBoxFinger;
    this.checkBoxPassword = checkBoxPassword;
    this.ivBack = ivBack;
    this.ivLineOne = ivLineOne;
    this.ivLineThree = ivLineThree;
    this.ivLineTwo = ivLineTwo;
    this.ivModify = ivModify;
    this.ivVip = ivVip;
    this.llTitle = llTitle;
    this.rlModifyPwd = rlModifyPwd;
    this.rlPassword = rlPassword;
    this.rlPwdGuide = rlPwdGuide;
    this.textView211 = textView211;
    this.tvFingerprint = tvFingerprint;
    this.tvModify = tvModify;
    this.tvTitle = tvTitle;
    this.viewFingerprint = viewFingerprint;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no container layout params and is
   * returned unattached.
   */
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value bound below is the layout root
    // itself rather than the parent it might be added to.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // With attachToParent true the caller must supply a non-null parent, or addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    // Ids are checked in a fixed sequence starting at check_box_finger. When check_box_password
    // and view_password are both missing, the loop exits at check_box_password and the later gap
    // goes unreported.
    missingId: {
      id = R.id.check_box_finger;
      // The lookup scans the descendants of rootView; a match of an incompatible class throws
      // ClassCastException on assignment instead of counting as missing.
      CheckBox checkBoxFinger = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFinger == null) {
        break missingId;
      }

      id = R.id.check_box_password;
      CheckBox checkBoxPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line_one;
      ImageView ivLineOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLineOne == null) {
        break missingId;
      }

      id = R.id.iv_line_three;
      ImageView ivLineThree = ViewBindings.findChildViewById(rootView, id);
      if (ivLineThree == null) {
        break missingId;
      }

      id = R.id.iv_line_two;
      ImageView ivLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTwo == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_pwd_guide;
      RelativeLayout rlPwdGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdGuide == null) {
        break missingId;
      }

      id = R.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_fingerprint;
      View viewFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (viewFingerprint == null) {
        break missingId;
      }

      id = R.id.view_password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views. The cast then demands a RelativeLayout
      // root, throwing ClassCastException for any other container.
      return new ActivityPasswordBinding((RelativeLayout) rootView, checkBoxFinger, checkBoxPassword,
          ivBack, ivLineOne, ivLineThree, ivLineTwo, ivModify, ivVip, llTitle, rlModifyPwd,
          rlPassword, rlPwdGuide, textView211, tvFingerprint, tvModify, tvTitle, viewFingerprint,
          viewPassword);
    }
    // getResourceName maps the saved int id to a package:id/entry string. A view_password gap, for
    // instance, produces a message ending in id/view_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

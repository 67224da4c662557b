/*
 * Wraps the item_rlv_remind layout: the two inflate overloads build the row and hand it to bind,
 * which finds ten child views by id once and stores them in final fields so callers never repeat
 * the lookups. The constructor is private and is called only from bind, and only after every
 * lookup has returned non-null. Any binding a caller receives therefore has all of its fields set.
 * If a view is absent, bind throws an exception that names the first id it could not find.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRlvRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed RelativeLayout because bind casts the inflated root to that
   * class before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRemind;

  /**
   * Found by id among the root's descendants, so this is a nested container and not the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBillRemind;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvRemindText;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvRemindTimeTitle;

  @NonNull
  public final TextView tvRemindTitle;

  private ItemRlvRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRemind, @NonNull RelativeLayout rlRemind, @NonNull TextView tvAppName,
      @NonNull TextView tvBillRemind, @NonNull TextView tvRemindContent,
      @NonNull TextView tvRemindText, @NonNull TextView tvRemindTime,
      @NonNull TextView tvRemindTimeTitle, @NonNull TextView tvRemindTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivRemind = ivRemind;
    this.rlRemind = rlRemind;
    this.tvAppName = tvAppName;
    this.tvBillRemind = tvBillRemind;
    this.tvRemindContent = tvRemindContent;
    this.tvRemindText = tvRemindText;
    this.tvRemindTime = tvRemindTime;
    this.tvRemindTimeTitle = tvRemindTimeTitle;
    this.tvRemindTitle = tvRemindTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemRlvRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the returned View is the layout's own root rather than
    // parent, while parent can still supply layout params.
    View root = inflater.inflate(R.layout.item_rlv_remind, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvRemindBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message needs.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if iv_logo is found but iv_remind
      // is not, id equals R.id.iv_remind when the block is left.
      id = R.id.iv_logo;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException before the null check.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.rl_remind;
      RelativeLayout rlRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_bill_remind;
      TextView tvBillRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBillRemind == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      TextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_remind_text;
      TextView tvRemindText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindText == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_time_title;
      TextView tvRemindTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child was found.
      return new ItemRlvRemindBinding((RelativeLayout) rootView, ivLogo, ivRemind, rlRemind,
          tvAppName, tvBillRemind, tvRemindContent, tvRemindText, tvRemindTime, tvRemindTimeTitle,
          tvRemindTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_remind layout to typed references for two icons, a title bar with its text,
 * and a RecyclerView. Callers use either inflate overload or pass an already inflated view to
 * bind, and both routes end in bind. bind looks up every child by id before calling the private
 * constructor, so every public field of a returned binding is non-null. The layout root must be a
 * RelativeLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityRemindBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires. It is the view given to
   * bind, not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rlvRemind;

  @NonNull
  public final TextView titleTv;

  private ActivityRemindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestion, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView rlvRemind, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.llTitle = llTitle;
    this.rlvRemind = rlvRemind;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the view is added explicitly below. Passing true therefore also requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error below reports.
    int id;
    // Lookups run in a fixed order and each one sets id before searching. If iv_question and
    // titleTv were both absent, the error would name only iv_question.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlv_remind;
      RecyclerView rlvRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlvRemind == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after every
      // child was found.
      return new ActivityRemindBinding((RelativeLayout) rootView, ivBack, ivQuestion, llTitle,
          rlvRemind, titleTv);
    }
    // getResourceName returns a package:type/entry string, for example one ending in
    // id/rlv_remind, so the message names the id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the dialog_remind_time layout into an object whose eight public fields point at its views,
 * including three WheelView instances. Either inflate overload builds the tree and passes it to
 * bind, or bind wraps a tree built elsewhere. bind succeeds only when every required id is found
 * under the root. Any absence becomes a NullPointerException naming the resource, so callers never
 * need to null-check the fields.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Every field is final and set once by the private constructor. Instances therefore come only from
 * bind, and the views they hold never change.
 */
public final class DialogRemindTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WheelView wlDivision;

  @NonNull
  public final WheelView wlHour;

  @NonNull
  public final WheelView wlMinute;

  private DialogRemindTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivLine, @NonNull ImageView ivTime, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTime, @NonNull WheelView wlDivision, @NonNull WheelView wlHour,
      @NonNull WheelView wlMinute) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivLine = ivLine;
    this.ivTime = ivTime;
    this.rlContent = rlContent;
    this.tvTime = tvTime;
    this.wlDivision = wlDivision;
    this.wlHour = wlHour;
    this.wlMinute = wlMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. The caller adds getRoot() to a container later, for example as
    // a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added manually after inflation
    // so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_remind_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is reassigned before each one. That way, when a
      // lookup fails, id always matches the view that failed.
      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wl_division;
      WheelView wlDivision = ViewBindings.findChildViewById(rootView, id);
      if (wlDivision == null) {
        break missingId;
      }

      id = R.id.wl_hour;
      WheelView wlHour = ViewBindings.findChildViewById(rootView, id);
      if (wlHour == null) {
        break missingId;
      }

      id = R.id.wl_minute;
      WheelView wlMinute = ViewBindings.findChildViewById(rootView, id);
      if (wlMinute == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogRemindTimeBinding((RelativeLayout) rootView, ivConfirm, ivLine, ivTime,
          rlContent, tvTime, wlDivision, wlHour, wlMinute);
    }
    // Example: if iv_confirm is found but iv_line is not, the block exits with id equal to
    // R.id.iv_line. The later lookups never run, and the message ends with iv_line's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

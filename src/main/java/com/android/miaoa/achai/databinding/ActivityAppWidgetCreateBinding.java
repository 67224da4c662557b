/*
 * Binds the widget-create screen's layout, whose root LinearLayout holds five required child
 * views, two of them FrameLayouts. inflate leads into bind, which checks each id in order and
 * throws a NullPointerException naming the first missing one, so every field of an instance is
 * filled.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityAppWidgetCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCourse;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private ActivityAppWidgetCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull TextView titleTv, @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.titleTv = titleTv;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects, while parent, if given,
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_app_widget_create, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // fl_layout is checked first, so if it and fl_title are both absent, the message names
      // fl_layout.
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException for any
      // other root.
      return new ActivityAppWidgetCreateBinding((LinearLayout) rootView, flLayout, flTitle, ivBack,
          titleTv, tvCourse);
    }
    // id still holds the lookup that failed when the block was left, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_book_manager_course layout: it holds typed references to the root LinearLayout,
 * a button, an image, a content LinearLayout and a ScrollView. Both inflate overloads end in bind.
 * bind looks up each required child by id, then either builds the instance through the private
 * constructor or throws an exception that names the first absent id. Callers show getRoot() and
 * reach the children through the public final fields, which do not change after construction.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class DialogBookManagerCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView slCourse;

  private DialogBookManagerCourseBinding(@NonNull LinearLayout rootView, @NonNull Button btnIKnow,
      @NonNull ImageView ivCourse, @NonNull LinearLayout llContent, @NonNull ScrollView slCourse) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.ivCourse = ivCourse;
    this.llContent = llContent;
    this.slCourse = slCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookManagerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookManagerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always done by hand below. If attachToParent is true while parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_book_manager_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookManagerCourseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sl_course;
      ScrollView slCourse = ViewBindings.findChildViewById(rootView, id);
      if (slCourse == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBookManagerCourseBinding((LinearLayout) rootView, btnIKnow, ivCourse,
          llContent, slCourse);
    }
    // Example: if btn_i_know is found but iv_course is not, the message carries the full resource
    // name of iv_course, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

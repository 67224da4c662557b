/*
 * Binds the dialog_course layout to a FrameLayout controller, a RelativeLayout, a TextView and a
 * VideoView. inflate creates the tree and hands it to bind, which finds each child below the
 * RelativeLayout root and builds the binding only when all four exist.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class DialogCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flController;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final VideoView videoView;

  private DialogCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flController, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvKnow, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.flController = flController;
    this.rlLayout = rlLayout;
    this.tvKnow = tvKnow;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is left to addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in the order fl_controller, rl_layout, tv_know, video_view; because id is updated
    // before each search, a break leaves it on the first view not found.
    missingId: {
      id = R.id.fl_controller;
      FrameLayout flController = ViewBindings.findChildViewById(rootView, id);
      if (flController == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type makes this cast throw.
      return new DialogCourseBinding((RelativeLayout) rootView, flController, rlLayout, tvKnow,
          videoView);
    }
    // Reports the missing view by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

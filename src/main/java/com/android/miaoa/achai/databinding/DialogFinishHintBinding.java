/*
 * Wraps the dialog_finish_hint layout, whose root is a RelativeLayout holding two image views,
 * ivHint and ivKnown. The inflate overloads build the tree and pass its root to bind. bind looks
 * both children up and throws if either is absent, so the fields are never null.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.dialog_finish_hint, the setup-finished hint dialog.
 */
public final class DialogFinishHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivKnown;

  /**
   * Called only by bind, after both lookups succeed.
   */
  private DialogFinishHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
      @NonNull ImageView ivKnown) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.ivKnown = ivKnown;
  }

  /**
   * Returns the RelativeLayout passed to bind, unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only informs the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_finish_hint, parent, false);
    // A true flag with no parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // iv_hint is checked first, so when both views are missing the error names iv_hint.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_known;
      ImageView ivKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivKnown == null) {
        break missingId;
      }

      // bind on a root that is not a RelativeLayout throws ClassCastException here.
      return new DialogFinishHintBinding((RelativeLayout) rootView, ivHint, ivKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

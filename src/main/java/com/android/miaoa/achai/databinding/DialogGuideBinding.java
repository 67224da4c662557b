/*
 * Binds the dialog_guide layout: a RelativeLayout root with the image views ivGuide and ivKnown.
 * Either inflate overload hands the new root to bind. bind checks that both children exist before
 * building the holder and otherwise throws an exception naming the missing ID.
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
 * Holds the views of R.layout.dialog_guide, the image guide dialog.
 */
public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivKnown;

  /**
   * Only bind constructs instances, after both lookups pass.
   */
  private DialogGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide,
      @NonNull ImageView ivKnown) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.ivKnown = ivKnown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived LayoutParams.
   */
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent instead of this root.
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_guide is found and iv_known is not, id is R.id.iv_known when control reaches the
    // throw.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_known;
      ImageView ivKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivKnown == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new DialogGuideBinding((RelativeLayout) rootView, ivGuide, ivKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the footer_space layout, whose FrameLayout root is the only view the binding holds;
 * inflate builds it, and bind wraps it without looking up any children.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.R;

public final class FooterSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FooterSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSpaceBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what stops a null root, since
    // casting null to FrameLayout would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout throws ClassCastException.
    return new FooterSpaceBinding((FrameLayout) rootView);
  }
}

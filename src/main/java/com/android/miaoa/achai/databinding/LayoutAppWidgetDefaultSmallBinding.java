/*
 * Wraps the layout_app_widget_default_small view tree, exposing its content image and its
 * RelativeLayout root. bind checks only for iv_content and fills rlWidget by casting the root, so
 * both rlWidget and getRoot() return one object. Both inflate overloads build the tree and end in
 * bind, which throws if iv_content is absent.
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

public final class LayoutAppWidgetDefaultSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and rootView are the same
   * view.
   */
  @NonNull
  public final RelativeLayout rlWidget;

  private LayoutAppWidgetDefaultSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull RelativeLayout rlWidget) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.rlWidget = rlWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetDefaultSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout parameters while inflating; the root is attached by hand
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutAppWidgetDefaultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_widget_default_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetDefaultSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException at this cast, not the missing-view error
      // below.
      RelativeLayout rlWidget = (RelativeLayout) rootView;

      return new LayoutAppWidgetDefaultSmallBinding((RelativeLayout) rootView, ivContent, rlWidget);
    }
    // Only a failed iv_content lookup reaches here, so id is always R.id.iv_content and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

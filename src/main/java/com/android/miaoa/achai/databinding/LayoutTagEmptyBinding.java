/*
 * Binds the tag empty-state layout, whose LinearLayout root is exposed twice, through getRoot and
 * as the empty field, alongside the createTag and emptyText TextViews. inflate builds
 * layout_tag_empty and calls bind, which checks tv_create_tag then tv_empty and throws naming the
 * first missing one.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutTagEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTag;

  /**
   * Refers to the same object as rootView, so changing its visibility or children changes the root
   * itself.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyText;

  private LayoutTagEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView createTag,
      @NonNull LinearLayout empty, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.createTag = createTag;
    this.empty = empty;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagEmptyBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // The root layout itself is the empty view.
      LinearLayout empty = (LinearLayout) rootView;

      id = R.id.tv_create_tag;
      TextView createTag = ViewBindings.findChildViewById(rootView, id);
      if (createTag == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the one reference stored in both
      // rootView and empty.
      return new LayoutTagEmptyBinding((LinearLayout) rootView, createTag, empty, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

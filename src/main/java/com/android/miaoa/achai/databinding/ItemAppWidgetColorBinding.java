/*
 * Binds the item_app_widget_color layout: two image views, one for the colour and one for its
 * checked mark, plus the root RelativeLayout, which is exposed twice, through getRoot and as
 * rlLayout. inflate builds the layout and hands it to bind. bind looks up iv_checked and then
 * iv_color, throws with the name of the first one missing, and only then builds the instance.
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

public final class ItemAppWidgetColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivColor;

  /**
   * The same object as rootView, made public so callers can reach the root without going through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  private ItemAppWidgetColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivColor, @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivColor = ivColor;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_widget_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself becomes rlLayout. This step cannot find
      // anything missing and never breaks out of the block.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      return new ItemAppWidgetColorBinding((RelativeLayout) rootView, ivChecked, ivColor,
          rlLayout);
    }
    // Reached only when iv_checked or iv_color was not found. id holds the ID of the one that
    // failed, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

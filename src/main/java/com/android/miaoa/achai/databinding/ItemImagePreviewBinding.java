/*
 * Binds the item_image_preview layout to typed view references. inflate builds the hierarchy from
 * the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and fails fast if one is absent. The result holds the ConstraintLayout
 * root plus a delete image, an ImageFilterView and a line image, which callers read directly as
 * final fields.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageFilterView imageItem;

  @NonNull
  public final ImageView shapeLine;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields is ever
   * null.
   */
  private ItemImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageDelete, @NonNull ImageFilterView ivImageItem,
      @NonNull ImageView ivShapeLine) {
    this.rootView = rootView;
    this.imageDelete = ivImageDelete;
    this.imageItem = ivImageItem;
    this.shapeLine = ivShapeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the inflated root rather than the
    // parent; attaching is done by addView below, and then parent must be non-null or that call
    // throws.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.iv_image_item;
      ImageFilterView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.iv_shape_line;
      ImageView shapeLine = ViewBindings.findChildViewById(rootView, id);
      if (shapeLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root view type
      // throws ClassCastException here.
      return new ItemImagePreviewBinding((ConstraintLayout) rootView, imageDelete, imageItem,
          shapeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

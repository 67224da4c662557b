/*
 * Holds typed references to the four child views of the item_rlv_cate_book_hide layout plus its
 * RelativeLayout root. inflate creates the view tree and hands it to bind. bind finds each child
 * by id, then either returns the finished binding or throws naming the first required id that is
 * absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRlvCateBookHideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvCate;

  private ItemRlvCateBookHideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull ImageView ivHide, @NonNull ImageView ivSort, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.ivHide = ivHide;
    this.ivSort = ivSort;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCateBookHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCateBookHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is added to it afterwards when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rlv_cate_book_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvCateBookHideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run iv_cate, iv_hide, iv_sort, tv_cate; the first missing one stops the lookups and
      // is the one reported.
      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemRlvCateBookHideBinding((RelativeLayout) rootView, ivCate, ivHide, ivSort,
          tvCate);
    }
    // The id left from the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_cate_choose layout. inflate creates the view tree, and bind resolves five child
 * views under the RelativeLayout root: two images, a content container, a MaxHeightRecyclerView
 * and a title. Only then does the private constructor store them as final fields. Callers reach
 * the root through getRoot and the children through the public fields.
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
import com.android.miaoa.achai.ui.widget.MaxHeightRecyclerView;

public final class DialogCateChooseBinding implements ViewBinding {
  /**
   * The same object that bind cast from its argument, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final MaxHeightRecyclerView rlvCate;

  @NonNull
  public final TextView tvTitle;

  private DialogCateChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreate,
      @NonNull ImageView ivTop, @NonNull RelativeLayout rlContent,
      @NonNull MaxHeightRecyclerView rlvCate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.ivTop = ivTop;
    this.rlContent = rlContent;
    this.rlvCate = rlvCate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached by inflate itself; when attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cate_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCateChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump to the error path. Lookups run in the order
    // iv_create, iv_top, rl_content, rlv_cate, tv_title, so when several views are absent only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlv_cate;
      MaxHeightRecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind gets a root that is not a RelativeLayout.
      return new DialogCateChooseBinding((RelativeLayout) rootView, ivCreate, ivTop, rlContent,
          rlvCate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_book_list layout to five typed children under a RelativeLayout root. inflate
 * creates the views and passes them to bind. bind resolves the children in a fixed order and
 * constructs the binding only when every lookup succeeds. It throws a NullPointerException that
 * names the first id missing otherwise.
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

public final class DialogBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCreate and btnJoin are TextViews despite their prefix, so only TextView methods are
   * available on them.
   */
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final MaxHeightRecyclerView rv;

  /**
   * Private constructor that only stores references. The rule that no field is null is enforced in
   * bind before this is called.
   */
  private DialogBookListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCreate,
      @NonNull TextView btnJoin, @NonNull ImageView ivArrowTop, @NonNull RelativeLayout rlLayout,
      @NonNull MaxHeightRecyclerView rv) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
    this.ivArrowTop = ivArrowTop;
    this.rlLayout = rlLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, while the false flag leaves it
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_book_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_join;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_arrow_top;
      ImageView ivArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // Assigning the generic lookup to MaxHeightRecyclerView adds a cast. A view with id rv of
      // another class throws ClassCastException rather than reaching the missing-id message.
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all five lookups have passed.
      return new DialogBookListBinding((RelativeLayout) rootView, btnCreate, btnJoin, ivArrowTop,
          rlLayout, rv);
    }
    // Lookups run in the order btn_create, btn_join, iv_arrow_top, rl_layout, rv. If btn_join and
    // rv are both missing, the message names only btn_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small layout with a RelativeLayout root holding an image view and a text view, found by
 * id. The inflate overloads create the views and then call bind; bind can also take an existing
 * root directly. Construction only succeeds when both ids are present, so both fields are always
 * set.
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

public final class ViewDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDropLine;

  @NonNull
  public final TextView tvDrop;

  private ViewDropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDropLine,
      @NonNull TextView tvDrop) {
    this.rootView = rootView;
    this.ivDropLine = ivDropLine;
    this.tvDrop = tvDrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is false lets layout params match the parent; the
    // explicit addView below then attaches only on request.
    View root = inflater.inflate(R.layout.view_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the error path. The id left in
    // id is the first one missing, in the order iv_drop_line, then tv_drop.
    missingId: {
      id = R.id.iv_drop_line;
      ImageView ivDropLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDropLine == null) {
        break missingId;
      }

      id = R.id.tv_drop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      // Reached only when both views were found; a root of any type other than RelativeLayout
      // throws ClassCastException here.
      return new ViewDropBinding((RelativeLayout) rootView, ivDropLine, tvDrop);
    }
    // Builds the reported name from whichever id the break left behind. If only tv_drop is
    // missing, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

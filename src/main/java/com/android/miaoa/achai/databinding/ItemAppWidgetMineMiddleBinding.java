/*
 * Binds the item_app_widget_mine_middle layout: a preview FrameLayout and ImageView, a
 * RoundImageView background, a delete icon, and add and name labels under a RelativeLayout root.
 * Callers either inflate the layout through inflate, which then calls bind, or pass an existing
 * root to bind directly. bind checks fl_preview, iv_bg, iv_del, iv_preview, tv_add and tv_name in
 * that order and throws on the first absent one, so a constructed binding always holds six
 * non-null views. Its members and lookup order are the same as those of
 * ItemAppWidgetMineDefaultBinding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.RoundImageView;

public final class ItemAppWidgetMineMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  /**
   * Typed as RoundImageView, so the bind lookup assigns to that class, and a plain ImageView with
   * this ID would throw ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  private ItemAppWidgetMineMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPreview, @NonNull RoundImageView ivBg, @NonNull ImageView ivDel,
      @NonNull ImageView ivPreview, @NonNull TextView tvAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flPreview = flPreview;
    this.ivBg = ivBg;
    this.ivDel = ivDel;
    this.ivPreview = ivPreview;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetMineMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching, leaving the root's layout
    // parameters unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetMineMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The manual addView below keeps the return value
    // pointing at the item root, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_app_widget_mine_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetMineMiddleBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break out of the labeled block it
    // identifies the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast here, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ItemAppWidgetMineMiddleBinding((RelativeLayout) rootView, flPreview, ivBg, ivDel,
          ivPreview, tvAdd, tvName);
    }
    // Resolves the failing ID to its full resource name to build the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

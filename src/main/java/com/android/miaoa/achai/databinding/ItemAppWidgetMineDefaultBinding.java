/*
 * Binds the item_app_widget_mine_default layout, giving typed access to its preview frame and
 * image, a rounded background image, a delete icon, and the add and name labels. Either inflate
 * overload produces the root and passes it to bind. bind resolves the six child IDs in declaration
 * order and constructs the binding only when all of them are present, so no public field is ever
 * null. This class matches ItemAppWidgetMineMiddleBinding field for field and differs only in the
 * layout resource it inflates.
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

public final class ItemAppWidgetMineDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPreview;

  /**
   * Declared as RoundImageView, so the iv_bg view in the layout must be of that class, or the
   * assignment in bind throws ClassCastException.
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

  private ItemAppWidgetMineDefaultBinding(@NonNull RelativeLayout rootView,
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
  public static ItemAppWidgetMineDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout_ attributes on the root are not resolved into layout
    // parameters until some container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is set, the add happens on the next lines,
    // so the method still returns a binding over the item root and not over the parent.
    View root = inflater.inflate(R.layout.item_app_widget_mine_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetMineDefaultBinding bind(@NonNull View rootView) {
    // Records each ID before it is looked up. After a break it names the first missing view; for
    // example, with fl_preview present and iv_bg absent, it holds R.id.iv_bg.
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

      // Runs only after all six lookups are non-null. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemAppWidgetMineDefaultBinding((RelativeLayout) rootView, flPreview, ivBg, ivDel,
          ivPreview, tvAdd, tvName);
    }
    // Converts the failing numeric ID into its resource name, so the error reads as a layout entry
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

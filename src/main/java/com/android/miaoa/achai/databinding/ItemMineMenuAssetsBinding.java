/*
 * Binds the item_mine_menu_assets layout, a RelativeLayout holding a title, a net-assets value
 * with a hint, positive and negative text views and two line views. Creation goes through inflate,
 * which calls bind, or through bind directly on an existing root. bind resolves the seven children
 * in a fixed order and stops at the first one it cannot find, so only that id is reported. Fields
 * are final and set once in the private constructor, so a binding refers to the same views for its
 * whole lifetime.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemMineMenuAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final View lineCenter;

  @NonNull
  public final AppCompatTextView negativeText;

  @NonNull
  public final TextView netAssetsText;

  @NonNull
  public final TextView netHintText;

  @NonNull
  public final AppCompatTextView positiveText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind once all seven lookups returned a view, so every field is non-null.
   */
  private ItemMineMenuAssetsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLine,
      @NonNull View lineCenter, @NonNull AppCompatTextView tvNegative,
      @NonNull TextView tvNetAssets, @NonNull TextView tvNetHint,
      @NonNull AppCompatTextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = ivLine;
    this.lineCenter = lineCenter;
    this.negativeText = tvNegative;
    this.netAssetsText = tvNetAssets;
    this.netHintText = tvNetHint;
    this.positiveText = tvPositive;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up matching LayoutParams; false keeps the
    // inflater from attaching it, and addView does that instead when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_menu_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run top to bottom; if both iv_line and tv_title are missing, only iv_line
      // appears in the exception.
      id = R.id.iv_line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_center;
      // Typed as plain View, so any view class carrying line_center satisfies this lookup, while
      // the other locals hold narrower widget types.
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      AppCompatTextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tv_net_assets;
      TextView netAssetsText = ViewBindings.findChildViewById(rootView, id);
      if (netAssetsText == null) {
        break missingId;
      }

      id = R.id.tv_net_hint;
      TextView netHintText = ViewBindings.findChildViewById(rootView, id);
      if (netHintText == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemMineMenuAssetsBinding((RelativeLayout) rootView, line, lineCenter,
          negativeText, netAssetsText, netHintText, positiveText, titleText);
    }
    // getResourceName yields the full package:type/entry name, so the message shows the readable
    // id rather than a bare integer; an id unknown to these resources would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

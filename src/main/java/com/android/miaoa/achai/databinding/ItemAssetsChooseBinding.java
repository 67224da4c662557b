/*
 * Connects the item_assets_choose layout to typed fields for its icon, amount and name views. Both
 * inflate overloads produce the root and pass it to bind. bind resolves the three children in turn
 * and throws with the first missing ID's resource name rather than returning a partly filled
 * object.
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

public final class ItemAssetsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  private ItemAssetsChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView money, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.money = money;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only lends layout parameters; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assets_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsChooseBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The order iv_icon, tv_money, tv_name decides which ID is reported: if only tv_name is
    // missing, the first two lookups pass and the break leaves id at tv_name.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new ItemAssetsChooseBinding((RelativeLayout) rootView, icon, money, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

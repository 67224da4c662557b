/*
 * Connects the item_assets_title layout to typed fields for an amount text and a title text. The
 * inflate overloads create the root and pass it to bind. bind resolves both children and throws a
 * NullPointerException naming the missing ID when either is absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemAssetsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final TextView title;

  private ItemAssetsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView money, @NonNull TextView title) {
    this.rootView = rootView;
    this.money = money;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view twice; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_assets_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTitleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // tv_money is looked up before tv_title, so a layout lacking both reports tv_money.
    missingId: {
      id = R.id.tv_money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for a root of any other type.
      return new ItemAssetsTitleBinding((RelativeLayout) rootView, money, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rlv_item_bill_choose_cate item layout: a RelativeLayout root holding the cateIcon
 * ImageView and the cateName TextView. inflate creates the views and calls bind, which looks up
 * iv_cate then tv_cate and throws naming the first missing id, so a holder exists only when both
 * are found.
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

public final class RlvItemBillChooseCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cateIcon;

  @NonNull
  public final TextView cateName;

  private RlvItemBillChooseCateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cateIcon,
      @NonNull TextView cateName) {
    this.rootView = rootView;
    this.cateIcon = cateIcon;
    this.cateName = cateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvItemBillChooseCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvItemBillChooseCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a RecyclerView creates items, passing the list as parent with attachToParent false
    // gives the root layout params from the list while leaving attachment to the list.
    View root = inflater.inflate(R.layout.rlv_item_bill_choose_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvItemBillChooseCateBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Example: an item with tv_cate but no iv_cate stops here, and the message names iv_cate,
      // the first id tried.
      id = R.id.iv_cate;
      ImageView cateIcon = ViewBindings.findChildViewById(rootView, id);
      if (cateIcon == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      // The RelativeLayout cast requires that root type; a different one throws
      // ClassCastException.
      return new RlvItemBillChooseCateBinding((RelativeLayout) rootView, cateIcon, cateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

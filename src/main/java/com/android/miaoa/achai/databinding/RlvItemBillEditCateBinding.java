/*
 * Binds the rlv_item_bill_edit_cate item layout: a RelativeLayout root with two ImageViews,
 * cateIcon and cateIconBg, and a cateName TextView. inflate creates the views and calls bind,
 * which resolves iv_cate, iv_cate_bg and tv_cate in that order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class RlvItemBillEditCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cateIcon;

  @NonNull
  public final ImageView cateIconBg;

  @NonNull
  public final TextView cateName;

  /**
   * cateIcon and cateIconBg are both ImageView, so swapping them here or in bind would compile yet
   * bind each field to the other view.
   */
  private RlvItemBillEditCateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cateIcon, @NonNull ImageView cateIconBg, @NonNull TextView cateName) {
    this.rootView = rootView;
    this.cateIcon = cateIcon;
    this.cateIconBg = cateIconBg;
    this.cateName = cateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvItemBillEditCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvItemBillEditCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added afterward and then
    // bound, so a failed bind leaves it in parent.
    View root = inflater.inflate(R.layout.rlv_item_bill_edit_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvItemBillEditCateBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.iv_cate;
      ImageView cateIcon = ViewBindings.findChildViewById(rootView, id);
      if (cateIcon == null) {
        break missingId;
      }

      // Checked only after iv_cate was found, so if both are absent the message names iv_cate.
      id = R.id.iv_cate_bg;
      ImageView cateIconBg = ViewBindings.findChildViewById(rootView, id);
      if (cateIconBg == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      return new RlvItemBillEditCateBinding((RelativeLayout) rootView, cateIcon, cateIconBg,
          cateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

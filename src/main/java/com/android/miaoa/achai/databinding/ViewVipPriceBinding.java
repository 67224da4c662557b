/*
 * Holds typed references to the eight child views of the view_vip_price layout, three images and
 * five text views, under a RelativeLayout root. inflate builds the tree from the layout and passes
 * it to bind. bind looks up every child by id in turn and returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first id it failed to find.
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

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once a binding is returned.
 */
public final class ViewVipPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivPriceBg;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipTitle;

  private ViewVipPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCorner, @NonNull ImageView ivPriceBg, @NonNull TextView tvCorner,
      @NonNull TextView tvCurrency, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCorner = ivCorner;
    this.ivPriceBg = ivPriceBg;
    this.tvCorner = tvCorner;
    this.tvCurrency = tvCurrency;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id holds the view that was
      // missing. The order here decides which id is reported when several are absent.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_corner;
      ImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_price_bg;
      ImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException.
      return new ViewVipPriceBinding((RelativeLayout) rootView, ivCheck, ivCorner, ivPriceBg,
          tvCorner, tvCurrency, tvOriginalPrice, tvPrice, tvVipTitle);
    }
    // getResourceName gives the package-qualified name for the kept id, which the message then
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

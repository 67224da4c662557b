/*
 * Gives typed access to the views of the item_rlv_vip_type_dialog layout. It looks up the same
 * child ids and uses the same checks as the row binding for item_rlv_vip_type, but inflates a
 * different layout resource. Either inflate overload inflates that layout and passes the root to
 * bind. bind resolves the required children in a fixed order, throws on the first missing one, and
 * otherwise builds a binding whose final fields are all non-null. The root must be a
 * RelativeLayout; getRoot and vipTypeDialog return that same object.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRlvVipTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.rl_content. The other child fields likewise take the id named by their
   * constructor parameter; vipTypeDialog alone is the root view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout firstContent;

  @NonNull
  public final RelativeLayout vipTypeDialog;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView firstDesc;

  @NonNull
  public final TextView firstOriginalPrice;

  @NonNull
  public final TextView firstPrice;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView vipFirstTypeName;

  @NonNull
  public final TextView vipTypeName;

  /**
   * Reached only from bind, after every required child has been found, so callers never see a
   * partly filled binding.
   */
  private ItemRlvVipTypeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlFirstContent,
      @NonNull RelativeLayout rlVipTypeDialog, @NonNull TextView tvDiscount,
      @NonNull TextView tvFirstDesc, @NonNull TextView tvFirstOriginalPrice,
      @NonNull TextView tvFirstPrice, @NonNull TextView tvLimit,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvVipFirstTypeName, @NonNull TextView tvVipTypeName) {
    this.rootView = rootView;
    this.content = rlContent;
    this.firstContent = rlFirstContent;
    this.vipTypeDialog = rlVipTypeDialog;
    this.discount = tvDiscount;
    this.firstDesc = tvFirstDesc;
    this.firstOriginalPrice = tvFirstOriginalPrice;
    this.firstPrice = tvFirstPrice;
    this.limit = tvLimit;
    this.originalPrice = tvOriginalPrice;
    this.price = tvPrice;
    this.vipFirstTypeName = tvVipFirstTypeName;
    this.vipTypeName = tvVipTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvVipTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvVipTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only shapes the layout params; attaching
    // happens below. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_rlv_vip_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with NullPointerException if the layout lacks any of the ids bind requires.
    return bind(root);
  }

  @NonNull
  public static ItemRlvVipTypeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id of the view
    // that was not found. For example, if tv_discount is absent, the checks for tv_first_desc and
    // everything after it never run, and the message names tv_discount.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_first_content;
      RelativeLayout rlFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstContent == null) {
        break missingId;
      }

      // Uses the root as the vipTypeDialog view; no child lookup is involved. The cast throws
      // ClassCastException if the root of the layout is not a RelativeLayout.
      RelativeLayout rlVipTypeDialog = (RelativeLayout) rootView;

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_first_desc;
      TextView tvFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDesc == null) {
        break missingId;
      }

      id = R.id.tv_first_original_price;
      TextView tvFirstOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_first_price;
      TextView tvFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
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

      id = R.id.tv_vip_first_type_name;
      TextView tvVipFirstTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFirstTypeName == null) {
        break missingId;
      }

      id = R.id.tv_vip_type_name;
      TextView tvVipTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeName == null) {
        break missingId;
      }

      return new ItemRlvVipTypeDialogBinding((RelativeLayout) rootView, rlContent, rlFirstContent,
          rlVipTypeDialog, tvDiscount, tvFirstDesc, tvFirstOriginalPrice, tvFirstPrice, tvLimit,
          tvOriginalPrice, tvPrice, tvVipFirstTypeName, tvVipTypeName);
    }
    // Converts the id to its full package:type/entry resource name so the exception names the
    // view. An id unknown to these resources makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_rlv_vip_type layout, so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * required child by id and stops at the first one it cannot find; if all are present, it passes
 * them to the private constructor. All fields are final and set only there, so a binding always
 * refers to one complete view tree. The root must be a RelativeLayout, and it is reachable both
 * through getRoot and through vipType.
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

public final class ItemRlvVipTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout firstContent;

  @NonNull
  public final RelativeLayout vipType;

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
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments is
   * null.
   */
  private ItemRlvVipTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlFirstContent, @NonNull RelativeLayout rlVipType,
      @NonNull TextView tvDiscount, @NonNull TextView tvFirstDesc,
      @NonNull TextView tvFirstOriginalPrice, @NonNull TextView tvFirstPrice,
      @NonNull TextView tvLimit, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvVipFirstTypeName, @NonNull TextView tvVipTypeName) {
    this.rootView = rootView;
    this.content = rlContent;
    this.firstContent = rlFirstContent;
    this.vipType = rlVipType;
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
  public static ItemRlvVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent is used only for layout params; attaching is done
    // just below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rlv_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child id is missing from the inflated tree.
    return bind(root);
  }

  @NonNull
  public static ItemRlvVipTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. Later ids go unchecked: if rl_content exists but rl_first_content does not, the block
    // exits at the second lookup and the message names rl_first_content.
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

      // The root itself serves as the vipType view. This cast throws ClassCastException before any
      // later lookup runs if the layout root is not a RelativeLayout.
      RelativeLayout rlVipType = (RelativeLayout) rootView;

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

      return new ItemRlvVipTypeBinding((RelativeLayout) rootView, rlContent, rlFirstContent,
          rlVipType, tvDiscount, tvFirstDesc, tvFirstOriginalPrice, tvFirstPrice, tvLimit,
          tvOriginalPrice, tvPrice, tvVipFirstTypeName, tvVipTypeName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

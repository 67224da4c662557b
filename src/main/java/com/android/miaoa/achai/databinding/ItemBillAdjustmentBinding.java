/*
 * Connects the item_bill_adjustment layout to typed fields for a category icon, a title and the
 * bill container. bind resolves the icon and the title as children. It takes the container from
 * the root view itself, so bill and getRoot() return the same LinearLayout object.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemBillAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cateIcon;

  /**
   * Same object as rootView; bind does no separate lookup for it, so it can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout bill;

  @NonNull
  public final TextView title;

  private ItemBillAdjustmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView cateIcon,
      @NonNull LinearLayout bill, @NonNull TextView title) {
    this.rootView = rootView;
    this.cateIcon = cateIcon;
    this.bill = bill;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent gives layout parameters only; the addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillAdjustmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // iv_cate is checked before tv_title; the root cast between them needs no ID, so id is only
    // changed again at tv_title.
    missingId: {
      id = R.id.iv_cate;
      ImageView cateIcon = ViewBindings.findChildViewById(rootView, id);
      if (cateIcon == null) {
        break missingId;
      }

      // The root layout itself is the bill container
      LinearLayout bill = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root field and once as bill; both refer to one view.
      return new ItemBillAdjustmentBinding((LinearLayout) rootView, cateIcon, bill, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

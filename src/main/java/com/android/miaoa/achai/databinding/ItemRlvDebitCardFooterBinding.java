/*
 * Binds the item_rlv_debit_card_footer layout: a LinearLayout root holding an icon ImageView and a
 * RelativeLayout container. inflate passes the view to bind, which resolves both children by id
 * before building the binding, so a returned binding never has a null field. If a child is
 * missing, bind throws instead.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.item_rlv_debit_card_footer, the other-bank list footer.
 */
public final class ItemRlvDebitCardFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as RelativeLayout, so if the view with this id is another class, the assignment in bind
   * fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final RelativeLayout layoutOther;

  private ItemRlvDebitCardFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutOther) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutOther = layoutOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvDebitCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvDebitCardFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_rlv_debit_card_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvDebitCardFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is iv_icon, then layout_other, and the break leaves id on the first one not found.
    // For example, with only layout_other absent, the message names layout_other.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_other;
      RelativeLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      return new ItemRlvDebitCardFooterBinding((LinearLayout) rootView, ivIcon, layoutOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

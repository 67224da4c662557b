/*
 * Binds the item_repayment_title layout: expand and line icons, a LinearLayout, inflow, outflow,
 * time and title texts, all under a RelativeLayout root. inflate builds the view tree, and bind
 * resolves the seven children by id one after another. It creates the binding only once all seven
 * are found. The first id that resolves to nothing stops the checks and becomes the name in a
 * NullPointerException; later views are not looked up.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRepaymentTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llInflowOutflow;

  @NonNull
  public final TextView tvInflow;

  @NonNull
  public final TextView tvOutflow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller, passing the seven views it has checked.
   */
  private ItemRepaymentTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivLine,
      @NonNull LinearLayout llInflowOutflow, @NonNull TextView tvInflow,
      @NonNull TextView tvOutflow, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivLine = ivLine;
    this.llInflowOutflow = llInflowOutflow;
    this.tvInflow = tvInflow;
    this.tvOutflow = tvOutflow;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repayment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order; with iv_line and tv_time both absent, only iv_line is reported
      // because the block exits at the first null.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_inflow_outflow;
      LinearLayout llInflowOutflow = ViewBindings.findChildViewById(rootView, id);
      if (llInflowOutflow == null) {
        break missingId;
      }

      id = R.id.tv_inflow;
      TextView tvInflow = ViewBindings.findChildViewById(rootView, id);
      if (tvInflow == null) {
        break missingId;
      }

      id = R.id.tv_outflow;
      TextView tvOutflow = ViewBindings.findChildViewById(rootView, id);
      if (tvOutflow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemRepaymentTitleBinding((RelativeLayout) rootView, ivExpand, ivLine,
          llInflowOutflow, tvInflow, tvOutflow, tvTime, tvTitle);
    }
    // getResourceName gives the full package:id/name form for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

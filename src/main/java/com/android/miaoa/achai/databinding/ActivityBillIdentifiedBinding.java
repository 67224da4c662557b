/*
 * Binds the activity_bill_identified layout's root RelativeLayout and five required child views to
 * typed fields. The child views are two ImageViews, a RelativeLayout, a RecyclerView and a
 * TextView. inflate creates the tree and hands its root to bind. bind looks each view up by id in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityBillIdentifiedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * A RecyclerView despite the rl prefix it shares with the RelativeLayout title bar. No adapter
   * is set on it here.
   */
  @NonNull
  public final RecyclerView rlvBill;

  @NonNull
  public final TextView tvTitle;

  private ActivityBillIdentifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivContentBg,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rlvBill,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivContentBg = ivContentBg;
    this.rlTitleBar = rlTitleBar;
    this.rlvBill = rlvBill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillIdentifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIdentifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the explicit addView below is the only attach, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_identified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIdentifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlv_bill;
      RecyclerView rlvBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvBill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five lookups have returned non-null; rootView must be a
      // RelativeLayout or the cast throws.
      return new ActivityBillIdentifiedBinding((RelativeLayout) rootView, ivBack, ivContentBg,
          rlTitleBar, rlvBill, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

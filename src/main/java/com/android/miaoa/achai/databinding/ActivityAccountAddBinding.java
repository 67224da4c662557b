/*
 * Binds the activity_account_add layout, a LinearLayout root holding an ImageView and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which looks up iv_back and
 * then rlv_account_type. It either builds the binding or throws an exception naming the first id
 * it could not find.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityAccountAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvAccountType;

  private ActivityAccountAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rlvAccountType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlvAccountType = rlvAccountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens below only when requested; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This view is checked first, so if both views are missing the message names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlv_account_type;
      RecyclerView rlvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rlvAccountType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAccountAddBinding((LinearLayout) rootView, ivBack, rlvAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayout layout holding an add-button text and an empty-message text, with the root
 * itself exposed as emptyView. Both inflate overloads funnel into bind, which looks up tv_add and
 * tv_empty in that order and builds the binding only when both exist.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutBtnNormalEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmpty;

  private LayoutBtnNormalEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView tvAdd, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnNormalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnNormalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_btn_normal_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnNormalEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the only check on the root type; a root that is not a LinearLayout throws
      // ClassCastException before tv_add is searched.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutBtnNormalEmptyBinding((LinearLayout) rootView, emptyView, tvAdd, tvEmpty);
    }
    // Reached only through a break with id set to the missing view, so a layout that has tv_add
    // but lacks tv_empty reports tv_empty in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

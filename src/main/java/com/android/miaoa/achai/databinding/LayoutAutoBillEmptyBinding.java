/*
 * Wraps the auto-bill empty layout, a RelativeLayout root that doubles as emptyView, holding one
 * image view and two text views. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by id and either returns a binding or throws naming the first absent
 * view.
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

public final class LayoutAutoBillEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final TextView tvCreateRules;

  @NonNull
  public final TextView tvEmpty;

  private LayoutAutoBillEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView ivContentBg,
      @NonNull TextView tvCreateRules, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivContentBg = ivContentBg;
    this.tvCreateRules = tvCreateRules;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoBillEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoBillEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the root is not attached by the inflater;
    // attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_auto_bill_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoBillEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last lookup so a break reports that view; lookups stop at the first miss, so
    // with iv_content_bg and tv_empty both absent the message names iv_content_bg.
    missingId: {
      // A root that is not a RelativeLayout fails with ClassCastException before any lookup.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.iv_content_bg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.tv_create_rules;
      TextView tvCreateRules = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRules == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutAutoBillEmptyBinding((RelativeLayout) rootView, emptyView, ivContentBg,
          tvCreateRules, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the three required child views of the fragment_ticket_vip_hint layout. inflate feeds the
 * inflated root to bind, which looks the views up by id, stops at the first one missing, and
 * throws a NullPointerException naming it. Otherwise bind returns a binding whose fields are all
 * non-null.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentTicketVipHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a FrameLayout. A view with id fl_bg of another class fails the cast in bind.
   */
  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvVip;

  private FragmentTicketVipHintBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBg, @NonNull TextView tvEmpty, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvEmpty = tvEmpty;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketVipHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketVipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned and bound. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_vip_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fl_bg, tv_empty and tv_vip in that order. For example, if tv_empty is missing, fl_bg
   * passes, the break leaves id at tv_empty, and tv_vip is never looked up.
   */
  @NonNull
  public static FragmentTicketVipHintBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTicketVipHintBinding((RelativeLayout) rootView, flBg, tvEmpty, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

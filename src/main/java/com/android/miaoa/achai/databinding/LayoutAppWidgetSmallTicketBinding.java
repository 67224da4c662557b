/*
 * Binds the layout_app_widget_small_ticket tree, whose RelativeLayout root holds two ImageViews
 * and two TextViews. inflate produces the tree and optionally attaches it. bind then looks up the
 * four children by id in order, returning a holder with all of them or throwing for the first that
 * is absent.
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

public final class LayoutAppWidgetSmallTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvExpendTitle;

  private LayoutAppWidgetSmallTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivTicket, @NonNull TextView tvExpend,
      @NonNull TextView tvExpendTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTicket = ivTicket;
    this.tvExpend = tvExpend;
    this.tvExpendTitle = tvExpendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetSmallTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetSmallTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_widget_small_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetSmallTicketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // Lookup order is iv_bg, iv_ticket, tv_expend, tv_expend_title. A tree lacking both text views
    // reports tv_expend, because it is checked first.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      // A view under iv_ticket that is not an ImageView fails this assignment with
      // ClassCastException, before any null check.
      ImageView ivTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_expend_title;
      TextView tvExpendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendTitle == null) {
        break missingId;
      }

      return new LayoutAppWidgetSmallTicketBinding((RelativeLayout) rootView, ivBg, ivTicket,
          tvExpend, tvExpendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, and the thrown NullPointerException
    // carries that text as its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

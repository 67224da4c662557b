/*
 * Binds the share-ticket layout: a RelativeLayout root with seven image views (two of them
 * RoundImageView), a RecyclerView named bill and two TextViews. inflate builds layout_share_ticket
 * and passes the root to bind, which resolves ten ids one after another and constructs the holder
 * only once all are non-null. The fields are declared alphabetically but looked up and passed to
 * the constructor in id order, so keep names and positions matched when editing.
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
import com.android.miaoa.achai.ui.widget.RoundImageView;

public final class LayoutShareTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView achai;

  @NonNull
  public final RecyclerView bill;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final ImageView headBorder;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ticketAbove;

  @NonNull
  public final ImageView ticketBelow;

  @NonNull
  public final ImageView ticketTop;

  /**
   * Parameter order follows the lookup order in bind, not the field order; five ImageView and two
   * RoundImageView parameters share types, so a misplaced argument compiles silently.
   */
  private LayoutShareTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView achai,
      @NonNull RoundImageView head, @NonNull ImageView headBorder, @NonNull RoundImageView icon,
      @NonNull ImageView ticketAbove, @NonNull ImageView ticketBelow, @NonNull ImageView ticketTop,
      @NonNull RecyclerView bill, @NonNull TextView bottom, @NonNull TextView name) {
    this.rootView = rootView;
    this.achai = achai;
    this.head = head;
    this.headBorder = headBorder;
    this.icon = icon;
    this.ticketAbove = ticketAbove;
    this.ticketBelow = ticketBelow;
    this.ticketTop = ticketTop;
    this.bill = bill;
    this.bottom = bottom;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterward, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTicketBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Lookups stop at the first null: if, say, iv_icon is missing, iv_ticket_above and later ids
      // are never searched, and id still holds iv_icon for the message.
      id = R.id.iv_achai;
      ImageView achai = ViewBindings.findChildViewById(rootView, id);
      if (achai == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_head_border;
      ImageView headBorder = ViewBindings.findChildViewById(rootView, id);
      if (headBorder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_ticket_above;
      ImageView ticketAbove = ViewBindings.findChildViewById(rootView, id);
      if (ticketAbove == null) {
        break missingId;
      }

      id = R.id.iv_ticket_below;
      ImageView ticketBelow = ViewBindings.findChildViewById(rootView, id);
      if (ticketBelow == null) {
        break missingId;
      }

      id = R.id.iv_ticket_top;
      ImageView ticketTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketTop == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      id = R.id.rlv_bill;
      RecyclerView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException before
      // any holder exists.
      return new LayoutShareTicketBinding((RelativeLayout) rootView, achai, head, headBorder, icon,
          ticketAbove, ticketBelow, ticketTop, bill, bottom, name);
    }
    // getResourceName turns the int id into its full resource name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

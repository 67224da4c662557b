/*
 * Binds the views of the fragment_home layout, whose root is a ConstraintLayout, into eleven final
 * typed fields. inflate produces the root and delegates to bind. bind resolves each child by id in
 * a fixed order, and the private constructor stores the references only once all of them are
 * found. A missing child ends bind with a NullPointerException naming that id instead of returning
 * a partial binding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.ScrollRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAchai;

  @NonNull
  public final ImageView ivTicketAbove;

  @NonNull
  public final ImageView ivTicketBelow;

  @NonNull
  public final ImageView ivTicketTop;

  @NonNull
  public final ScrollRecyclerView rv;

  /**
   * Space views are looked up like every other child, so the layout must keep them present even
   * though they draw nothing.
   */
  @NonNull
  public final Space spaceAchai;

  @NonNull
  public final Space spaceDate;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all eleven views exist. It copies the references and does no
   * checks.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAchai,
      @NonNull ImageView ivTicketAbove, @NonNull ImageView ivTicketBelow,
      @NonNull ImageView ivTicketTop, @NonNull ScrollRecyclerView rv, @NonNull Space spaceAchai,
      @NonNull Space spaceDate, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvBook,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAchai = ivAchai;
    this.ivTicketAbove = ivTicketAbove;
    this.ivTicketBelow = ivTicketBelow;
    this.ivTicketTop = ivTicketTop;
    this.rv = rv;
    this.spaceAchai = spaceAchai;
    this.spaceDate = spaceDate;
    this.srl = srl;
    this.tvBook = tvBook;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be resolved. Passing false keeps the
    // returned view as this layout's root instead of parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break from this block leaves id set to the first id whose lookup returned null.
    missingId: {
      id = R.id.iv_achai;
      ImageView ivAchai = ViewBindings.findChildViewById(rootView, id);
      if (ivAchai == null) {
        break missingId;
      }

      id = R.id.iv_ticket_above;
      ImageView ivTicketAbove = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketAbove == null) {
        break missingId;
      }

      id = R.id.iv_ticket_below;
      ImageView ivTicketBelow = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketBelow == null) {
        break missingId;
      }

      id = R.id.iv_ticket_top;
      ImageView ivTicketTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketTop == null) {
        break missingId;
      }

      id = R.id.rv;
      // The view with id rv must be a ScrollRecyclerView. A plain RecyclerView at that id would
      // throw ClassCastException on this assignment.
      ScrollRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.space_achai;
      Space spaceAchai = ViewBindings.findChildViewById(rootView, id);
      if (spaceAchai == null) {
        break missingId;
      }

      id = R.id.space_date;
      Space spaceDate = ViewBindings.findChildViewById(rootView, id);
      if (spaceDate == null) {
        break missingId;
      }

      id = R.id.srl;
      // A view of another class at srl throws ClassCastException here rather than reaching the
      // missing-view message.
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when all children are found, a layout whose top view is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivAchai, ivTicketAbove,
          ivTicketBelow, ivTicketTop, rv, spaceAchai, spaceDate, srl, tvBook, tvDate, tvTitle);
    }
    // If only tv_title is missing, the ten earlier lookups succeed and the message ends with the
    // full resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

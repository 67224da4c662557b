/*
 * Binds the dialog_ticket layout, whose FrameLayout root holds a Button and a TouchRecyclerView
 * exposed as fields. inflate creates the tree and delegates to bind, which finds both ids or
 * throws naming the first one missing.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.TouchRecyclerView;

public final class DialogTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TouchRecyclerView rv;

  private DialogTicketBinding(@NonNull FrameLayout rootView, @NonNull Button btnShare,
      @NonNull TouchRecyclerView rv) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts to TouchRecyclerView, so a plain RecyclerView under rv would throw
      // ClassCastException.
      TouchRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogTicketBinding((FrameLayout) rootView, btnShare, rv);
    }
    // If btn_share is found but rv is not, id is R.id.rv and the message ends with rv's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

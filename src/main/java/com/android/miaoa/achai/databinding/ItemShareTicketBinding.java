/*
 * Gives typed access to the two text views of the item_share_ticket layout. inflate builds the
 * view tree and passes it to bind. bind finds tv_money and tv_title, throws on the first one
 * missing, and wraps the LinearLayout root.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemShareTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final TextView title;

  private ItemShareTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.money = tvMoney;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true, the view is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_share_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.tv_money;
      // Assigning id first keeps it pointing at this view if the lookup returns null and the block
      // exits.
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemShareTicketBinding((LinearLayout) rootView, tvMoney, tvTitle);
    }
    // The message carries the full resource name of the first missing id, such as tv_title when
    // only tv_money was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

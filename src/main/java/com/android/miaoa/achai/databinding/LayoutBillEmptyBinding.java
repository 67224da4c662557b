/*
 * Wraps the bill empty layout, a LinearLayout root exposed both as rootView and emptyView, plus
 * two text views for the add-bill action and the empty message. inflate builds the tree and defers
 * to bind, which resolves tv_add_bill then tv_empty and throws on the first that cannot be found.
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

public final class LayoutBillEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tvAddBill;

  @NonNull
  public final TextView tvEmpty;

  private LayoutBillEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull TextView tvAddBill, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvAddBill = tvAddBill;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached but gets layout params from parent; true
    // attaches it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bill_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path; id names the view
    // that was missing, e.g. tv_add_bill if that one fails, without tv_empty ever being searched.
    missingId: {
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.tv_add_bill;
      TextView tvAddBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBill == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutBillEmptyBinding((LinearLayout) rootView, emptyView, tvAddBill, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the remind-footer layout: the inflate overloads build views from layout_rlv_remind_footer
 * and pass the root to bind, which resolves the hint and newRemind TextViews by id. The holder is
 * created only when both are found; otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class LayoutRlvRemindFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView newRemind;

  private LayoutRlvRemindFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull TextView newRemind) {
    this.rootView = rootView;
    this.hint = hint;
    this.newRemind = newRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRlvRemindFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRlvRemindFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false during inflation and applied by hand afterward, so passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_rlv_remind_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRlvRemindFooterBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // Example: if tv_hint exists but tv_new_remind does not, id still holds tv_new_remind when
      // the break runs, so the error names that id.
      id = R.id.tv_new_remind;
      TextView newRemind = ViewBindings.findChildViewById(rootView, id);
      if (newRemind == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutRlvRemindFooterBinding((LinearLayout) rootView, hint, newRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

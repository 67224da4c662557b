/*
 * Holds the divider view, the container and the income text of an item_ticket_income view tree.
 * bind checks line_first, ll_income and tv_income in that order, stops at the first one absent,
 * and wraps the LinearLayout root only when all three are present. Both inflate overloads end in
 * bind, so a freshly inflated tree and one passed in directly get the same checks.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemTicketIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget that carries the id line_first satisfies the lookup.
   */
  @NonNull
  public final View lineFirst;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final AppCompatTextView tvIncome;

  private ItemTicketIncomeBinding(@NonNull LinearLayout rootView, @NonNull View lineFirst,
      @NonNull LinearLayout llIncome, @NonNull AppCompatTextView tvIncome) {
    this.rootView = rootView;
    this.lineFirst = lineFirst;
    this.llIncome = llIncome;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent only supplies layout parameters, and
   * the root is added afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemTicketIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before the holder
      // exists.
      return new ItemTicketIncomeBinding((LinearLayout) rootView, lineFirst, llIncome, tvIncome);
    }
    // Example: with line_first and ll_income present but tv_income absent, id is R.id.tv_income
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

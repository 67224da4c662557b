/*
 * Gives typed access to the views of the item_share_ticket_income layout: a divider held as a
 * plain View, a LinearLayout container, and an AppCompatTextView. inflate builds the tree and
 * passes the root to bind. bind resolves line_first, ll_income and tv_income in that order, throws
 * on the first one missing, and wraps the LinearLayout root.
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

public final class ItemShareTicketIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.line_first. It is typed as a plain View, so any widget with that id satisfies
   * bind.
   */
  @NonNull
  public final View firstLine;

  /**
   * Filled from R.id.ll_income; income is filled from R.id.tv_income.
   */
  @NonNull
  public final LinearLayout incomeLayout;

  @NonNull
  public final AppCompatTextView income;

  private ItemShareTicketIncomeBinding(@NonNull LinearLayout rootView, @NonNull View lineFirst,
      @NonNull LinearLayout llIncome, @NonNull AppCompatTextView tvIncome) {
    this.rootView = rootView;
    this.firstLine = lineFirst;
    this.incomeLayout = llIncome;
    this.income = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareTicketIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareTicketIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches manually below; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_share_ticket_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareTicketIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.line_first;
      // The first check: if line_first is absent, the block exits here and ll_income and tv_income
      // are never looked up.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemShareTicketIncomeBinding((LinearLayout) rootView, lineFirst, llIncome,
          tvIncome);
    }
    // Turns the id left by the failed step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

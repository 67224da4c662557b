/*
 * Binds the item_home_ticket_income layout: a LinearLayout root with two bare View children,
 * lineFirst and lineSecond, a nested LinearLayout llIncome and an AppCompatTextView tvIncome. bind
 * resolves them in that order and constructs the binding only when all four are found, while
 * inflate just creates the tree and delegates.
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

public final class ItemHomeTicketIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers get no subclass methods, and any view class under
   * line_first satisfies the lookup.
   */
  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  /**
   * Unlike the root, llIncome is found by id among the root's descendants, so it is a different
   * LinearLayout from getRoot().
   */
  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final AppCompatTextView tvIncome;

  private ItemHomeTicketIncomeBinding(@NonNull LinearLayout rootView, @NonNull View lineFirst,
      @NonNull View lineSecond, @NonNull LinearLayout llIncome,
      @NonNull AppCompatTextView tvIncome) {
    this.rootView = rootView;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.llIncome = llIncome;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTicketIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTicketIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ticket_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTicketIncomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      // If the layout has line_first and line_second but no ll_income, the block is left here and
      // the exception names ll_income, without tv_income ever being searched for.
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

      return new ItemHomeTicketIncomeBinding((LinearLayout) rootView, lineFirst, lineSecond,
          llIncome, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search-header layout to three FuturaTextView fields, billNum, expend and income.
 * inflate creates layout_search_header and delegates to bind, which checks the three ids in that
 * order and throws on the first one that is absent. The private constructor is reached only after
 * all three lookups succeed, so a holder never has a null field.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class LayoutSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FuturaTextView billNum;

  @NonNull
  public final FuturaTextView expend;

  @NonNull
  public final FuturaTextView income;

  private LayoutSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FuturaTextView billNum, @NonNull FuturaTextView expend,
      @NonNull FuturaTextView income) {
    this.rootView = rootView;
    this.billNum = billNum;
    this.expend = expend;
    this.income = income;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container, so the caller must
    // supply them if it attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_header, parent, false);
    // The view is added to parent before bind runs, so if bind throws, the inflated view stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHeaderBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.tv_bill_num;
      FuturaTextView billNum = ViewBindings.findChildViewById(rootView, id);
      if (billNum == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      FuturaTextView expend = ViewBindings.findChildViewById(rootView, id);
      if (expend == null) {
        break missingId;
      }

      id = R.id.tv_income;
      FuturaTextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // billNum, expend and income share one type, so swapping their constructor arguments would
      // compile but mislabel the fields.
      return new LayoutSearchHeaderBinding((LinearLayout) rootView, billNum, expend, income);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

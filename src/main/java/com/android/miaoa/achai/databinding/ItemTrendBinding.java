/*
 * Holds the four text views tv_balance, tv_date, tv_expend and tv_income of an item_trend view
 * tree. bind checks them in that order, stops at the first one absent, and wraps the LinearLayout
 * root only when all four are present. Both inflate overloads end in bind, so inflating and
 * binding an existing tree enforce the same checks.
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

public final class ItemTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three of the four fields are AppCompatTextView while tvDate is a plain TextView; bind assigns
   * each lookup to these types, so a view of another class under one of these ids throws
   * ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvIncome;

  private ItemTrendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvBalance,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvExpend,
      @NonNull AppCompatTextView tvIncome) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so parent only supplies layout parameters; when attachToParent
   * is true it is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ItemTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_balance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      // Last check: reaching the return below means all four lookups succeeded, and a failure here
      // leaves id as R.id.tv_income for the message.
      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemTrendBinding((LinearLayout) rootView, tvBalance, tvDate, tvExpend, tvIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_ranking_bill, a LinearLayout whose children include a time LinearLayout, a
 * FuturaTextView for the day and a TextView for the week. inflate loads the layout and passes the
 * root to bind. bind resolves ll_time, tv_day and tv_week in that order, building the binding only
 * when all three exist and otherwise throwing with the first missing id.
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
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ItemRankingBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final FuturaTextView day;

  @NonNull
  public final TextView week;

  /**
   * Reached only from bind after all three views were found, so the fields are never null.
   */
  private ItemRankingBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTime,
      @NonNull FuturaTextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.timeLayout = llTime;
    this.day = tvDay;
    this.week = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the row root; when attachToParent
    // is true, addView below attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_ranking_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // The lookup is typed as FuturaTextView, so the day view in the layout must be that widget
      // class.
      FuturaTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemRankingBillBinding((LinearLayout) rootView, llTime, tvDay, tvWeek);
    }
    // Turns the integer id into its resource name so the message shows which of the three views is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

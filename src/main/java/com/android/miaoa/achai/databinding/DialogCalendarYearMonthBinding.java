/*
 * Binds the dialog_calendar_year_month layout: a RelativeLayout root holding year and month
 * images, text views and containers, a layout named rgYearOrMonth, an inner RelativeLayout and a
 * ViewPager2. The inflate overloads build the tree and pass it to bind. bind resolves nine
 * children in a fixed order and returns a binding only when all are found. Otherwise it throws
 * NullPointerException naming the first absent id. All fields are final and assigned once in the
 * private constructor, so the references stay fixed for the binding's lifetime.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;

public final class DialogCalendarYearMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  /**
   * Declared as a LinearLayout, so whatever view carries rg_year_or_month must be a LinearLayout
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rgYearOrMonth;

  /**
   * A separate RelativeLayout inside the tree, distinct from rootView; getRoot() returns the outer
   * one.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * The ViewPager2 from androidx.viewpager2, looked up like the other children.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  private DialogCalendarYearMonthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMonth,
      @NonNull ImageView ivYear, @NonNull LinearLayout llMonth, @NonNull LinearLayout llYear,
      @NonNull LinearLayout rgYearOrMonth, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvMonth, @NonNull TextView tvYear, @NonNull ViewPager2 vpCalendar) {
    this.rootView = rootView;
    this.ivMonth = ivMonth;
    this.ivYear = ivYear;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.rgYearOrMonth = rgYearOrMonth;
    this.rlLayout = rlLayout;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; parent only supplies layout params, and the
    // manual add below runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarYearMonthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_month;
      // The checks run iv_month, iv_year, ll_month, ll_year, rg_year_or_month, rl_layout,
      // tv_month, tv_year, vp_calendar; every lookup before the first missing one has succeeded.
      ImageView ivMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.iv_year;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.rg_year_or_month;
      LinearLayout rgYearOrMonth = ViewBindings.findChildViewById(rootView, id);
      if (rgYearOrMonth == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // The search covers rootView's descendants, so this finds the inner RelativeLayout by its
      // own id, never the root itself.
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vp_calendar;
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new DialogCalendarYearMonthBinding((RelativeLayout) rootView, ivMonth, ivYear, llMonth,
          llYear, rgYearOrMonth, rlLayout, tvMonth, tvYear, vpCalendar);
    }
    // Example: if everything through rl_layout is found but tv_month is missing, id holds
    // tv_month's value, the message names it, and tv_year and vp_calendar are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

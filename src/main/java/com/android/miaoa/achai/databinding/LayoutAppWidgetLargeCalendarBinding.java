/*
 * Gives typed access to the views of the large calendar widget layout: its background, a week row,
 * the main container, the calendar RecyclerView and the expend, income and month texts. inflate
 * builds the view tree from R.layout.layout_app_widget_large_calendar and always ends in bind.
 * bind resolves seven children in a fixed order and throws on the first one it cannot find, so a
 * binding never holds a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class LayoutAppWidgetLargeCalendarBinding implements ViewBinding {
  /**
   * The root view type is {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout weekRow;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final TextView expend;

  @NonNull
  public final TextView income;

  @NonNull
  public final FuturaTextView month;

  /**
   * Field-to-id map: background is iv_bg, weekRow is ll_week, mainLayout is rl_main, calendarList
   * is rlv_calendar, and expend, income and month come from tv_expend, tv_income and tv_month.
   */
  private LayoutAppWidgetLargeCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llWeek, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rlvCalendar, @NonNull TextView tvExpend, @NonNull TextView tvIncome,
      @NonNull FuturaTextView tvMonth) {
    this.root = rootView;
    this.background = ivBg;
    this.weekRow = llWeek;
    this.mainLayout = rlMain;
    this.calendarList = rlvCalendar;
    this.expend = tvExpend;
    this.income = tvIncome;
    this.month = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppWidgetLargeCalendarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetLargeCalendarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root instead of the parent; the
    // manual addView then attaches it. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_app_widget_large_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetLargeCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the error path; later ids are not checked, so
    // only one missing view is reported per call.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlv_calendar;
      RecyclerView rlvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_month;
      // The lookup result is assigned to a FuturaTextView, so a view of another class under
      // tv_month fails here with ClassCastException rather than being reported as missing.
      FuturaTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new LayoutAppWidgetLargeCalendarBinding((RelativeLayout) rootView, ivBg, llWeek,
          rlMain, rlvCalendar, tvExpend, tvIncome, tvMonth);
    }
    // id still holds the value from the lookup that failed, which getResourceName converts into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_calendar_year and exposes two ImageViews, a LinearLayout, a RecyclerView and a
 * title TextView from the inflated tree. inflate hands the tree to bind, which checks each ID in
 * turn and throws on the first one missing. It uses the same ID set and order as the month
 * binding, but tvTitle here accepts any TextView.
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

public final class FragmentCalendarYearBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind, so it is the layout's top-level
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RecyclerView rlvCalendar;

  @NonNull
  public final TextView tvTitle;

  private FragmentCalendarYearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull LinearLayout llCalendar,
      @NonNull RecyclerView rlvCalendar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.llCalendar = llCalendar;
    this.rlvCalendar = rlvCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes from the XML are not turned
    // into layout params. Callers that need them should pass a parent through the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the month binding's inflate; the attach rule is the
    // same, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarYearBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception
    int id;
    // Lookups run in the order iv_last, iv_next, ll_calendar, rlv_calendar, tv_title. If iv_next
    // and tv_title are both absent, the message names iv_next.
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, R.id.iv_last);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, R.id.ll_calendar);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rlv_calendar;
      RecyclerView rlvCalendar = ViewBindings.findChildViewById(rootView, R.id.rlv_calendar);
      if (rlvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException before any
      // binding is returned.
      return new FragmentCalendarYearBinding((RelativeLayout) rootView, ivLast, ivNext, llCalendar,
          rlvCalendar, tvTitle);
    }
    // This line is reached only through a break. id is the first missing ID, and getResourceName
    // gives its readable name, for example one ending in id/tv_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

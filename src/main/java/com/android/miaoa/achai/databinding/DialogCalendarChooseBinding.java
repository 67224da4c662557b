/*
 * Wraps the dialog_calendar_choose layout: a CalendarView, previous and next arrow images, a
 * calendar LinearLayout and a FuturaTextView title under a LinearLayout root. inflate builds the
 * tree and calls bind. bind resolves all five children in declaration order and returns the
 * binding only when each is present. Otherwise it throws NullPointerException with the first
 * missing id's resource name. Fields are final and set once by the private constructor, which only
 * bind calls.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;
import com.haibin.calendarview.CalendarView;

public final class DialogCalendarChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the CalendarView from the com.haibin.calendarview library, not a platform calendar
   * widget.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * The title uses the app's FuturaTextView type, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final FuturaTextView tvTitle;

  private DialogCalendarChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull LinearLayout llCalendar,
      @NonNull FuturaTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llCalendar = llCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent lends layout params, and adding happens below
    // only when asked, so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_calendar_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // Each lookup's result is cast on assignment, so a view whose type does not match its field
      // throws ClassCastException instead of being treated as missing.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FuturaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; only reached once all five lookups succeed.
      return new DialogCalendarChooseBinding((LinearLayout) rootView, calendarView, ivNext,
          ivPrevious, llCalendar, tvTitle);
    }
    // Only the first missing id is reported; for example, if iv_next and tv_title are both absent,
    // the message names iv_next because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_calendar_month layout: previous and next images, a calendar LinearLayout, a
 * RecyclerView and a FuturaTextView title under a RelativeLayout root. Both inflate overloads
 * finish in bind. bind checks the five children in a set order and builds the binding through the
 * private constructor when all exist. When one is absent, it throws NullPointerException with that
 * id's name.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class DialogCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * Bound as a RecyclerView, so the lookup's cast requires rlv_calendar to be one.
   */
  @NonNull
  public final RecyclerView rlvCalendar;

  @NonNull
  public final FuturaTextView tvTitle;

  private DialogCalendarMonthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull LinearLayout llCalendar,
      @NonNull RecyclerView rlvCalendar, @NonNull FuturaTextView tvTitle) {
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
  public static DialogCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the explicit addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_calendar_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarMonthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      // R.id values are app-wide, so ids such as iv_next and tv_title may appear in other layouts
      // too; the search is scoped to this rootView, so only this dialog's views match.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rlv_calendar;
      RecyclerView rlvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FuturaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException.
      return new DialogCalendarMonthBinding((RelativeLayout) rootView, ivLast, ivNext, llCalendar,
          rlvCalendar, tvTitle);
    }
    // Example: with iv_last, iv_next and ll_calendar found but rlv_calendar missing, the message
    // names rlv_calendar and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_calendar layout: a BillCalendarView, a RecyclerView inside a
 * NestedScrollView, five RoundImageView children, six plain views named line, and several TextView
 * and layout containers. inflate builds the view tree and hands it to bind. bind fetches
 * twenty-six child views by ID in a fixed order, then either returns a binding that holds all of
 * them or throws on the first one that is absent. Every field is final and set once in the private
 * constructor, so a binding always reflects the tree it was created from. A re-inflated tree needs
 * a new binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.BillCalendarView;
import com.android.miaoa.achai.ui.widget.FuturaTextView;
import com.android.miaoa.achai.ui.widget.RoundImageView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BillCalendarView, so bind requires calendar_view to be that class or a subclass. A
   * view of another type with that ID fails with ClassCastException during the lookup instead of
   * returning null.
   */
  @NonNull
  public final BillCalendarView calendarView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This field and the five below it are plain View references: line, then lineFifth through
   * lineThird. bind checks only their IDs, so any View subclass is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineFifth;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineFourth;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final LinearLayout llTry;

  /**
   * The five RoundImageView fields carry the ordinal suffixes First to Fifth, but bind looks them
   * up by ID name in alphabetical order, not in ordinal order.
   */
  @NonNull
  public final RoundImageView rivFifth;

  @NonNull
  public final RoundImageView rivFirst;

  @NonNull
  public final RoundImageView rivFourth;

  @NonNull
  public final RoundImageView rivSecond;

  @NonNull
  public final RoundImageView rivThird;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvEmpty;

  /**
   * tvTime is the only label typed as FuturaTextView; tvBook, tvDayTime, tvEmpty, tvTry and tvVip
   * accept any TextView.
   */
  @NonNull
  public final FuturaTextView tvTime;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvVip;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull BillCalendarView calendarView, @NonNull ImageView ivMask,
      @NonNull ImageView ivSearch, @NonNull View line, @NonNull View lineFifth,
      @NonNull View lineFirst, @NonNull View lineFourth, @NonNull View lineSecond,
      @NonNull View lineThird, @NonNull LinearLayout llTry, @NonNull RoundImageView rivFifth,
      @NonNull RoundImageView rivFirst, @NonNull RoundImageView rivFourth,
      @NonNull RoundImageView rivSecond, @NonNull RoundImageView rivThird,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlMask,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBook, @NonNull TextView tvDayTime,
      @NonNull TextView tvEmpty, @NonNull FuturaTextView tvTime, @NonNull TextView tvTry,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivMask = ivMask;
    this.ivSearch = ivSearch;
    this.line = line;
    this.lineFifth = lineFifth;
    this.lineFirst = lineFirst;
    this.lineFourth = lineFourth;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.llTry = llTry;
    this.rivFifth = rivFifth;
    this.rivFirst = rivFirst;
    this.rivFourth = rivFourth;
    this.rivSecond = rivSecond;
    this.rivThird = rivThird;
    this.rlBook = rlBook;
    this.rlMask = rlMask;
    this.rlUserAvatar = rlUserAvatar;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvBook = tvBook;
    this.tvDayTime = tvDayTime;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
    this.tvTry = tvTry;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned and parent only supplies layout
    // params. The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of fragment_calendar. The lookups search its
   * descendants, not rootView itself.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception
    int id;
    // Each step records the ID before searching, so a break leaves id naming exactly the view that
    // was not found. Checks stop at the first miss, and the later views are never searched.
    missingId: {
      id = R.id.calendar_view;
      BillCalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendar_view);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, R.id.iv_mask);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      // IDs are checked in alphabetical order, so line_fifth comes before line_first. If both
      // line_fifth and line_third are absent, the exception names line_fifth only.
      id = R.id.line_fifth;
      View lineFifth = ViewBindings.findChildViewById(rootView, R.id.line_fifth);
      if (lineFifth == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, R.id.line_first);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_fourth;
      View lineFourth = ViewBindings.findChildViewById(rootView, R.id.line_fourth);
      if (lineFourth == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, R.id.line_second);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      View lineThird = ViewBindings.findChildViewById(rootView, R.id.line_third);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.ll_try;
      LinearLayout llTry = ViewBindings.findChildViewById(rootView, R.id.ll_try);
      if (llTry == null) {
        break missingId;
      }

      id = R.id.riv_fifth;
      RoundImageView rivFifth = ViewBindings.findChildViewById(rootView, R.id.riv_fifth);
      if (rivFifth == null) {
        break missingId;
      }

      id = R.id.riv_first;
      RoundImageView rivFirst = ViewBindings.findChildViewById(rootView, R.id.riv_first);
      if (rivFirst == null) {
        break missingId;
      }

      id = R.id.riv_fourth;
      RoundImageView rivFourth = ViewBindings.findChildViewById(rootView, R.id.riv_fourth);
      if (rivFourth == null) {
        break missingId;
      }

      id = R.id.riv_second;
      RoundImageView rivSecond = ViewBindings.findChildViewById(rootView, R.id.riv_second);
      if (rivSecond == null) {
        break missingId;
      }

      id = R.id.riv_third;
      RoundImageView rivThird = ViewBindings.findChildViewById(rootView, R.id.riv_third);
      if (rivThird == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, R.id.rl_book);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, R.id.rl_mask);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, R.id.rl_user_avatar);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, R.id.tv_book);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_day_time;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, R.id.tv_day_time);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The generic lookup result is cast to FuturaTextView on assignment. A tv_time of another
      // TextView type therefore throws ClassCastException rather than reaching the null check.
      id = R.id.tv_time;
      FuturaTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, R.id.tv_try);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, R.id.tv_vip);
      if (tvVip == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share a type (six View, five RoundImageView, several TextView), so swapping two of them
      // would still compile but store views in the wrong fields.
      return new FragmentCalendarBinding((RelativeLayout) rootView, calendarView, ivMask, ivSearch,
          line, lineFifth, lineFirst, lineFourth, lineSecond, lineThird, llTry, rivFifth, rivFirst,
          rivFourth, rivSecond, rivThird, rlBook, rlMask, rlUserAvatar, rv, scrollView, tvBook,
          tvDayTime, tvEmpty, tvTime, tvTry, tvVip);
    }
    // This line is reached only through a break. getResourceName turns the int ID into a readable
    // name, for example one ending in id/rl_mask, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

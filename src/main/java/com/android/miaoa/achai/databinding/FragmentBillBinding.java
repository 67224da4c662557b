/*
 * Gives field access to the eleven child views of the fragment_bill layout under a RelativeLayout
 * root. Creation runs inflate, then bind, then the private constructor. inflate builds the tree;
 * bind finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException, so only a complete set of eleven views reaches the constructor. The
 * calendar and flowing-water groups each have three ImageViews (plain, Select, SelectLine) and two
 * TextViews (plain, Select), alongside one ViewPager2, vpBill.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;

public final class FragmentBillBinding implements ViewBinding {
  /**
   * Private, returned through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCalendarSelect;

  @NonNull
  public final ImageView ivCalendarSelectLine;

  @NonNull
  public final ImageView ivFlowingWater;

  @NonNull
  public final ImageView ivFlowingWaterSelect;

  @NonNull
  public final ImageView ivFlowingWaterSelectLine;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCalendarSelect;

  @NonNull
  public final TextView tvFlowingWater;

  @NonNull
  public final TextView tvFlowingWaterSelect;

  @NonNull
  public final ViewPager2 vpBill;

  /**
   * Eleven positional parameters, six of them ImageView and four TextView; a mis-ordered call
   * still compiles but puts, say, the iv_calendar_select view into ivCalendar, so the call in bind
   * must keep exactly this order.
   */
  private FragmentBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCalendarSelect, @NonNull ImageView ivCalendarSelectLine,
      @NonNull ImageView ivFlowingWater, @NonNull ImageView ivFlowingWaterSelect,
      @NonNull ImageView ivFlowingWaterSelectLine, @NonNull TextView tvCalendar,
      @NonNull TextView tvCalendarSelect, @NonNull TextView tvFlowingWater,
      @NonNull TextView tvFlowingWaterSelect, @NonNull ViewPager2 vpBill) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivCalendarSelect = ivCalendarSelect;
    this.ivCalendarSelectLine = ivCalendarSelectLine;
    this.ivFlowingWater = ivFlowingWater;
    this.ivFlowingWaterSelect = ivFlowingWaterSelect;
    this.ivFlowingWaterSelectLine = ivFlowingWaterSelectLine;
    this.tvCalendar = tvCalendar;
    this.tvCalendarSelect = tvCalendarSelect;
    this.tvFlowingWater = tvFlowingWater;
    this.tvFlowingWaterSelect = tvFlowingWaterSelect;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params only; the optional addView below is the
    // single attach point.
    View root = inflater.inflate(R.layout.fragment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Checks go in alphabetical order of id names (iv_ ids, then tv_ ids, then vp_bill), so if
    // both tv_calendar and vp_bill are missing, the exception names tv_calendar, the first one
    // reached.
    missingId: {
      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_calendar_select;
      ImageView ivCalendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarSelect == null) {
        break missingId;
      }

      id = R.id.iv_calendar_select_line;
      ImageView ivCalendarSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarSelectLine == null) {
        break missingId;
      }

      id = R.id.iv_flowing_water;
      ImageView ivFlowingWater = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowingWater == null) {
        break missingId;
      }

      id = R.id.iv_flowing_water_select;
      ImageView ivFlowingWaterSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowingWaterSelect == null) {
        break missingId;
      }

      id = R.id.iv_flowing_water_select_line;
      ImageView ivFlowingWaterSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowingWaterSelectLine == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calendar_select;
      TextView tvCalendarSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarSelect == null) {
        break missingId;
      }

      id = R.id.tv_flowing_water;
      TextView tvFlowingWater = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowingWater == null) {
        break missingId;
      }

      id = R.id.tv_flowing_water_select;
      TextView tvFlowingWaterSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowingWaterSelect == null) {
        break missingId;
      }

      id = R.id.vp_bill;
      // The generic result is cast to ViewPager2 at this assignment, so a view with this id of
      // another type throws ClassCastException rather than breaking to the missing-id path.
      ViewPager2 vpBill = ViewBindings.findChildViewById(rootView, id);
      if (vpBill == null) {
        break missingId;
      }

      // Argument order matches the constructor; the cast requires the root itself to be a
      // RelativeLayout.
      return new FragmentBillBinding((RelativeLayout) rootView, ivCalendar, ivCalendarSelect,
          ivCalendarSelectLine, ivFlowingWater, ivFlowingWaterSelect, ivFlowingWaterSelectLine,
          tvCalendar, tvCalendarSelect, tvFlowingWater, tvFlowingWaterSelect, vpBill);
    }
    // Reached only by a break, when id holds the first missing id; it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

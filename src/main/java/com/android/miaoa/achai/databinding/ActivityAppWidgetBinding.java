/*
 * Binds the app widget screen's layout by finding its root LinearLayout and ten child views once,
 * by id, and keeping them in final fields; among them are a material TabLayout and a ViewPager2.
 * Both inflate methods end in bind, the only caller of the private constructor. bind throws a
 * NullPointerException naming the first absent id rather than returning a partial binding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvNonVipMine;

  @NonNull
  public final TextView tvUnlockAll;

  @NonNull
  public final TextView tvVipMine;

  /**
   * Typed as plain View, so a view of any class under view_center passes the lookup; every other
   * field needs its exact type or the cast in bind fails.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final ViewPager2 vpWidget;

  private ActivityAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull TabLayout tabType, @NonNull TextView titleTv,
      @NonNull TextView tvCourse, @NonNull TextView tvNonVipMine, @NonNull TextView tvUnlockAll,
      @NonNull TextView tvVipMine, @NonNull View viewCenter, @NonNull ViewPager2 vpWidget) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.tabType = tabType;
    this.titleTv = titleTv;
    this.tvCourse = tvCourse;
    this.tvNonVipMine = tvNonVipMine;
    this.tvUnlockAll = tvUnlockAll;
    this.tvVipMine = tvVipMine;
    this.viewCenter = viewCenter;
    this.vpWidget = vpWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is what bind
    // expects; parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in alphabetical order, so titleTv comes between tab_type and tv_course; if
    // titleTv and tv_course are both missing, titleTv is the one reported.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_type;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_non_vip_mine;
      TextView tvNonVipMine = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVipMine == null) {
        break missingId;
      }

      id = R.id.tv_unlock_all;
      TextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      id = R.id.tv_vip_mine;
      TextView tvVipMine = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMine == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.vp_widget;
      ViewPager2 vpWidget = ViewBindings.findChildViewById(rootView, id);
      if (vpWidget == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the cast requires the layout's root to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityAppWidgetBinding((LinearLayout) rootView, flTitle, ivBack, tabType,
          titleTv, tvCourse, tvNonVipMine, tvUnlockAll, tvVipMine, viewCenter, vpWidget);
    }
    // Resolves the failing id, still held in id after the break, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

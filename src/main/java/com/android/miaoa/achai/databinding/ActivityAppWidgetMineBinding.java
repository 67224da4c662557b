/*
 * Holds typed references to the ten required children of the activity_app_widget_mine layout under
 * a LinearLayout root: four ImageViews, four TextViews, a FrameLayout and a ViewPager2. inflate
 * builds the hierarchy and bind resolves every child by id, so no field of a constructed instance
 * is null. A missing id ends in an exception instead of a partly filled binding.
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

public final class ActivityAppWidgetMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLarge;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvLarge;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final ViewPager2 vp;

  private ActivityAppWidgetMineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivLarge,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivSmall, @NonNull TextView tvCourse,
      @NonNull TextView tvLarge, @NonNull TextView tvMiddle, @NonNull TextView tvSmall,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivLarge = ivLarge;
    this.ivMiddle = ivMiddle;
    this.ivSmall = ivSmall;
    this.tvCourse = tvCourse;
    this.tvLarge = tvLarge;
    this.tvMiddle = tvMiddle;
    this.tvSmall = tvSmall;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params and is attached separately below, so the
    // return value is always the layout root. attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_app_widget_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. For example, if iv_middle is absent, the lookups for fl_title,
    // iv_back and iv_large succeed, id is set to R.id.iv_middle, the null check breaks out, and
    // the later ids are never looked up.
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

      id = R.id.iv_large;
      ImageView ivLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivLarge == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_large;
      TextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // R.id.vp is one app-wide int shared by every layout that declares that id. Because the
      // search is limited to rootView's subtree, it can only match the view inside this layout.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root tag to be a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityAppWidgetMineBinding((LinearLayout) rootView, flTitle, ivBack, ivLarge,
          ivMiddle, ivSmall, tvCourse, tvLarge, tvMiddle, tvSmall, vp);
    }
    // Only reached through a break, with id still set to the failing lookup. The id is converted
    // to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

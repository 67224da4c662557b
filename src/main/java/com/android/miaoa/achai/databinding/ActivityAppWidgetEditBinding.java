/*
 * Holds typed references to the views of the activity_app_widget_edit layout, so callers use final
 * fields instead of repeated id lookups. Either inflate overload builds the layout and passes the
 * new view to bind. bind finds ten required children by id, stops at the first one that is absent,
 * and otherwise hands all of them with the LinearLayout root to the private constructor. An
 * instance only keeps references and never looks views up again, so it stays valid for as long as
 * that inflated hierarchy is kept.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.CustomSeekBar;

public final class ActivityAppWidgetEditBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flWidget;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWidget;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CustomSeekBar sbAlpha;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewMargin;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAppWidgetEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull FrameLayout flTitle, @NonNull FrameLayout flWidget, @NonNull ImageView ivBack,
      @NonNull ImageView ivWidget, @NonNull RecyclerView rv, @NonNull CustomSeekBar sbAlpha,
      @NonNull TextView titleTv, @NonNull View viewBg, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flTitle = flTitle;
    this.flWidget = flWidget;
    this.ivBack = ivBack;
    this.ivWidget = ivWidget;
    this.rv = rv;
    this.sbAlpha = sbAlpha;
    this.titleTv = titleTv;
    this.viewBg = viewBg;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while still returning the layout root rather than the parent. The root is then
    // attached by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppWidgetEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. A break out of this labeled block therefore
    // leaves id holding the first view not found, checked in order from btn_submit to view_margin.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_widget;
      FrameLayout flWidget = ViewBindings.findChildViewById(rootView, id);
      if (flWidget == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_widget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      CustomSeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAppWidgetEditBinding((LinearLayout) rootView, btnSubmit, flTitle, flWidget,
          ivBack, ivWidget, rv, sbAlpha, titleTv, viewBg, viewMargin);
    }
    // Reached only through a break. The int id is turned into its resource name, for example one
    // ending in id/fl_widget when that lookup returned null, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout's views to typed fields on an object rooted at a RelativeLayout.
 * These are a ViewPager2, a RadioGroup with four RadioButtons, a TouchFrameLayout, two image
 * views, an AppCompatTextView, a Space and a text view. inflate creates the tree and calls bind,
 * which resolves twelve ids in order and throws on the first missing one. Two fields are named
 * differently from their ids, so a search by id name does not find them directly.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.TouchFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView actEndTime;

  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final ImageView ivActClose;

  @NonNull
  public final RadioButton rbBill;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbStatistics;

  /**
   * Found under R.id.rg_bottom but exposed as bottomGroup; the constructor maps its rgBottom
   * parameter onto this name.
   */
  @NonNull
  public final RadioGroup bottomGroup;

  @NonNull
  public final Space spaceBar;

  /**
   * bind only checks that a view with id tl_activity exists; a view of another type there would
   * fail with ClassCastException at the assignment.
   */
  @NonNull
  public final TouchFrameLayout tlActivity;

  @NonNull
  public final TextView tvAddBill;

  /**
   * Found under R.id.vp; the constructor's vp parameter is stored here as viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order follows bind's lookup order; the parameter names differ from the field names
   * only for rgBottom and vp.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView actEndTime, @NonNull ImageView ivAct,
      @NonNull ImageView ivActClose, @NonNull RadioButton rbBill, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbStatistics, @NonNull RadioGroup rgBottom,
      @NonNull Space spaceBar, @NonNull TouchFrameLayout tlActivity, @NonNull TextView tvAddBill,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.actEndTime = actEndTime;
    this.ivAct = ivAct;
    this.ivActClose = ivActClose;
    this.rbBill = rbBill;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbStatistics = rbStatistics;
    this.bottomGroup = rgBottom;
    this.spaceBar = spaceBar;
    this.tlActivity = tlActivity;
    this.tvAddBill = tvAddBill;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; addView
    // attaches it afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id naming the failed lookup. For example, if rb_mine were absent, the
    // sixth lookup breaks, and rb_statistics and the later ids are not searched.
    missingId: {
      id = R.id.act_end_time;
      AppCompatTextView actEndTime = ViewBindings.findChildViewById(rootView, id);
      if (actEndTime == null) {
        break missingId;
      }

      id = R.id.iv_act;
      ImageView ivAct = ViewBindings.findChildViewById(rootView, id);
      if (ivAct == null) {
        break missingId;
      }

      id = R.id.iv_act_close;
      ImageView ivActClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActClose == null) {
        break missingId;
      }

      id = R.id.rb_bill;
      RadioButton rbBill = ViewBindings.findChildViewById(rootView, id);
      if (rbBill == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_statistics;
      RadioButton rbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.space_bar;
      Space spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.tl_activity;
      TouchFrameLayout tlActivity = ViewBindings.findChildViewById(rootView, id);
      if (tlActivity == null) {
        break missingId;
      }

      id = R.id.tv_add_bill;
      TextView tvAddBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBill == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, actEndTime, ivAct, ivActClose,
          rbBill, rbHome, rbMine, rbStatistics, rgBottom, spaceBar, tlActivity, tvAddBill, vp);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

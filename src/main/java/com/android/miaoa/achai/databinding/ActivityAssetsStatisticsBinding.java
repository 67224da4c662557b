/*
 * Binds the views of the activity_assets_statistics layout to typed final fields, so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each of the fourteen required
 * child views by id and hands them, with the root, to the private constructor. If any lookup
 * fails, no binding is made and bind throws with the missing resource name.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ActivityAssetsStatisticsBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot; it is the same View that bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgBorder;

  @NonNull
  public final CheckBox rankingCheck;

  @NonNull
  public final CheckBox trendCheck;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView rankingSelectIcon;

  @NonNull
  public final ImageView trendSelectIcon;

  @NonNull
  public final Space centerLine;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FuturaTextView timeText;

  @NonNull
  public final View bgView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAssetsStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgBorder, @NonNull CheckBox cbRanking, @NonNull CheckBox cbTrend,
      @NonNull ImageView ivBack, @NonNull ImageView ivRankingSelect,
      @NonNull ImageView ivTrendSelect, @NonNull Space lineCenter, @NonNull View lineVertical,
      @NonNull LinearLayout llTime, @NonNull RelativeLayout llTitle, @NonNull TextView titleTv,
      @NonNull FuturaTextView tvTime, @NonNull View viewBg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bgBorder = bgBorder;
    this.rankingCheck = cbRanking;
    this.trendCheck = cbTrend;
    this.backIcon = ivBack;
    this.rankingSelectIcon = ivRankingSelect;
    this.trendSelectIcon = ivTrendSelect;
    this.centerLine = lineCenter;
    this.verticalLine = lineVertical;
    this.timeLayout = llTime;
    this.titleLayout = llTitle;
    this.titleText = titleTv;
    this.timeText = tvTime;
    this.bgView = viewBg;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsStatisticsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and the error message reports it.
    int id;
    // Each lookup breaks out of this labeled block on null and skips the constructor call. Lookups
    // run in this order, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.bg_border;
      // ViewBindings searches the root's descendants, not the root itself, so an id set on the
      // root element would not match here.
      View bgBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgBorder == null) {
        break missingId;
      }

      id = R.id.cb_ranking;
      CheckBox rankingCheck = ViewBindings.findChildViewById(rootView, id);
      if (rankingCheck == null) {
        break missingId;
      }

      id = R.id.cb_trend;
      CheckBox trendCheck = ViewBindings.findChildViewById(rootView, id);
      if (trendCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_ranking_select;
      ImageView rankingSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingSelectIcon == null) {
        break missingId;
      }

      id = R.id.iv_trend_select;
      ImageView trendSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendSelectIcon == null) {
        break missingId;
      }

      id = R.id.line_center;
      Space centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FuturaTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other View type
      // throws ClassCastException here, after all lookups succeeded.
      return new ActivityAssetsStatisticsBinding((RelativeLayout) rootView, bgBorder, rankingCheck,
          trendCheck, backIcon, rankingSelectIcon, trendSelectIcon, centerLine, verticalLine,
          timeLayout, titleLayout, titleText, timeText, bgView, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a failed R.id.vp lookup gives a message ending in "id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout root rather than the parent; a
    // given parent still supplies the root's layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_assets_statistics, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

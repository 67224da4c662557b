/*
 * Binds the header_ranking_pie_chart layout, collecting a plain background View, three ImageViews,
 * a PieChartView, and category, money and title text views under a RelativeLayout root. The
 * inflate overloads inflate the layout without attaching, add it to the parent only when asked,
 * and pass the root to bind. bind resolves the eight children in a fixed order inside a labeled
 * block and either constructs the binding or throws a NullPointerException naming the first ID it
 * could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.PieChartView;

public final class HeaderRankingPieChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view type under bg_view satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final TextView categoryText;

  /**
   * Typed as AppCompatTextView while categoryText and titleText are plain TextView; the view under
   * tv_money must be an AppCompatTextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final TextView titleText;

  private HeaderRankingPieChartBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivCategory, @NonNull ImageView ivMoney, @NonNull ImageView ivTop,
      @NonNull PieChartView pieChart, @NonNull TextView tvCategory, @NonNull AppCompatTextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.background = bgView;
    this.categoryIcon = ivCategory;
    this.moneyIcon = ivMoney;
    this.topIcon = ivTop;
    this.pieChart = pieChart;
    this.categoryText = tvCategory;
    this.moneyText = tvMoney;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankingPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankingPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_ranking_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankingPieChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before each search so that a break leaves it pointing at the lookup that
      // failed; for example, if pie_chart is missing, id holds R.id.pie_chart when control reaches
      // the throw.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found; the root itself must be a RelativeLayout for this cast to
      // succeed.
      return new HeaderRankingPieChartBinding((RelativeLayout) rootView, bgView, ivCategory,
          ivMoney, ivTop, pieChart, tvCategory, tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

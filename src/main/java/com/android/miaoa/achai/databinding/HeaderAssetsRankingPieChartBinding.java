/*
 * Binds header_assets_ranking_pie_chart, a RelativeLayout root holding eight required views: a
 * background View, three ImageViews, the custom PieChartView, a category TextView, an
 * AppCompatTextView and a title TextView. Nothing is attached during inflation; the optional
 * addView comes afterwards. bind then fetches the eight ids in a fixed order and builds the
 * binding only when all are present, otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class HeaderAssetsRankingPieChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Bound from the id bg_view; as a plain View it accepts any widget class.
   */
  @NonNull
  public final View backgroundView;
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView moneyImage;

  @NonNull
  public final ImageView topImage;
  /**
   * Holds the PieChartView instance from the layout, so callers reach it without a further lookup.
   */
  @NonNull
  public final PieChartView pieChartView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final TextView titleText;

  private HeaderAssetsRankingPieChartBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgView, @NonNull ImageView ivCategory, @NonNull ImageView ivMoney,
      @NonNull ImageView ivTop, @NonNull PieChartView pieChart, @NonNull TextView tvCategory,
      @NonNull AppCompatTextView tvMoney, @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.backgroundView = bgView;
    this.categoryImage = ivCategory;
    this.moneyImage = ivMoney;
    this.topImage = ivTop;
    this.pieChartView = pieChart;
    this.categoryText = tvCategory;
    this.moneyText = tvMoney;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderAssetsRankingPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssetsRankingPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent because attachToRoot is false; bind needs that root
    // to search and cast.
    View root = inflater.inflate(R.layout.header_assets_ranking_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssetsRankingPieChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // bg_view is checked first, so it is the id reported whenever it is missing, whatever else
      // is absent.
      id = R.id.bg_view;
      @Nullable
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_category;
      @Nullable
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.iv_money;
      @Nullable
      ImageView moneyImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      @Nullable
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // pie_chart must be a PieChartView: the generic lookup is cast at the assignment, throwing
      // ClassCastException for any other class.
      id = R.id.pie_chart;
      @Nullable
      PieChartView pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      @Nullable
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // tv_money must be an AppCompatTextView or a subclass, for the same reason.
      id = R.id.tv_money;
      @Nullable
      AppCompatTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      @Nullable
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The positional arguments line up with the constructor; iv_category, iv_money and iv_top
      // are all ImageViews, so mixing up their order would still compile.
      return new HeaderAssetsRankingPieChartBinding((RelativeLayout) rootView, bgView, categoryImage,
          moneyImage, topImage, pieChartView, categoryText, moneyText, titleText);
    }
    // Only reached through a break; the message carries the full resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_tag_detail layout, giving typed access to a tag icon and label, a LineChart, a
 * statistics RelativeLayout, the money text and a trend title under a LinearLayout root. Callers
 * inflate through either inflate overload or hand an existing tree to bind; both routes end in
 * bind, which finds the six children by ID in order and constructs the binding only if every one
 * exists.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.LineChart;

public final class HeaderTagDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout statisticsLayout;

  /**
   * The view under tv_money must be an AppCompatTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView trendTitle;

  /**
   * Private so the only way to obtain an instance is through bind, after every lookup has returned
   * a non-null view.
   */
  private HeaderTagDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LineChart lcView, @NonNull RelativeLayout rlStatistics,
      @NonNull AppCompatTextView tvMoney, @NonNull TextView tvTag, @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.tagIcon = ivTag;
    this.lineChart = lcView;
    this.statisticsLayout = rlStatistics;
    this.moneyText = tvMoney;
    this.tagText = tvTag;
    this.trendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.header_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTagDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; for instance, a tree without lc_view reaches the
    // throw with id equal to R.id.lc_view, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lc_view;
      LineChart lcView = ViewBindings.findChildViewById(rootView, id);
      if (lcView == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      return new HeaderTagDetailBinding((LinearLayout) rootView, ivTag, lcView, rlStatistics,
          tvMoney, tvTag, tvTrendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

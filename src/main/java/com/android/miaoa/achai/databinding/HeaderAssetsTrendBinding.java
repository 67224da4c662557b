/*
 * Binds the header_assets_trend layout, a RelativeLayout root holding a LineChart, a statistics
 * block and several title text views, to public typed fields. inflate creates the view tree and
 * passes it to bind. bind resolves the eight children in a fixed order, and the first one that is
 * absent aborts with an exception naming it. A returned binding therefore has every field set, and
 * callers write to the views through these final fields, since the binding keeps no other state.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.LineChart;

public final class HeaderAssetsTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's LineChart, so the view found under lc_view must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart lcView;

  @NonNull
  public final LinearLayout llStatisticsTitle;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleNegative;

  @NonNull
  public final TextView tvTitleNet;

  @NonNull
  public final TextView tvTitlePositive;

  @NonNull
  public final TextView tvTrendTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private HeaderAssetsTrendBinding(@NonNull RelativeLayout rootView, @NonNull LineChart lcView,
      @NonNull LinearLayout llStatisticsTitle, @NonNull RelativeLayout rlStatistics,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleNegative,
      @NonNull TextView tvTitleNet, @NonNull TextView tvTitlePositive,
      @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.lcView = lcView;
    this.llStatisticsTitle = llStatisticsTitle;
    this.rlStatistics = rlStatistics;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleNegative = tvTitleNegative;
    this.tvTitleNet = tvTitleNet;
    this.tvTitlePositive = tvTitlePositive;
    this.tvTrendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAssetsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssetsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; actual attachment
    // happens in the addView call below and only on request.
    View root = inflater.inflate(R.layout.header_assets_trend, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssetsTrendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // The labelled block lets each failed lookup jump to the single throw after it instead of
    // repeating the error code eight times.
    missingId: {
      id = R.id.lc_view;
      // findChildViewById is generic, so the cast to LineChart happens on assignment; a view of
      // the wrong class under this id throws ClassCastException rather than breaking out.
      LineChart lcView = ViewBindings.findChildViewById(rootView, id);
      if (lcView == null) {
        break missingId;
      }

      id = R.id.ll_statistics_title;
      LinearLayout llStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.rl_statistics;
      RelativeLayout rlStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_negative;
      TextView tvTitleNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNegative == null) {
        break missingId;
      }

      id = R.id.tv_title_net;
      TextView tvTitleNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNet == null) {
        break missingId;
      }

      id = R.id.tv_title_positive;
      TextView tvTitlePositive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePositive == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root that is not a
      // RelativeLayout is reported as ClassCastException, not as a missing view.
      return new HeaderAssetsTrendBinding((RelativeLayout) rootView, lcView, llStatisticsTitle,
          rlStatistics, tvTitleDate, tvTitleNegative, tvTitleNet, tvTitlePositive, tvTrendTitle);
    }
    // id still holds the lookup that failed, so if tv_title_net is absent the exception names
    // tv_title_net, even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

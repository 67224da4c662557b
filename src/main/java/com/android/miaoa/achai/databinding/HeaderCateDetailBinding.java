/*
 * Binds the header_cate_detail layout, a LinearLayout root holding a category icon and label, an
 * amount, a trend title and a LineChart inside a statistics block. inflate builds the tree and
 * passes it to bind. bind looks up the six children in turn and either returns a fully populated
 * binding or throws naming the first missing id. The fields are final references, and callers
 * update the header through them.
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

public final class HeaderCateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCate;

  /**
   * Must be the app's LineChart class; a different view type under lc_view makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final LineChart lcView;

  @NonNull
  public final RelativeLayout rlStatistics;

  @NonNull
  public final TextView tvCate;

  /**
   * tv_money must resolve to an AppCompatTextView in this layout; lookups search only under this
   * root, so other layouts using the same id do not matter.
   */
  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final TextView tvTrendTitle;

  /**
   * Private; only bind constructs it, after every view has been checked for null.
   */
  private HeaderCateDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCate,
      @NonNull LineChart lcView, @NonNull RelativeLayout rlStatistics, @NonNull TextView tvCate,
      @NonNull AppCompatTextView tvMoney, @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.lcView = lcView;
    this.rlStatistics = rlStatistics;
    this.tvCate = tvCate;
    this.tvMoney = tvMoney;
    this.tvTrendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attach stays false so that the branch below alone
    // decides whether the root is added.
    View root = inflater.inflate(R.layout.header_cate_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCateDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    // Lookup order decides what is reported: with both iv_cate and tv_cate missing, the exception
    // names iv_cate because it is checked first.
    missingId: {
      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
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

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after all six lookups, so a root of another type
      // fails here with ClassCastException.
      return new HeaderCateDetailBinding((LinearLayout) rootView, ivCate, lcView, rlStatistics,
          tvCate, tvMoney, tvTrendTitle);
    }
    // id holds the lookup that broke out, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

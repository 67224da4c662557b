/*
 * Binds item_ranking_cate, a LinearLayout with a category image, a ProgressBar and three text
 * views for category, money and proportion. inflate loads the layout and delegates to bind. bind
 * resolves the five children in a fixed order (iv_cate, pb, tv_cate, tv_money, tv_proportion) and
 * throws for the first id it cannot find. All references are final, so callers update the row by
 * setting content on these views rather than swapping them.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRankingCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView cateText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView proportionText;

  /**
   * Only bind calls this, after each of the five lookups returned a view, so every field is
   * non-null.
   */
  private ItemRankingCateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCate,
      @NonNull ProgressBar pb, @NonNull TextView tvCate, @NonNull TextView tvMoney,
      @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.icon = ivCate;
    this.progressBar = pb;
    this.cateText = tvCate;
    this.moneyText = tvMoney;
    this.proportionText = tvProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching LayoutParams while false leaves it detached;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ranking_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several ids are missing, the order of these lookups decides which one the exception
      // names; iv_cate missing always wins.
      id = R.id.iv_cate;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView cateText = ViewBindings.findChildViewById(rootView, id);
      if (cateText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView proportionText = ViewBindings.findChildViewById(rootView, id);
      if (proportionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ItemRankingCateBinding((LinearLayout) rootView, icon, progressBar, cateText,
          moneyText, proportionText);
    }
    // getResourceName turns the id into the readable package:type/entry form; an id absent from
    // these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

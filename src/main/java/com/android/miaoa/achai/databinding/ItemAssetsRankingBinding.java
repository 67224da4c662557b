/*
 * Connects the item_assets_ranking layout, rooted in a LinearLayout, to typed fields for an icon,
 * a progress bar, an amount, a name and a proportion text. The inflate overloads create the root
 * and pass it to bind. bind resolves the five children in order and stops at the first absent one
 * with a NullPointerException naming it. Some field names differ from the IDs they come from, so
 * search by ID when editing the layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemAssetsRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_cate, not iv_icon as in the other asset item layouts.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Bound from the pb ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView proportion;

  private ItemAssetsRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView money, @NonNull TextView name,
      @NonNull TextView proportion) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.money = money;
    this.name = name;
    this.proportion = proportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only provides layout parameters; attaching
    // happens in the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assets_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsRankingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookup order is iv_cate, pb, tv_money, tv_name, tv_proportion; id is set before each search,
    // so if pb and tv_proportion are both absent the exception names pb and tv_proportion is never
    // searched.
    missingId: {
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

      id = R.id.tv_money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemAssetsRankingBinding((LinearLayout) rootView, icon, progressBar, money, name,
          proportion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the middle-size assets widget layout to typed fields: a background image, the main
 * container and four TextViews for minus, net and positive assets plus the net-assets title.
 * inflate produces the view tree from R.layout.layout_app_widget_middle_assets and delegates to
 * bind. bind looks up the six children one after another and constructs the binding only after all
 * of them are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutAppWidgetMiddleAssetsBinding implements ViewBinding {
  /**
   * The root view type is {@link RelativeLayout}.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView minusAssets;

  @NonNull
  public final TextView netAssets;

  @NonNull
  public final TextView netAssetsTitle;

  @NonNull
  public final TextView positiveAssets;

  /**
   * Field names drop the layout prefixes: background is iv_bg, mainLayout is rl_main, and each
   * TextView field matches its tv_ id without the prefix.
   */
  private LayoutAppWidgetMiddleAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlMain, @NonNull TextView tvMinusAssets,
      @NonNull TextView tvNetAssets, @NonNull TextView tvNetAssetsTitle,
      @NonNull TextView tvPositiveAssets) {
    this.root = rootView;
    this.background = ivBg;
    this.mainLayout = rlMain;
    this.minusAssets = tvMinusAssets;
    this.netAssets = tvNetAssets;
    this.netAssetsTitle = tvNetAssetsTitle;
    this.positiveAssets = tvPositiveAssets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppWidgetMiddleAssetsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to and no parent against which the root's
    // layout parameters can be resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetMiddleAssetsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs;
    // attaching happens afterwards through addView, which throws a NullPointerException if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_widget_middle_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetMiddleAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id, so with tv_minus_assets and tv_net_assets both absent
    // the error names only tv_minus_assets.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_minus_assets;
      TextView tvMinusAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusAssets == null) {
        break missingId;
      }

      id = R.id.tv_net_assets;
      TextView tvNetAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAssets == null) {
        break missingId;
      }

      id = R.id.tv_net_assets_title;
      TextView tvNetAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_positive_assets;
      TextView tvPositiveAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveAssets == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutAppWidgetMiddleAssetsBinding((RelativeLayout) rootView, ivBg, rlMain,
          tvMinusAssets, tvNetAssets, tvNetAssetsTitle, tvPositiveAssets);
    }
    // Only a break reaches this line, leaving id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

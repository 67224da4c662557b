/*
 * Binds the guide_assets_other_info layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed final fields. inflate creates the tree and always routes through bind. bind
 * looks the two children up in a fixed order and constructs the binding only once both are found,
 * so no field is left null.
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

public final class GuideAssetsOtherInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView contentText;

  private GuideAssetsOtherInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent) {
    this.rootLayout = rootView;
    this.arrowImage = ivArrow;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuideAssetsOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAssetsOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the new root, not parent; parent only lends
    // its layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.guide_assets_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAssetsOtherInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      @Nullable
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // Reached only when iv_arrow was found; if both children are missing, the error names
      // iv_arrow because it is checked first.
      id = R.id.tv_content;
      @Nullable
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new GuideAssetsOtherInfoBinding((RelativeLayout) rootView, arrowImage, contentText);
    }
    // Only a break lands here, with id still holding the last id looked up, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

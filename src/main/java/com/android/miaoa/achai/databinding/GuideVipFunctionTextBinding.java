/*
 * Binds guide_vip_function_text, a RelativeLayout root with two ImageViews and one TextView.
 * inflate and bind share one path: the tree is created without attaching and is optionally added
 * to parent. bind then fetches iv_arrow, iv_img and tv_content in that order and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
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

public final class GuideVipFunctionTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView contentText;

  private GuideVipFunctionTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivImg, @NonNull TextView tvContent) {
    this.rootLayout = rootView;
    this.arrowImage = ivArrow;
    this.imageView = ivImg;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuideVipFunctionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVipFunctionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.guide_vip_function_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVipFunctionTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      @Nullable
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // arrowImage and imageView share the ImageView type, so only the id tells them apart;
      // swapping the ids would still compile and bind them the wrong way round.
      id = R.id.iv_img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      @Nullable
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The argument order must match the constructor: arrow, then image, then text.
      return new GuideVipFunctionTextBinding((RelativeLayout) rootView, arrowImage, imageView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

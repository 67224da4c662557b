/*
 * Binds guide_budget_acfmoney, a RelativeLayout with an ImageView and a TextView child. inflate
 * builds the view tree and passes it to bind. bind finds iv_arrow and then tv_content, and throws
 * a NullPointerException carrying the resource name of the first one absent.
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

public final class GuideBudgetAcfmoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView contentText;

  private GuideBudgetAcfmoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvContent) {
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
  public static GuideBudgetAcfmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBudgetAcfmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the inflated root; parent, when given, only sets its layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.guide_budget_acfmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBudgetAcfmoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      @Nullable
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to TextView happens at this assignment, and a
      // view with this id of another class raises ClassCastException instead of the missing-view
      // error.
      id = R.id.tv_content;
      @Nullable
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new GuideBudgetAcfmoneyBinding((RelativeLayout) rootView, arrowImage, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_ranking layout, exposing its title background image and title text alongside
 * the RelativeLayout root. Inflation goes through the three-argument inflate, which inflates
 * detached, optionally adds the root to the parent, and delegates the lookups to bind.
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

public final class HeaderRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final TextView titleText;

  private HeaderRankingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.titleBackground = ivBgTitle;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view, so the attach step below is the only one.
    View root = inflater.inflate(R.layout.header_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankingBinding bind(@NonNull View rootView) {
    int id;
    // If iv_bg_title is absent the block exits before tv_title is searched, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.iv_bg_title;
      ImageView ivBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderRankingBinding((RelativeLayout) rootView, ivBgTitle, tvTitle);
    }
    // Converts the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_splash layout to typed references for a skip text, a Space, a
 * HotZoneFrameLayout, a floating text and a WebView. Inflation goes through either inflate
 * overload into bind, or a caller passes an existing view to bind directly. bind requires all five
 * children and the RelativeLayout root, and builds the binding only once every lookup has passed.
 * A missing child ends in a NullPointerException that names its id.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.library.zt.ad.widget.HotZoneFrameLayout;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView skipView;

  /**
   * Required like the other fields even though a Space draws nothing. A layout without space_view
   * fails bind.
   */
  @NonNull
  public final Space spaceView;

  /**
   * Typed as the library class HotZoneFrameLayout, so the view with id splash_layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final HotZoneFrameLayout splashLayout;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final WebView webView;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView skipView,
      @NonNull Space spaceView, @NonNull HotZoneFrameLayout splashLayout,
      @NonNull TextView tvFloat, @NonNull WebView webView) {
    this.rootView = rootView;
    this.skipView = skipView;
    this.spaceView = spaceView;
    this.splashLayout = splashLayout;
    this.tvFloat = tvFloat;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching explicit. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error below reports.
    int id;
    // The five lookups run in field order. For a layout lacking both tv_float and web_view, only
    // tv_float is reported.
    missingId: {
      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.splash_layout;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException here.
      HotZoneFrameLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.web_view;
      // This is the last lookup. Passing it means all five children exist.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, skipView, spaceView, splashLayout,
          tvFloat, webView);
    }
    // getResourceName turns the stored int id back into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose views are not exposed as fields; the binding only hands back a root view.
 * Inflation places the layout straight into the given parent, and the parent itself becomes the
 * root.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.R;

import java.util.Objects;

public final class ViewCustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. The parent is then bound,
    // so getRoot returns the caller's parent, not a new view.
    inflater.inflate(R.layout.view_custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomWeekBarBinding bind(@NonNull View rootView) {
    // Rejects null with an NPE whose message is rootView. No child lookups follow, so any non-null
    // view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCustomWeekBarBinding(rootView);
  }
}

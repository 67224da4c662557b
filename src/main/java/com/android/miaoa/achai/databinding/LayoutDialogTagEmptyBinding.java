/*
 * Wraps the tag dialog's empty layout: a LinearLayout root, exposed again as emptyView, and one
 * text view. Both inflate overloads end in bind, which finds tv_empty under the root and throws a
 * NullPointerException naming it if not found.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutDialogTagEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tvEmpty;

  private LayoutDialogTagEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTagEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTagEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it instead, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_tag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTagEmptyBinding bind(@NonNull View rootView) {
    LinearLayout emptyView = (LinearLayout) rootView;

    TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
    if (tvEmpty == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_empty);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and emptyView end up as the same object, cast to LinearLayout once more for the
    // constructor.
    return new LayoutDialogTagEmptyBinding((LinearLayout) rootView, emptyView, tvEmpty);
  }
}

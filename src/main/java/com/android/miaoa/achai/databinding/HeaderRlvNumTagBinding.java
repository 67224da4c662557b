/*
 * Wraps the header_rlv_num_tag layout, whose entire tree is a single TextView, so the binding
 * exposes only that view through getRoot. There are no child lookups; bind only checks for null
 * and casts.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.R;

public final class HeaderRlvNumTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HeaderRlvNumTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRlvNumTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRlvNumTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_rlv_num_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRlvNumTagBinding bind(@NonNull View rootView) {
    // With no children to find, the only failure bind reports itself is a null root, named in the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new HeaderRlvNumTagBinding((TextView) rootView);
  }
}

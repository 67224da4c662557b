/*
 * Binds item_mine_none, a layout exposed only through its RelativeLayout root with no child
 * fields. inflate loads it and calls bind, which performs no id lookups and only null-checks and
 * casts the root.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.R;

public final class ItemMineNoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemMineNoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false lets the parent supply LayoutParams without attaching; attachToParent then calls addView
   * and needs a non-null parent.
   */
  @NonNull
  public static ItemMineNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineNoneBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit exception naming rootView, since there is no child
    // lookup that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root, otherwise ClassCastException.
    return new ItemMineNoneBinding((RelativeLayout) rootView);
  }
}

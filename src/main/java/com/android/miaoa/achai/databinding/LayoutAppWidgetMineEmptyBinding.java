/*
 * Binds the empty-state widget layout: an add button, a text and the LinearLayout that contains
 * them. Only btn_add and tv_empty are looked up by id. The empty layout field is the root view
 * itself, so a missing empty container cannot be reported.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class LayoutAppWidgetMineEmptyBinding implements ViewBinding {
  /**
   * The root view type is {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * emptyLayout and root refer to the same LinearLayout object, because bind passes the root for
   * both.
   */
  private LayoutAppWidgetMineEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout emptyView, @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.addButton = btnAdd;
    this.emptyLayout = emptyView;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppWidgetMineEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetMineEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root, not the parent; a true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_widget_mine_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetMineEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root itself serves as the empty layout. This cast runs only after btn_add is found,
      // and it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutAppWidgetMineEmptyBinding((LinearLayout) rootView, btnAdd, emptyLayout,
          tvEmpty);
    }
    // id holds whichever of btn_add or tv_empty failed, because the empty layout has no lookup of
    // its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

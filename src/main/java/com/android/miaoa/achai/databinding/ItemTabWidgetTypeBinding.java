/*
 * Gives typed access to the single name view of the item_tab_widget_type layout. Either inflate
 * overload inflates the layout and passes the root to bind. bind requires tv_name below the root,
 * throws NullPointerException naming it if it is absent, and otherwise wraps the RelativeLayout
 * root.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemTabWidgetTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.tv_name; it is guaranteed non-null once construction succeeds.
   */
  @NonNull
  public final TextView name;

  private ItemTabWidgetTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.name = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabWidgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabWidgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflation; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_tab_widget_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabWidgetTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view, reported below.
    int id;
    missingId: {
      // With a single lookup, id can only ever name tv_name when the block is left early.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTabWidgetTypeBinding((RelativeLayout) rootView, tvName);
    }
    // Builds the exception message from the full resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_rlv_account_type layout, a LinearLayout root holding one type-name text view.
 * inflate creates the tree, and bind checks for tv_type_name, building the binding only if it
 * exists and otherwise throwing a NullPointerException with that id's resource name.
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

public final class ItemRlvAccountTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  private ItemRlvAccountTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached and with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is always off here; the flag is applied by addView, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.item_rlv_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvAccountTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new ItemRlvAccountTypeBinding((LinearLayout) rootView, tvTypeName);
    }
    // Only tv_type_name can reach here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the dialog_budget_copy_help layout's RelativeLayout root and its single required
 * ImageView, iv_known. Both inflate paths end in bind. bind finds iv_known beneath the root and
 * constructs the binding, or throws NullPointerException with the id's resource name.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class DialogBudgetCopyHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKnown;

  private DialogBudgetCopyHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKnown) {
    this.rootView = rootView;
    this.ivKnown = ivKnown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetCopyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetCopyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to generate layout params during inflation; attaching is a
    // separate step, and requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_budget_copy_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetCopyHelpBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_known;
      // The iv_known id may be shared with other layouts; the search covers only this rootView's
      // tree, so each layout resolves its own view.
      ImageView ivKnown = ViewBindings.findChildViewById(rootView, id);
      if (ivKnown == null) {
        break missingId;
      }

      return new DialogBudgetCopyHelpBinding((RelativeLayout) rootView, ivKnown);
    }
    // Reached only when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

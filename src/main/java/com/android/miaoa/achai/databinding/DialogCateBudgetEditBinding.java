/*
 * Binds the dialog_cate_budget_edit layout to typed view references. inflate builds the tree from
 * the layout and passes it to bind, which finds the keyboard and hint views below the root and
 * hands them, with the RelativeLayout root, to the private constructor, so each instance stays
 * tied to one view tree.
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
import com.android.miaoa.achai.ui.widget.BudgetKeyboard;

public final class DialogCateBudgetEditBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BudgetKeyboard keyboard;

  @NonNull
  public final TextView tvHint;

  private DialogCateBudgetEditBinding(@NonNull RelativeLayout rootView,
      @NonNull BudgetKeyboard keyboard, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCateBudgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCateBudgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here; attachToParent is handled by addView below, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.dialog_cate_budget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCateBudgetEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run keyboard then tv_hint, so if both views are absent the exception names keyboard.
    missingId: {
      id = R.id.keyboard;
      BudgetKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogCateBudgetEditBinding((RelativeLayout) rootView, keyboard, tvHint);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_budget_edit layout: an icon, a BudgetKeyboard and a hint text view under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves the three
 * children in order, icon, keyboard, hint. It returns a binding only if all three are found, and
 * otherwise throws NullPointerException naming the first absent id.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.BudgetKeyboard;

public final class DialogBudgetEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared with the app's own BudgetKeyboard type, so callers can use that class's members
   * without casting.
   */
  @NonNull
  public final BudgetKeyboard keyboard;

  @NonNull
  public final TextView tvHint;

  private DialogBudgetEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull BudgetKeyboard keyboard, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.keyboard = keyboard;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent helps only with layout params, and the manual add
    // below happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_budget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // If the view with the keyboard id is not a BudgetKeyboard, the implicit cast on this
      // assignment throws ClassCastException rather than breaking out.
      BudgetKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new DialogBudgetEditBinding((RelativeLayout) rootView, ivIcon, keyboard, tvHint);
    }
    // Example: if iv_icon and keyboard are found but tv_hint is missing, id holds tv_hint's value
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

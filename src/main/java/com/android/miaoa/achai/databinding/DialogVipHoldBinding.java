/*
 * Binds the dialog_vip_hold layout and exposes its give-up and open buttons as typed fields on a
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which resolves
 * both buttons by id and throws if either is missing. Any returned binding therefore has both
 * button fields non-null.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.dialog_vip_hold, the VIP retention dialog.
 */
public final class DialogVipHoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGiveUp;

  @NonNull
  public final Button btnOpen;

  private DialogVipHoldBinding(@NonNull LinearLayout rootView, @NonNull Button btnGiveUp,
      @NonNull Button btnOpen) {
    this.rootView = rootView;
    this.btnGiveUp = btnGiveUp;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_vip_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn_give_up first, then btn_open. A miss breaks out with id set to that view's
    // id, so if both are absent only btn_give_up is reported.
    missingId: {
      id = R.id.btn_give_up;
      Button btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      return new DialogVipHoldBinding((LinearLayout) rootView, btnGiveUp, btnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_auto_bill_privacy_policy layout, whose root is a LinearLayout, to three typed
 * children. inflate creates the tree and passes it to bind. bind resolves each child and builds
 * the binding only when all three exist. It throws with the first missing resource name otherwise.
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
import com.android.miaoa.achai.ui.widget.AlignTextView;

public final class DialogAutoBillPrivacyPolicyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the other bindings in this
   * package. getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlignTextView atvContent;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView tvDisagree;

  private DialogAutoBillPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull AlignTextView atvContent, @NonNull Button btnAgree, @NonNull TextView tvDisagree) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.btnAgree = btnAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBillPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBillPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The false flag defers attaching to the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_auto_bill_privacy_policy, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails on this call, since parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBillPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.atv_content;
      // The generic lookup is cast to AlignTextView on assignment. A view with this id of another
      // class throws ClassCastException rather than taking the missing-id path.
      AlignTextView atvContent = ViewBindings.findChildViewById(rootView, id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new DialogAutoBillPrivacyPolicyBinding((LinearLayout) rootView, atvContent, btnAgree,
          tvDisagree);
    }
    // id is left at the first failed lookup. If atv_content is found but btn_agree is not, the
    // message names btn_agree and tv_disagree is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_update_hint layout: a root LinearLayout with a close image, a
 * progress bar, and title, content and update-now text views. Both inflate overloads end in bind,
 * which looks up the five children by ID in a fixed order and throws at the first one missing. A
 * returned instance therefore has every field non-null. The fields are final and set once, so the
 * holder always points at the views of the tree it was bound to.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.dialog_update_hint, the app update dialog.
 */
public final class DialogUpdateHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbUpdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateNow;

  /**
   * Private and called only by bind, which has checked all five views.
   */
  private DialogUpdateHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbUpdate, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbUpdate = pbUpdate;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdateNow = tvUpdateNow;
  }

  /**
   * Returns the root given to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this root; parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_update_hint, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is iv_close, pb_update, tv_content, tv_title, tv_update_now; if pb_update is absent,
    // the break leaves id at R.id.pb_update and the last three are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_update;
      ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateHintBinding((LinearLayout) rootView, ivClose, pbUpdate, tvContent,
          tvTitle, tvUpdateNow);
    }
    // Only reached by a break; id then holds the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

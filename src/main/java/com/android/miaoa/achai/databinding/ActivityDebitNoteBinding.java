/*
 * Gives typed access to the four views of R.layout.activity_debit_note, a Button, two ImageView
 * and a TextView under a LinearLayout root. inflate builds the layout and calls bind, which looks
 * up the four ids in order and throws a NullPointerException naming the first one missing.
 * Otherwise it returns an object whose fields are final references to those views.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Differs from the RelativeLayout-rooted bindings only in that both the root field and getRoot use
 * LinearLayout.
 */
public final class ActivityDebitNoteBinding implements ViewBinding {
  /**
   * The root cast in bind fixes this type, so a layout whose top element is not a LinearLayout
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only assigns; bind has already checked that each view is present.
   */
  private ActivityDebitNoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnExport,
      @NonNull ImageView ivBack, @NonNull ImageView ivNote, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.ivBack = ivBack;
    this.ivNote = ivNote;
    this.tvTitleName = tvTitleName;
  }

  /**
   * Returns the LinearLayout that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, by calling the three-argument form.
   */
  @NonNull
  public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityDebitNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order btn_export, iv_back, iv_note, tv_title_name, so if both iv_note and
   * tv_title_name are missing, only iv_note is reported.
   */
  @NonNull
  public static ActivityDebitNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityDebitNoteBinding((LinearLayout) rootView, btnExport, ivBack, ivNote,
          tvTitleName);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

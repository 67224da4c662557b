/*
 * Wraps the activity_tag_manage layout in a binding with nine final child references and a
 * RelativeLayout root. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and then call bind. Bind either returns a complete binding or throws
 * a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityTagManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView billBookText;

  @NonNull
  public final TextView newTagText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Fields are renamed from their IDs: rl_tag becomes tagLayout, rlv_tag tagRecyclerView,
   * tv_bill_book billBookText, view_line lineView.
   */
  private ActivityTagManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull RelativeLayout rlTag, @NonNull RecyclerView rlvTag,
      @NonNull TextView tvBillBook, @NonNull TextView tvNewTag, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backButton = ivBack;
    this.helpButton = ivHelp;
    this.tagLayout = rlTag;
    this.tagRecyclerView = rlvTag;
    this.billBookText = tvBillBook;
    this.newTagText = tvNewTag;
    this.saveText = tvSave;
    this.titleText = tvTitle;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // through addView below, so the returned view is the layout root, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagManageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order iv_back through view_line decides which ID appears in the exception when
    // several are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rlv_tag;
      RecyclerView rlvTag = ViewBindings.findChildViewById(rootView, id);
      if (rlvTag == null) {
        break missingId;
      }

      id = R.id.tv_bill_book;
      TextView tvBillBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBillBook == null) {
        break missingId;
      }

      id = R.id.tv_new_tag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new ActivityTagManageBinding((RelativeLayout) rootView, ivBack, ivHelp, rlTag,
          rlvTag, tvBillBook, tvNewTag, tvSave, tvTitle, viewLine);
    }
    // For example, if only tv_save is absent, id holds R.id.tv_save at the break, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

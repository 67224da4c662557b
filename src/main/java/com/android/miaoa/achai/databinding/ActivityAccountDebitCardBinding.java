/*
 * Binds the activity_account_debit_card layout to typed fields: an EditText, three ImageViews, a
 * RecyclerView and a TextView under a LinearLayout root. Callers get an instance from either
 * inflate overload or from bind on an existing tree. Every path runs the six lookups in bind,
 * which either returns a binding with all fields non-null or throws an exception naming the first
 * missing id. All fields are final, so a binding always points at the tree it was created from.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityAccountDebitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView rlvBank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is its only caller and passes views it has already checked against null.
   */
  private ActivityAccountDebitCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankName, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearchIcon, @NonNull RecyclerView rlvBank, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.rlvBank = rlvBank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params here; adding the root to it is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_account_debit_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDebitCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, starting with et_bank_name. If several views are absent, only
      // the earliest one in this sequence is reported.
      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rlv_bank;
      RecyclerView rlvBank = ViewBindings.findChildViewById(rootView, id);
      if (rlvBank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type throws ClassCastException even after
      // all six lookups have succeeded.
      return new ActivityAccountDebitCardBinding((LinearLayout) rootView, etBankName, ivBack,
          ivDelete, ivSearchIcon, rlvBank, tvTitle);
    }
    // Resolves the id to its resource name, so the exception text names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_book_member layout, with a RelativeLayout root holding a confirm button, two
 * images, a RecyclerView and a text view. The inflate overloads create the view tree and hand it
 * to bind, which resolves all five children in a fixed order. bind returns a binding only when
 * every child is present. Otherwise it throws NullPointerException naming the first id that could
 * not be found. The fields are assigned once in the private constructor, so bind is the only way
 * to obtain an instance.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class DialogBookMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBookMemberLine;

  @NonNull
  public final ImageView ivFlowingWaterSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFlowingWaterSelect;

  private DialogBookMemberBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivBookMemberLine, @NonNull ImageView ivFlowingWaterSelect,
      @NonNull RecyclerView rv, @NonNull TextView tvFlowingWaterSelect) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBookMemberLine = ivBookMemberLine;
    this.ivFlowingWaterSelect = ivFlowingWaterSelect;
    this.rv = rv;
    this.tvFlowingWaterSelect = tvFlowingWaterSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only supplies layout params. Attaching
    // happens in the next step, and only when requested, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_book_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_book_member_line;
      ImageView ivBookMemberLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMemberLine == null) {
        break missingId;
      }

      id = R.id.iv_flowing_water_select;
      ImageView ivFlowingWaterSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowingWaterSelect == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is generic, so the assignment casts the result; a view with this id but of
      // another type throws ClassCastException instead of reaching the break.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_flowing_water_select;
      TextView tvFlowingWaterSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowingWaterSelect == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new DialogBookMemberBinding((RelativeLayout) rootView, btnConfirm, ivBookMemberLine,
          ivFlowingWaterSelect, rv, tvFlowingWaterSelect);
    }
    // The id still holds the value set just before the failed lookup, so getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

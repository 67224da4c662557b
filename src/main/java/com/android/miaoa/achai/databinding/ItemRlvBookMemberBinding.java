/*
 * Binds the item_rlv_book_member layout: an ImageFilterView head, a border image, a LinearLayout,
 * and delete, income-expend, name, type and time texts, all under a RelativeLayout root. inflate
 * builds the tree, and bind looks up the eight children in a fixed order, stopping at the first
 * one that is absent. Only when every lookup succeeds does the private constructor run, so each
 * public field on a built binding is non-null. Otherwise a NullPointerException carries the
 * missing id's resource name.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemRlvBookMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageFilterView from the ConstraintLayout utils library rather than a plain ImageView, so
   * bind requires that class under iv_head.
   */
  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final ImageView ivHeadBorder;

  /**
   * The view with id rl_name must be a LinearLayout, since the generic lookup result is cast to
   * this field's type.
   */
  @NonNull
  public final LinearLayout rlName;

  @NonNull
  public final TextView tvDeleteMember;

  @NonNull
  public final TextView tvIncomeExpend;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvTime;

  private ItemRlvBookMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivHead, @NonNull ImageView ivHeadBorder,
      @NonNull LinearLayout rlName, @NonNull TextView tvDeleteMember,
      @NonNull TextView tvIncomeExpend, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadBorder = ivHeadBorder;
    this.rlName = rlName;
    this.tvDeleteMember = tvDeleteMember;
    this.tvIncomeExpend = tvIncomeExpend;
    this.tvMemberName = tvMemberName;
    this.tvMemberType = tvMemberType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvBookMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvBookMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent feeds layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rlv_book_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvBookMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_head;
      // Each lookup's result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException rather than the missing-view error.
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_border;
      ImageView ivHeadBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBorder == null) {
        break missingId;
      }

      id = R.id.rl_name;
      LinearLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_delete_member;
      TextView tvDeleteMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMember == null) {
        break missingId;
      }

      id = R.id.tv_income_expend;
      TextView tvIncomeExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeExpend == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      // Last check: if tv_time alone is missing, the seven earlier views are found and the message
      // names tv_time.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This also requires the root itself to be a RelativeLayout.
      return new ItemRlvBookMemberBinding((RelativeLayout) rootView, ivHead, ivHeadBorder, rlName,
          tvDeleteMember, tvIncomeExpend, tvMemberName, tvMemberType, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns R.layout.activity_book_detail into typed references to eleven views under a RelativeLayout
 * root: four action icons, a cover image, a member list and five texts. inflate builds the tree
 * and bind resolves the ids in order. Construction happens only once every lookup has returned a
 * view. Otherwise bind throws a NullPointerException whose message carries the resource name of
 * the first missing id.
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

/**
 * Holds the views of R.layout.activity_book_detail, the bill book detail screen.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot. It is cast to RelativeLayout only after the
   * eleven lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnBack, btnDelete, btnEdit and btnInvite are declared as ImageView, and bind looks them up as
   * ImageView. Code using them gets the ImageView API, not Button's.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnInvite;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvBookAction;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvMemberNum;

  private ActivityBookDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnEdit, @NonNull ImageView btnInvite,
      @NonNull ImageView ivBookCover, @NonNull RecyclerView rvMember, @NonNull TextView tvBillNum,
      @NonNull TextView tvBookAction, @NonNull TextView tvBookName, @NonNull TextView tvCreateDate,
      @NonNull TextView tvMemberNum) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnInvite = btnInvite;
    this.ivBookCover = ivBookCover;
    this.rvMember = rvMember;
    this.tvBillNum = tvBillNum;
    this.tvBookAction = tvBookAction;
    this.tvBookName = tvBookName;
    this.tvCreateDate = tvCreateDate;
    this.tvMemberNum = tvMemberNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own top view. The manual addView below attaches it
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup. After a break it identifies the view that was not
    // found, and the constructor call is skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ImageView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The cover image is an ImageView like the four action icons, but under its own id
      // iv_book_cover.
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_book_action;
      TextView tvBookAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAction == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      // Eleventh and last lookup. If it succeeds, all constructor arguments are non-null.
      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, four ImageViews and five TextViews, so a mix-up would still compile.
      return new ActivityBookDetailBinding((RelativeLayout) rootView, btnBack, btnDelete, btnEdit,
          btnInvite, ivBookCover, rvMember, tvBillNum, tvBookAction, tvBookName, tvCreateDate,
          tvMemberNum);
    }
    // Example: if btn_invite is missing, the first three lookups succeed and the fourth breaks.
    // getResourceName then gives the name of R.id.btn_invite for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

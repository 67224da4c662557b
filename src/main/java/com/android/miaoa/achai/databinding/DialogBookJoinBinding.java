/*
 * Binds the dialog_book_join layout to ten typed fields. inflate builds the view tree and hands it
 * to bind. bind looks up eight children by id, takes the root itself as rlContent, and passes
 * everything to the private constructor. Any missing child ends binding with a
 * NullPointerException that names the first id not found. This means a returned binding has every
 * field set, and rlContent and getRoot refer to the same view.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class DialogBookJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivEditBg is a LinearLayout, not an ImageView, so code that uses it must treat it as a layout.
   */
  @NonNull
  public final LinearLayout ivEditBg;

  @NonNull
  public final ImageView ivManyPeopleCourse;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This field holds the same object as rootView, because bind assigns it from the root and does
   * not search the children.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all of its lookups have succeeded.
   */
  private DialogBookJoinBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInvitationCode, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout ivEditBg, @NonNull ImageView ivManyPeopleCourse,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInvitationCode = etInvitationCode;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivEditBg = ivEditBg;
    this.ivManyPeopleCourse = ivManyPeopleCourse;
    this.ivQrCode = ivQrCode;
    this.llTitle = llTitle;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching to parent is a separate step, so bind always
    // runs on the root as inflated.
    View root = inflater.inflate(R.layout.dialog_book_join, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here, because addView is called
      // without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookJoinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      // Assignment casts the generic lookup result to EditText. A view with this id of another
      // type throws ClassCastException instead of taking the missing-id path.
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_bg;
      LinearLayout ivEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBg == null) {
        break missingId;
      }

      id = R.id.iv_many_people_course;
      ImageView ivManyPeopleCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivManyPeopleCourse == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // rl_content is not searched for. The root is used directly, so no missing-id failure can
      // come from this field, and id still holds ll_title at this point. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and this happens before tv_title
      // is looked up.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here, and rlContent and rootView are passed as the same instance.
      return new DialogBookJoinBinding((RelativeLayout) rootView, btnConfirm, etInvitationCode,
          ivBg, ivClose, ivEditBg, ivManyPeopleCourse, ivQrCode, llTitle, rlContent, tvTitle);
    }
    // If ll_title and tv_title are both missing, the message names ll_title, because the block
    // exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

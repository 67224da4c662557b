/*
 * Binds the dialog_create_book_success layout, a RelativeLayout tree, to thirteen public fields:
 * two TextView buttons, six images, a plain background View, the root again as rlDialog, and three
 * text fields. inflate builds the tree and calls bind, which looks up twelve children below the
 * root in a fixed order and stops at the first that is missing. Each field is final, so the
 * binding cannot be pointed at another tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class DialogCreateBookSuccessBinding implements ViewBinding {
  /**
   * The same object as rlDialog; both are the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBookInvite;

  @NonNull
  public final TextView btnBookUsed;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivBookInfoBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHanger;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as View, so any view class with the lattice_bg id satisfies the lookup.
   */
  @NonNull
  public final View latticeBg;

  /**
   * Not found by search: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvBookBillNum;

  @NonNull
  public final FuturaTextView tvBookCreateTime;

  @NonNull
  public final TextView tvBookName;

  private DialogCreateBookSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBookInvite, @NonNull TextView btnBookUsed, @NonNull ImageView ivBg,
      @NonNull ImageView ivBookCover, @NonNull ImageView ivBookInfoBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivHanger, @NonNull ImageView ivTitle, @NonNull View latticeBg,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvBookBillNum,
      @NonNull FuturaTextView tvBookCreateTime, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.btnBookInvite = btnBookInvite;
    this.btnBookUsed = btnBookUsed;
    this.ivBg = ivBg;
    this.ivBookCover = ivBookCover;
    this.ivBookInfoBg = ivBookInfoBg;
    this.ivClose = ivClose;
    this.ivHanger = ivHanger;
    this.ivTitle = ivTitle;
    this.latticeBg = latticeBg;
    this.rlDialog = rlDialog;
    this.tvBookBillNum = tvBookBillNum;
    this.tvBookCreateTime = tvBookCreateTime;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBookSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBookSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate; with attachToParent true the root is added by addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_create_book_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBookSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from btn_book_invite to tv_book_name in field order; for example, when the six
    // views before iv_hanger are found but iv_hanger is not, the message names iv_hanger.
    missingId: {
      id = R.id.btn_book_invite;
      TextView btnBookInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnBookInvite == null) {
        break missingId;
      }

      id = R.id.btn_book_used;
      TextView btnBookUsed = ViewBindings.findChildViewById(rootView, id);
      if (btnBookUsed == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_book_info_bg;
      ImageView ivBookInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hanger;
      ImageView ivHanger = ViewBindings.findChildViewById(rootView, id);
      if (ivHanger == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lattice_bg;
      View latticeBg = ViewBindings.findChildViewById(rootView, id);
      if (latticeBg == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root, which fills rlDialog, is
      // taken directly by cast; this step leaves id unchanged and can never be the one reported.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      id = R.id.tv_book_bill_num;
      TextView tvBookBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookBillNum == null) {
        break missingId;
      }

      id = R.id.tv_book_create_time;
      FuturaTextView tvBookCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlDialog; both casts throw
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogCreateBookSuccessBinding((RelativeLayout) rootView, btnBookInvite,
          btnBookUsed, ivBg, ivBookCover, ivBookInfoBg, ivClose, ivHanger, ivTitle, latticeBg,
          rlDialog, tvBookBillNum, tvBookCreateTime, tvBookName);
    }
    // Reached only after a break; the resource name of id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the footer_share_ticket layout to typed fields: two images, two line views and two text
 * views under a RelativeLayout root. Both inflate overloads end in bind. bind looks up the six
 * children in a fixed order and builds the binding only if all are present; otherwise it throws
 * with the first missing id's name.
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

/**
 * The private constructor leaves bind as the only way to create an instance, so no field is null.
 */
public final class FooterShareTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarChapter;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final FuturaTextView tvExpend;

  @NonNull
  public final TextView tvExpendHint;

  private FooterShareTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBarChapter, @NonNull ImageView ivBarCode, @NonNull View lineFirst,
      @NonNull View lineSecond, @NonNull FuturaTextView tvExpend, @NonNull TextView tvExpendHint) {
    this.rootView = rootView;
    this.ivBarChapter = ivBarChapter;
    this.ivBarCode = ivBarCode;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.tvExpend = tvExpend;
    this.tvExpendHint = tvExpendHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterShareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterShareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it only borrows parent's layout params; attaching happens below.
    View root = inflater.inflate(R.layout.footer_share_ticket, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterShareTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and each sets id first, so a break leaves id on the first
    // missing view. With tv_expend absent, four lookups succeed, the break runs with id equal to
    // R.id.tv_expend, and tv_expend_hint is not checked.
    missingId: {
      id = R.id.iv_bar_chapter;
      ImageView ivBarChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivBarChapter == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      FuturaTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_expend_hint;
      TextView tvExpendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FooterShareTicketBinding((RelativeLayout) rootView, ivBarChapter, ivBarCode,
          lineFirst, lineSecond, tvExpend, tvExpendHint);
    }
    // getResourceName turns the int id into a readable name for the exception, and itself throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

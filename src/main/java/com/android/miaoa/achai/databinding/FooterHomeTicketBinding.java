/*
 * Binds the footer_home_ticket layout's views to typed fields. Either inflate overload builds the
 * root view and passes it to bind. bind looks up seven required children by id in a fixed order,
 * then either builds the binding through the private constructor or throws naming the first id it
 * could not find. Field references are set once and never change.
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
 * Only bind creates instances, so each field is non-null once an object exists.
 */
public final class FooterHomeTicketBinding implements ViewBinding {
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
  public final TextView tvBottomHint;

  @NonNull
  public final FuturaTextView tvExpend;

  @NonNull
  public final TextView tvExpendHint;

  private FooterHomeTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBarChapter, @NonNull ImageView ivBarCode, @NonNull View lineFirst,
      @NonNull View lineSecond, @NonNull TextView tvBottomHint, @NonNull FuturaTextView tvExpend,
      @NonNull TextView tvExpendHint) {
    this.rootView = rootView;
    this.ivBarChapter = ivBarChapter;
    this.ivBarCode = ivBarCode;
    this.lineFirst = lineFirst;
    this.lineSecond = lineSecond;
    this.tvBottomHint = tvBottomHint;
    this.tvExpend = tvExpend;
    this.tvExpendHint = tvExpendHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.footer_home_ticket, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id holding
    // the failing one. If line_first is missing, the two image lookups succeed, the break runs
    // with id equal to R.id.line_first, and later ids are never checked.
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

      id = R.id.tv_bottom_hint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FooterHomeTicketBinding((RelativeLayout) rootView, ivBarChapter, ivBarCode,
          lineFirst, lineSecond, tvBottomHint, tvExpend, tvExpendHint);
    }
    // Converts the id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

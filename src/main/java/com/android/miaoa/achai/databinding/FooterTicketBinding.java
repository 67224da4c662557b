/*
 * Binds the footer_ticket layout's six required children (two images, two line views and two text
 * views) to fields beside its RelativeLayout root. inflate produces the root and passes it to
 * bind. bind finds each child by id in a fixed order, then either constructs the binding or throws
 * naming the first id not found.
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
 * Instances exist only through bind, so all seven fields are non-null and fixed.
 */
public final class FooterTicketBinding implements ViewBinding {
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

  private FooterTicketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarChapter,
      @NonNull ImageView ivBarCode, @NonNull View lineFirst, @NonNull View lineSecond,
      @NonNull FuturaTextView tvExpend, @NonNull TextView tvExpendHint) {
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
  public static FooterTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.footer_ticket, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the break out of this block leaves it on the view
    // that was missing. If only line_second is absent, three lookups succeed, id equals
    // R.id.line_second at the break, and the last two ids go unchecked.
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

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FooterTicketBinding((RelativeLayout) rootView, ivBarChapter, ivBarCode, lineFirst,
          lineSecond, tvExpend, tvExpendHint);
    }
    // getResourceName gives the id's name for the message and throws Resources.NotFoundException
    // if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_create_book_cover layout: a RelativeLayout root with two image views, ivBookCover
 * and ivBookCoverBg, and the tvBookCate text. Callers either inflate a fresh tree, optionally
 * attaching it to a parent, or hand an existing one to bind. Both routes go through the same
 * lookups, so the fields are filled the same way.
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

public final class ItemCreateBookCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivBookCoverBg;

  @NonNull
  public final TextView tvBookCate;

  private ItemCreateBookCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull ImageView ivBookCoverBg,
      @NonNull TextView tvBookCate) {
    this.rootView = rootView;
    this.ivBookCover = ivBookCover;
    this.ivBookCoverBg = ivBookCoverBg;
    this.tvBookCate = tvBookCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // This equals the three-argument inflate with a null parent and no attach, so the returned
    // root is in no view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateBookCoverBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // iv_book_cover_bg is a distinct id from iv_book_cover, and the lookup compares ids for
      // equality, so the first lookup never returns the background view.
      id = R.id.iv_book_cover_bg;
      ImageView ivBookCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverBg == null) {
        break missingId;
      }

      id = R.id.tv_book_cate;
      TextView tvBookCate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCate == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all three children are found, so a wrong root
      // type shows up only when the layout is otherwise complete.
      return new ItemCreateBookCoverBinding((RelativeLayout) rootView, ivBookCover, ivBookCoverBg,
          tvBookCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

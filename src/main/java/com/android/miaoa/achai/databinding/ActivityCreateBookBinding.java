/*
 * Binds the book-creation layout, exposing an EditText, a RecyclerView, a TextView and seven image
 * and layout views as final typed references. inflate builds R.layout.activity_create_book, adds
 * it to a parent only on request, and passes the root to bind. bind checks the 10 ids in order and
 * either throws for the first missing one or calls the private constructor.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Only bind creates instances, so each binding refers to one tree for its whole life.
 */
public final class ActivityCreateBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookCoverTag;

  @NonNull
  public final ImageView ivCreateBookBottom;

  @NonNull
  public final ImageView ivCreateBookMiddle;

  @NonNull
  public final ImageView ivCreateBookTop;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlCreateBg;

  @NonNull
  public final RecyclerView rlvBookCover;

  @NonNull
  public final TextView tvCreateConfirm;

  /**
   * Stores the root and 10 children in bind's lookup order without checks, since bind has already
   * rejected nulls.
   */
  private ActivityCreateBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBookName,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookCoverTag,
      @NonNull ImageView ivCreateBookBottom, @NonNull ImageView ivCreateBookMiddle,
      @NonNull ImageView ivCreateBookTop, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlCreateBg, @NonNull RecyclerView rlvBookCover,
      @NonNull TextView tvCreateConfirm) {
    this.rootView = rootView;
    this.etBookName = etBookName;
    this.ivBack = ivBack;
    this.ivBookCoverTag = ivBookCoverTag;
    this.ivCreateBookBottom = ivCreateBookBottom;
    this.ivCreateBookMiddle = ivCreateBookMiddle;
    this.ivCreateBookTop = ivCreateBookTop;
    this.ivRight = ivRight;
    this.rlCreateBg = rlCreateBg;
    this.rlvBookCover = rlvBookCover;
    this.tvCreateConfirm = tvCreateConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; parent, if given, only supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.activity_create_book, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBookBinding bind(@NonNull View rootView) {
    // A lookup that comes back null leaves the block with the id of the missing view.
    int id;
    // If et_book_name and iv_back are found but iv_book_cover_tag is not, the break leaves id at
    // R.id.iv_book_cover_tag and the exception names that view.
    missingId: {
      id = R.id.et_book_name;
      EditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_tag;
      ImageView ivBookCoverTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverTag == null) {
        break missingId;
      }

      id = R.id.iv_create_book_bottom;
      ImageView ivCreateBookBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBookBottom == null) {
        break missingId;
      }

      id = R.id.iv_create_book_middle;
      ImageView ivCreateBookMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBookMiddle == null) {
        break missingId;
      }

      id = R.id.iv_create_book_top;
      ImageView ivCreateBookTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBookTop == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_create_bg;
      RelativeLayout rlCreateBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateBg == null) {
        break missingId;
      }

      id = R.id.rlv_book_cover;
      RecyclerView rlvBookCover = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookCover == null) {
        break missingId;
      }

      id = R.id.tv_create_confirm;
      TextView tvCreateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateConfirm == null) {
        break missingId;
      }

      // Reached only when all 10 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityCreateBookBinding((RelativeLayout) rootView, etBookName, ivBack,
          ivBookCoverTag, ivCreateBookBottom, ivCreateBookMiddle, ivCreateBookTop, ivRight,
          rlCreateBg, rlvBookCover, tvCreateConfirm);
    }
    // Only the first missing id in lookup order is reported, since no lookup runs after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

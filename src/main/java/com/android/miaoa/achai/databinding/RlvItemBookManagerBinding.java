/*
 * Exposes nine children of the rlv_item_book_manager layout as final fields, and its
 * RelativeLayout root through getRoot. The inflate overloads build the hierarchy and always finish
 * in bind, which is also the entry point for a root that is already inflated. bind looks up each
 * child by id in a fixed order. It either returns a complete binding or throws, so a caller never
 * receives a binding with a null view.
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

public final class RlvItemBookManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivHanger;

  @NonNull
  public final ImageView ivPeopleNumBg;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivUsing;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Arguments are matched by position and five of them share the ImageView type, so swapping two
   * of them in bind would still compile but bind the wrong views.
   */
  private RlvItemBookManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivHanger, @NonNull ImageView ivPeopleNumBg, @NonNull ImageView ivPin,
      @NonNull ImageView ivUsing, @NonNull RelativeLayout rlMain, @NonNull TextView tvBookName,
      @NonNull TextView tvHit, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;

    this.ivBookCover = ivBookCover;
    this.ivHanger = ivHanger;
    this.ivPeopleNumBg = ivPeopleNumBg;
    this.ivPin = ivPin;
    this.ivUsing = ivUsing;
    this.rlMain = rlMain;
    this.tvBookName = tvBookName;
    this.tvHit = tvHit;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvItemBookManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no container-derived layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvItemBookManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attachment is done manually
    // afterwards so that bind always receives the layout root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.rlv_item_book_manager, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvItemBookManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // Any failed lookup leaves id at the failing id and jumps past the return straight to the
    // throw.
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.iv_hanger;
      ImageView ivHanger = ViewBindings.findChildViewById(rootView, id);
      if (ivHanger == null) {
        break missingId;
      }

      id = R.id.iv_people_num_bg;
      ImageView ivPeopleNumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleNumBg == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_using;
      ImageView ivUsing = ViewBindings.findChildViewById(rootView, id);
      if (ivUsing == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, so if both tv_hit and tv_people_num are missing,
      // only tv_hit is named in the message.
      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here.
      return new RlvItemBookManagerBinding((RelativeLayout) rootView, ivBookCover, ivHanger,
          ivPeopleNumBg, ivPin, ivUsing, rlMain, tvBookName, tvHit, tvPeopleNum);
    }
    // getResourceName turns the stored int back into its declared resource name. For example, when
    // iv_pin is absent the message ends in id/iv_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

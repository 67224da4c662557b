/*
 * Binds the children of the rlv_item_book_choose layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads create the view hierarchy and then pass
 * its root to bind. A caller that already holds an inflated root can call bind directly. bind
 * resolves six children by id and builds the instance only when every one of them is present.
 * Otherwise it throws with the resource name of the first absent child.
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

public final class RlvItemBookChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivHanger;

  @NonNull
  public final ImageView ivUsing;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Only bind calls this, and only after it has checked that each of the six children is non-null,
   * so no field is ever null.
   */
  private RlvItemBookChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBookCover,
      @NonNull ImageView ivHanger, @NonNull ImageView ivUsing, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvBookName, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;

    this.ivBookCover = ivBookCover;
    this.ivHanger = ivHanger;
    this.ivUsing = ivUsing;
    this.rlMain = rlMain;
    this.tvBookName = tvBookName;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvItemBookChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvItemBookChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching by
    // hand below keeps root as the layout's own top view, because inflating with attachment would
    // return the parent instead.
    View root = inflater.inflate(R.layout.rlv_item_book_choose, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvItemBookChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and id still holds the
    // id that failed.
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

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException here even when all children were found.
      return new RlvItemBookChooseBinding((RelativeLayout) rootView, ivBookCover, ivHanger,
          ivUsing, rlMain, tvBookName, tvPeopleNum);
    }
    // This line is reached only by a break. For example, if iv_hanger is absent, the first lookup
    // succeeded, id equals R.id.iv_hanger, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

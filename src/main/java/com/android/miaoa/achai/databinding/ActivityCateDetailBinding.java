/*
 * Maps the category-detail layout onto final, typed references to 18 of its child views. inflate
 * builds the tree from R.layout.activity_cate_detail, adds it to a parent only on request, and
 * passes the root to bind. bind looks up each id in turn and throws with the name of the first
 * absent one; otherwise it calls the private constructor. The root must be a RelativeLayout, which
 * getRoot returns with that type.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;
import com.android.miaoa.achai.ui.widget.RoundImageView;

/**
 * Only bind creates instances, so each binding holds one tree and its references cannot be swapped
 * later.
 */
public final class ActivityCateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineFifth;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineFourth;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RoundImageView rivFifth;

  @NonNull
  public final RoundImageView rivFirst;

  @NonNull
  public final RoundImageView rivFourth;

  @NonNull
  public final RoundImageView rivSecond;

  @NonNull
  public final RoundImageView rivThird;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RecyclerView rv;

  /**
   * The field is typed as FuturaTextView rather than TextView, so a view of another class at
   * tv_time makes the assignment in bind throw ClassCastException instead of failing the null
   * check.
   */
  @NonNull
  public final FuturaTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and 18 children in bind's lookup order with no checks, relying on bind to have
   * rejected nulls.
   */
  private ActivityCateDetailBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivBack, @NonNull View lineFifth, @NonNull View lineFirst,
      @NonNull View lineFourth, @NonNull View lineSecond, @NonNull View lineThird,
      @NonNull View lineView, @NonNull LinearLayout llTime, @NonNull RoundImageView rivFifth,
      @NonNull RoundImageView rivFirst, @NonNull RoundImageView rivFourth,
      @NonNull RoundImageView rivSecond, @NonNull RoundImageView rivThird,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RecyclerView rv, @NonNull FuturaTextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivBack = ivBack;
    this.lineFifth = lineFifth;
    this.lineFirst = lineFirst;
    this.lineFourth = lineFourth;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.lineView = lineView;
    this.llTime = llTime;
    this.rivFifth = rivFifth;
    this.rivFirst = rivFirst;
    this.rivFourth = rivFourth;
    this.rivSecond = rivSecond;
    this.rivThird = rivThird;
    this.rlUserAvatar = rlUserAvatar;
    this.rv = rv;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view;
    // parent, when given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_cate_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCateDetailBinding bind(@NonNull View rootView) {
    // A lookup that comes back null leaves the block with the id of the missing view.
    int id;
    // Because id is set before every lookup, a break leaves it at the failed one: if bg_view,
    // iv_back and line_fifth are found but line_first is not, id ends as R.id.line_first.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_fifth;
      View lineFifth = ViewBindings.findChildViewById(rootView, id);
      if (lineFifth == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_fourth;
      View lineFourth = ViewBindings.findChildViewById(rootView, id);
      if (lineFourth == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      View lineThird = ViewBindings.findChildViewById(rootView, id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.riv_fifth;
      RoundImageView rivFifth = ViewBindings.findChildViewById(rootView, id);
      if (rivFifth == null) {
        break missingId;
      }

      id = R.id.riv_first;
      RoundImageView rivFirst = ViewBindings.findChildViewById(rootView, id);
      if (rivFirst == null) {
        break missingId;
      }

      id = R.id.riv_fourth;
      RoundImageView rivFourth = ViewBindings.findChildViewById(rootView, id);
      if (rivFourth == null) {
        break missingId;
      }

      id = R.id.riv_second;
      RoundImageView rivSecond = ViewBindings.findChildViewById(rootView, id);
      if (rivSecond == null) {
        break missingId;
      }

      id = R.id.riv_third;
      RoundImageView rivThird = ViewBindings.findChildViewById(rootView, id);
      if (rivThird == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FuturaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException rather than the NullPointerException below.
      return new ActivityCateDetailBinding((RelativeLayout) rootView, bgView, ivBack, lineFifth,
          lineFirst, lineFourth, lineSecond, lineThird, lineView, llTime, rivFifth, rivFirst,
          rivFourth, rivSecond, rivThird, rlUserAvatar, rv, tvTime, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry name, and since the block stops at
    // the first absent id, only that one is reported even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

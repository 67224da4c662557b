/*
 * Wraps an inflated keypad layout and gives direct references to its 16 child views: the number
 * keys, the point and delete keys, two FuturaTextView displays, a background view and a remark
 * container. Instances are made only through bind, which the two inflate overloads call after
 * inflating the layout. bind looks up every required id in a fixed order and stops at the first
 * one it cannot find. So a built instance always has every reference set, and a layout without one
 * of these ids fails at bind time, not later at first use.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ViewPercentKeyboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept apart from the child fields so that getRoot can return it;
   * bind casts it to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgKeyboard;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final FuturaTextView tvMoney;

  @NonNull
  public final TextView tvNumDelete;

  @NonNull
  public final TextView tvNumEight;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumNine;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumPoint;

  @NonNull
  public final TextView tvNumSeven;

  @NonNull
  public final TextView tvNumSix;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvNumZero;

  @NonNull
  public final FuturaTextView tvPercent;

  private ViewPercentKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull View bgKeyboard,
      @NonNull RelativeLayout rlRemark, @NonNull FuturaTextView tvMoney, @NonNull TextView tvNumDelete,
      @NonNull TextView tvNumEight, @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumNine,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumPoint, @NonNull TextView tvNumSeven, @NonNull TextView tvNumSix,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo, @NonNull TextView tvNumZero, @NonNull FuturaTextView tvPercent) {
    this.rootView = rootView;
    this.bgKeyboard = bgKeyboard;
    this.rlRemark = rlRemark;
    this.tvMoney = tvMoney;
    this.tvNumDelete = tvNumDelete;
    this.tvNumEight = tvNumEight;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumNine = tvNumNine;
    this.tvNumOne = tvNumOne;
    this.tvNumPoint = tvNumPoint;
    this.tvNumSeven = tvNumSeven;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvNumZero = tvNumZero;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPercentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPercentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the inflater only uses parent to build layout
    // params; the attach happens by hand below, which keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.view_percent_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPercentKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; only when all 16
    // lookups succeed does the return inside run.
    missingId: {
      // The lookup order decides which id is reported when several are missing: if bg_keyboard is
      // present but rl_remark and tv_money are both absent, the break happens at rl_remark and
      // only that id is named.
      id = R.id.bg_keyboard;
      View bgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (bgKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      FuturaTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num_delete;
      TextView tvNumDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDelete == null) {
        break missingId;
      }

      id = R.id.tv_num_eight;
      TextView tvNumEight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEight == null) {
        break missingId;
      }

      id = R.id.tv_num_five;
      TextView tvNumFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFive == null) {
        break missingId;
      }

      id = R.id.tv_num_four;
      TextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFour == null) {
        break missingId;
      }

      id = R.id.tv_num_nine;
      TextView tvNumNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNine == null) {
        break missingId;
      }

      id = R.id.tv_num_one;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tv_num_point;
      TextView tvNumPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPoint == null) {
        break missingId;
      }

      id = R.id.tv_num_seven;
      TextView tvNumSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSeven == null) {
        break missingId;
      }

      id = R.id.tv_num_six;
      TextView tvNumSix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSix == null) {
        break missingId;
      }

      id = R.id.tv_num_three;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tv_num_two;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_num_zero;
      TextView tvNumZero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumZero == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      FuturaTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here, or this cast throws ClassCastException even though
      // every child was found.
      return new ViewPercentKeyboardBinding((RelativeLayout) rootView, bgKeyboard, rlRemark,
          tvMoney, tvNumDelete, tvNumEight, tvNumFive, tvNumFour, tvNumNine, tvNumOne, tvNumPoint,
          tvNumSeven, tvNumSix, tvNumThree, tvNumTwo, tvNumZero, tvPercent);
    }
    // getResourceName gives the full "package:type/entry" form of the failed id, so the message
    // names the exact id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

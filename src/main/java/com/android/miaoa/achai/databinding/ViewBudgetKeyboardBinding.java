/*
 * Turns an inflated keyboard layout into a holder with typed references to its 20 child views,
 * found by resource id. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up every id in a fixed order.
 * It stops at the first id it cannot find and throws, so a binding object only exists when every
 * view is present. The instance keeps no other state.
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

public final class ViewBudgetKeyboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgKeyboard;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvClear;

  /**
   * Typed as FuturaTextView rather than TextView, so the view carrying this id must be that class
   * or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FuturaTextView tvMoney;

  @NonNull
  public final TextView tvNumAdd;

  @NonNull
  public final TextView tvNumConfirm;

  @NonNull
  public final TextView tvNumDelete;

  @NonNull
  public final TextView tvNumEight;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumMinus;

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
  public final FuturaTextView tvSymbol;

  private ViewBudgetKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull View bgKeyboard,
      @NonNull RelativeLayout rlRemark, @NonNull TextView tvClear, @NonNull FuturaTextView tvMoney,
      @NonNull TextView tvNumAdd, @NonNull TextView tvNumConfirm, @NonNull TextView tvNumDelete,
      @NonNull TextView tvNumEight, @NonNull TextView tvNumFive, @NonNull TextView tvNumFour,
      @NonNull TextView tvNumMinus, @NonNull TextView tvNumNine, @NonNull TextView tvNumOne,
      @NonNull TextView tvNumPoint, @NonNull TextView tvNumSeven, @NonNull TextView tvNumSix,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo, @NonNull TextView tvNumZero,
      @NonNull FuturaTextView tvSymbol) {
    this.rootView = rootView;
    this.bgKeyboard = bgKeyboard;
    this.rlRemark = rlRemark;
    this.tvClear = tvClear;
    this.tvMoney = tvMoney;
    this.tvNumAdd = tvNumAdd;
    this.tvNumConfirm = tvNumConfirm;
    this.tvNumDelete = tvNumDelete;
    this.tvNumEight = tvNumEight;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumMinus = tvNumMinus;
    this.tvNumNine = tvNumNine;
    this.tvNumOne = tvNumOne;
    this.tvNumPoint = tvNumPoint;
    this.tvNumSeven = tvNumSeven;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvNumZero = tvNumZero;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBudgetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-specific layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBudgetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachment is
    // always false here. Attaching happens in the next step only when requested, so that the root
    // returned is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.view_budget_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing-id exception here comes after the root has
    // already been attached.
    return bind(root);
  }

  @NonNull
  public static ViewBudgetKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value it holds at the moment of a break is still
    // readable when the error message is built.
    int id;
    // Every lookup breaks out of this block on a miss; the only normal exit is the return at its
    // end, so reaching the code after the block always means a view was missing.
    missingId: {
      // Each id is stored before its lookup, so after a break it names exactly the view that was
      // not found. For example, if bg_keyboard, rl_remark and tv_clear are found but tv_money is
      // not, id still holds R.id.tv_money and the message names that id.
      id = R.id.bg_keyboard;
      // Searches the views beneath rootView for the id and yields null when none matches, which is
      // the one case treated as missing.
      View bgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (bgKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_money;
      FuturaTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num_add;
      TextView tvNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAdd == null) {
        break missingId;
      }

      id = R.id.tv_num_confirm;
      TextView tvNumConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNumConfirm == null) {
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

      id = R.id.tv_num_minus;
      TextView tvNumMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvNumMinus == null) {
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

      id = R.id.tv_symbol;
      FuturaTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The cast is the one check on the root's own
      // type.
      return new ViewBudgetKeyboardBinding((RelativeLayout) rootView, bgKeyboard, rlRemark, tvClear,
          tvMoney, tvNumAdd, tvNumConfirm, tvNumDelete, tvNumEight, tvNumFive, tvNumFour,
          tvNumMinus, tvNumNine, tvNumOne, tvNumPoint, tvNumSeven, tvNumSix, tvNumThree, tvNumTwo,
          tvNumZero, tvSymbol);
    }
    // Turns the stored int into its full resource name, in package:type/entry form, so the failure
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the missing id's name appended to a fixed prefix.
    // Nothing is caught, so the inflate overloads propagate it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

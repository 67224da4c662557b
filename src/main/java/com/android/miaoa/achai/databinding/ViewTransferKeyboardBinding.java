/*
 * Wraps an inflated entry keypad layout and gives direct references to its 30 child views. Besides
 * digit, point, add, minus, delete and confirm keys, it holds a remark EditText, a budget
 * CheckBox, a HorizontalScrollView, two camera image views and several labels. The two inflate
 * overloads inflate the layout and pass the result to bind. bind resolves each id in a fixed
 * sequence and builds the binding only when every one is found, so a built instance never holds a
 * null reference. If any id is absent, bind throws an exception that names it instead of returning
 * a partial binding. Each instance is tied to the single view tree it was bound from and is not
 * reusable across inflations.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ViewTransferKeyboardBinding implements ViewBinding {
  /**
   * Root of this layout, returned by getRoot; bind casts it to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgKeyboard;

  @NonNull
  public final CheckBox cbBudget;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utils package, so the layout must declare
   * that exact class for the typed lookup in bind to match.
   */
  @NonNull
  public final ImageFilterView ivCameraView;

  @NonNull
  public final ImageView ivCameraViewLine;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImageSelectedNum;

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
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final View viewSpace;

  /**
   * Private; reached only from bind after all 29 child lookups have succeeded, which is what makes
   * every public field safe to read without a null check.
   */
  private ViewTransferKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull View bgKeyboard,
      @NonNull CheckBox cbBudget, @NonNull EditText etRemark, @NonNull HorizontalScrollView hsv,
      @NonNull ImageFilterView ivCameraView, @NonNull ImageView ivCameraViewLine, @NonNull RelativeLayout rlRemark,
      @NonNull TextView tvBook, @NonNull TextView tvClear, @NonNull TextView tvDate, @NonNull TextView tvImageSelectedNum,
      @NonNull TextView tvNumAdd, @NonNull TextView tvNumConfirm, @NonNull TextView tvNumDelete, @NonNull TextView tvNumEight,
      @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumMinus, @NonNull TextView tvNumNine,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumPoint, @NonNull TextView tvNumSeven, @NonNull TextView tvNumSix,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo, @NonNull TextView tvNumZero, @NonNull TextView tvTag,
      @NonNull TextView tvTagNum, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.bgKeyboard = bgKeyboard;
    this.cbBudget = cbBudget;
    this.etRemark = etRemark;
    this.hsv = hsv;
    this.ivCameraView = ivCameraView;
    this.ivCameraViewLine = ivCameraViewLine;
    this.rlRemark = rlRemark;
    this.tvBook = tvBook;
    this.tvClear = tvClear;
    this.tvDate = tvDate;
    this.tvImageSelectedNum = tvImageSelectedNum;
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
    this.tvTag = tvTag;
    this.tvTagNum = tvTagNum;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransferKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransferKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as the attach flag; parent, when given, is only used to build layout
    // params for root. Attaching is done by hand below so that root, not parent, is the view
    // handed to bind.
    View root = inflater.inflate(R.layout.view_transfer_keyboard, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransferKeyboardBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, once a lookup fails and control leaves the block,
    // it still holds that id for the error message.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the constructor call and
    // going straight to the exception below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest missing
      // id is reported. If cb_budget and hsv were both absent, the break would happen at cb_budget
      // and hsv would never be looked up.
      id = R.id.bg_keyboard;
      View bgKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (bgKeyboard == null) {
        break missingId;
      }

      id = R.id.cb_budget;
      CheckBox cbBudget = ViewBindings.findChildViewById(rootView, id);
      if (cbBudget == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.iv_camera_view;
      // The lookup returns a view of the type declared here; if the layout holds a different class
      // under this id, the assignment can fail with ClassCastException instead of the missing-id
      // error.
      ImageFilterView ivCameraView = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraView == null) {
        break missingId;
      }

      id = R.id.iv_camera_view_line;
      ImageView ivCameraViewLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraViewLine == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_image_selected_num;
      TextView tvImageSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSelectedNum == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_num;
      TextView tvTagNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNum == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all 29 child views are found; the cast of rootView still needs the root
      // to be a RelativeLayout, and arguments must stay in the constructor's parameter order
      // because most share the TextView type and a swap would not fail to compile.
      return new ViewTransferKeyboardBinding((RelativeLayout) rootView, bgKeyboard, cbBudget,
          etRemark, hsv, ivCameraView, ivCameraViewLine, rlRemark, tvBook, tvClear, tvDate,
          tvImageSelectedNum, tvNumAdd, tvNumConfirm, tvNumDelete, tvNumEight, tvNumFive,
          tvNumFour, tvNumMinus, tvNumNine, tvNumOne, tvNumPoint, tvNumSeven, tvNumSix, tvNumThree,
          tvNumTwo, tvNumZero, tvTag, tvTagNum, viewSpace);
    }
    // getResourceName turns the failed id into its "package:type/entry" name, so the message shows
    // something like the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, thrown from bind
    // and so also from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

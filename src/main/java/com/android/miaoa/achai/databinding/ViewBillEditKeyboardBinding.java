/*
 * Gives typed, final references to the 34 children of the view_bill_edit_keyboard layout. Besides
 * plain TextViews, these include a CheckBox, an EditText, a HorizontalScrollView, a RecyclerView,
 * an ImageFilterView and two FuturaTextView fields. Control always ends in bind: both inflate
 * overloads create the root and pass it there, and a caller holding an inflated root can call bind
 * directly. bind resolves the children one after another and either returns a fully populated
 * binding or throws, so no instance ever has a null field. The root is held privately and exposed
 * only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ViewBillEditKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so this id and view_space accept any view class in the layout without a
   * cast failure.
   */
  @NonNull
  public final View bgKeyboard;

  @NonNull
  public final CheckBox cbBudget;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final HorizontalScrollView hsv;

  /**
   * ImageFilterView comes from the ConstraintLayout utilities, so the layout must declare this
   * class or a subclass of it under iv_camera_view.
   */
  @NonNull
  public final ImageFilterView ivCameraView;

  @NonNull
  public final ImageView ivCameraViewLine;

  @NonNull
  public final RelativeLayout rlRemark;

  /**
   * Bound as a RecyclerView only; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRemarkHistory;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImageSelectedNum;

  @NonNull
  public final TextView tvInterest;

  /**
   * Declared as FuturaTextView rather than TextView, so the id tv_money must resolve to that
   * widget class or a subclass of it. tv_symbol follows the same rule.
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
  public final TextView tvNumSave;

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

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final View viewSpace;

  /**
   * Takes 35 parameters in field order, and bind supplies its locals by position. Many of them
   * share the TextView type, so reordering either side would still compile yet silently swap views
   * such as two digit keys.
   */
  private ViewBillEditKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull View bgKeyboard,
      @NonNull CheckBox cbBudget, @NonNull EditText etRemark, @NonNull HorizontalScrollView hsv,
      @NonNull ImageFilterView ivCameraView, @NonNull ImageView ivCameraViewLine,
      @NonNull RelativeLayout rlRemark, @NonNull RecyclerView rvRemarkHistory,
      @NonNull TextView tvAssets, @NonNull TextView tvBook, @NonNull TextView tvDate,
      @NonNull TextView tvImageSelectedNum, @NonNull TextView tvInterest,
      @NonNull FuturaTextView tvMoney, @NonNull TextView tvNumAdd, @NonNull TextView tvNumConfirm,
      @NonNull TextView tvNumDelete, @NonNull TextView tvNumEight, @NonNull TextView tvNumFive,
      @NonNull TextView tvNumFour, @NonNull TextView tvNumMinus, @NonNull TextView tvNumNine,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumPoint, @NonNull TextView tvNumSave,
      @NonNull TextView tvNumSeven, @NonNull TextView tvNumSix, @NonNull TextView tvNumThree,
      @NonNull TextView tvNumTwo, @NonNull TextView tvNumZero, @NonNull FuturaTextView tvSymbol,
      @NonNull TextView tvTag, @NonNull TextView tvTagNum, @NonNull View viewSpace) {
    this.rootView = rootView;

    this.bgKeyboard = bgKeyboard;
    this.cbBudget = cbBudget;
    this.etRemark = etRemark;
    this.hsv = hsv;
    this.ivCameraView = ivCameraView;
    this.ivCameraViewLine = ivCameraViewLine;
    this.rlRemark = rlRemark;
    this.rvRemarkHistory = rvRemarkHistory;
    this.tvAssets = tvAssets;
    this.tvBook = tvBook;
    this.tvDate = tvDate;
    this.tvImageSelectedNum = tvImageSelectedNum;
    this.tvInterest = tvInterest;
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
    this.tvNumSave = tvNumSave;
    this.tvNumSeven = tvNumSeven;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvNumZero = tvNumZero;
    this.tvSymbol = tvSymbol;
    this.tvTag = tvTag;
    this.tvTagNum = tvTagNum;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, not a parent it may have been
    // added to.
    return rootView;
  }

  @NonNull
  public static ViewBillEditKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillEditKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attachment
    // happens by hand below so bind always receives the layout's own root, because inflate returns
    // the parent when it attaches.
    View root = inflater.inflate(R.layout.view_bill_edit_keyboard, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillEditKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      // Children are searched in alphabetical order of their ids. When several are missing, the
      // message names the first one in that order, not the first one in the layout.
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
      // The generic lookup takes its type from the local variable, so the cast happens on
      // assignment. A child with this id but of another class fails with ClassCastException rather
      // than taking the missing-id path.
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

      id = R.id.rv_remark_history;
      RecyclerView rvRemarkHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRemarkHistory == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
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

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // If a view with this id exists but is a plain TextView, the implicit cast to FuturaTextView
      // throws ClassCastException instead of breaking to the missing-id message.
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

      // Digit keys are fetched alphabetically by name (eight, five, four), so this order carries
      // no numeric meaning, and no lookup depends on an earlier one.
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

      id = R.id.tv_num_save;
      TextView tvNumSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSave == null) {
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
      // This is the second FuturaTextView; as with tv_money, a wrong widget class under this id
      // surfaces as ClassCastException.
      FuturaTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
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
      // Last lookup; getting past this check means all 34 children were found.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // RelativeLayout, even when every child was found.
      return new ViewBillEditKeyboardBinding((RelativeLayout) rootView, bgKeyboard, cbBudget,
          etRemark, hsv, ivCameraView, ivCameraViewLine, rlRemark, rvRemarkHistory, tvAssets, tvBook,
          tvDate, tvImageSelectedNum, tvInterest, tvMoney, tvNumAdd, tvNumConfirm, tvNumDelete,
          tvNumEight, tvNumFive, tvNumFour, tvNumMinus, tvNumNine, tvNumOne, tvNumPoint, tvNumSave,
          tvNumSeven, tvNumSix, tvNumThree, tvNumTwo, tvNumZero, tvSymbol, tvTag, tvTagNum,
          viewSpace);
    }
    // Reached only by a break. For example, if et_remark is absent, the two lookups before it
    // succeeded, id equals R.id.et_remark, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind, so callers never
    // need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the 17 child views of a number keypad layout: six Buttons, ten digit
 * TextViews and one plain View. Callers get an instance from an inflate overload, which inflates
 * the layout and optionally attaches it, or from bind on an existing root. Bind resolves each id
 * in a fixed order and stops at the first one missing, throwing with that id's name. Any instance
 * that exists therefore has every field non-null.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Fields are public and final; callers reach views directly and cannot reassign them after bind.
 */
public final class ViewNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnDecimalPoint;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final Button btnSubtract;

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
  public final View viewBg;

  private ViewNumberKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnComplete, @NonNull Button btnDecimalPoint, @NonNull Button btnDelete,
      @NonNull Button btnPlus, @NonNull Button btnSubtract, @NonNull TextView tvNumEight,
      @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumNine,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumSeven, @NonNull TextView tvNumSix,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo, @NonNull TextView tvNumZero,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnComplete = btnComplete;
    this.btnDecimalPoint = btnDecimalPoint;
    this.btnDelete = btnDelete;
    this.btnPlus = btnPlus;
    this.btnSubtract = btnSubtract;
    this.tvNumEight = tvNumEight;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumNine = tvNumNine;
    this.tvNumOne = tvNumOne;
    this.tvNumSeven = tvNumSeven;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvNumZero = tvNumZero;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so layout params fit it, but attachment is deferred to the
    // check below, so the returned root is always the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.view_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here and skips construction; control then reaches the error code
    // with id holding the first missing view.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_decimal_point;
      Button btnDecimalPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnDecimalPoint == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_subtract;
      Button btnSubtract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtract == null) {
        break missingId;
      }

      // Digit views are looked up as TextView, while the six earlier lookups expect Button. A view
      // whose class does not fit its declared type fails on assignment with ClassCastException
      // instead of being reported as missing.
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

      // Last lookup, so a missing view_bg is only reported when all 16 earlier ids were found. If
      // btn_clear and view_bg are both missing, only btn_clear is named.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast happens after all child lookups, so a root of the wrong type is found only
      // once every id has resolved.
      return new ViewNumberKeyboardBinding((RelativeLayout) rootView, btnClear, btnComplete,
          btnDecimalPoint, btnDelete, btnPlus, btnSubtract, tvNumEight, tvNumFive, tvNumFour,
          tvNumNine, tvNumOne, tvNumSeven, tvNumSix, tvNumThree, tvNumTwo, tvNumZero, viewBg);
    }
    // Resolves the leftover id to its package-qualified name for the message. This keeps the error
    // readable without listing ids in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the 14 views the activity_password_input layout must hold: a back and a
 * delete image, a PasswordEditText, a hint label and ten digit labels. Inflating passes the layout
 * root to bind, which resolves each id in sequence and builds the instance only when none is
 * missing. Otherwise bind throws a NullPointerException carrying the name of the first absent id.
 * The fields are final and set once by the private constructor, which only bind can call.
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
import com.android.miaoa.achai.ui.widget.PasswordEditText;

public final class ActivityPasswordInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as the app's PasswordEditText, so the pet_pwd element in the layout must be declared
   * with that class or a subclass.
   */
  @NonNull
  public final PasswordEditText petPwd;

  @NonNull
  public final TextView tvHint;

  /**
   * The ten digit labels are stored by name, not as an array, so any code mapping them to numbers
   * has to list each field itself.
   */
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

  /**
   * Called only by bind once all 14 lookups have returned views, so every stored reference is
   * non-null.
   */
  private ActivityPasswordInputBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull PasswordEditText petPwd, @NonNull TextView tvHint,
      @NonNull TextView tvNumEight, @NonNull TextView tvNumFive, @NonNull TextView tvNumFour,
      @NonNull TextView tvNumNine, @NonNull TextView tvNumOne, @NonNull TextView tvNumSeven,
      @NonNull TextView tvNumSix, @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo,
      @NonNull TextView tvNumZero) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.petPwd = petPwd;
    this.tvHint = tvHint;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout params, and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_password_input, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException before binding
    // starts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordInputBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    // The digit labels are checked in name order (eight, five, four, nine, one, seven, six, three,
    // two, zero), not numeric order. So if tv_num_one and tv_num_zero are both absent, the error
    // names tv_num_one.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.pet_pwd;
      PasswordEditText petPwd = ViewBindings.findChildViewById(rootView, id);
      if (petPwd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // The cast requires the layout root to be a RelativeLayout; a different root fails with
      // ClassCastException after all lookups passed.
      return new ActivityPasswordInputBinding((RelativeLayout) rootView, ivBack, ivDelete, petPwd,
          tvHint, tvNumEight, tvNumFive, tvNumFour, tvNumNine, tvNumOne, tvNumSeven, tvNumSix,
          tvNumThree, tvNumTwo, tvNumZero);
    }
    // Converts the last id tried to its package:id/entry name, so a missing delete image gives a
    // message ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

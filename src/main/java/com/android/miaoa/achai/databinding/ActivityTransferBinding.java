/*
 * Holds the twenty-six views of the activity_transfer layout as final, typed fields, so screen
 * code can read and update them without looking them up. An instance is always obtained through
 * bind, either directly with an inflated root or via the inflate overloads, which inflate the
 * layout and then call bind. bind resolves each id below the root in one fixed sequence and
 * constructs the object only when none is missing. The first absent id ends the sequence and is
 * reported in the thrown exception. Among the fields, keyboard is the app's own TransferKeyboard
 * widget; the rest are platform widgets.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.TransferKeyboard;

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout. It is separate from the five nested RelativeLayout fields:
   * those are found by id, while this one is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as TransferKeyboard, so that widget's own methods can be called on it directly; its
   * lookup in bind is cast to this type.
   */
  @NonNull
  public final TransferKeyboard keyboard;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rlFrom, rlIn, rlOut, rlTitle and rlTo are nested RelativeLayout containers inside the root,
   * each resolved from its own id.
   */
  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTo;

  @NonNull
  public final TextView tvFromExample;

  @NonNull
  public final TextView tvInMoney;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvInTitle;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvOutMoney;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvOutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToExample;

  /**
   * Private constructor with bind as its only caller. bind passes the views in the same order as
   * the parameters, so adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private ActivityTransferBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbFirst, @NonNull CheckBox cbSecond, @NonNull ImageView ivBack,
      @NonNull ImageView ivIn, @NonNull ImageView ivOut, @NonNull ImageView ivStatus,
      @NonNull TransferKeyboard keyboard, @NonNull ImageView line, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlFrom, @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlOut,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTo, @NonNull TextView tvFromExample,
      @NonNull TextView tvInMoney, @NonNull TextView tvInName, @NonNull TextView tvInTitle,
      @NonNull TextView tvInterest, @NonNull TextView tvInterestTitle,
      @NonNull TextView tvOutMoney, @NonNull TextView tvOutName, @NonNull TextView tvOutTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvToExample) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.ivBack = ivBack;
    this.ivIn = ivIn;
    this.ivOut = ivOut;
    this.ivStatus = ivStatus;
    this.keyboard = keyboard;
    this.line = line;
    this.llContent = llContent;
    this.rlFrom = rlFrom;
    this.rlIn = rlIn;
    this.rlOut = rlOut;
    this.rlTitle = rlTitle;
    this.rlTo = rlTo;
    this.tvFromExample = tvFromExample;
    this.tvInMoney = tvInMoney;
    this.tvInName = tvInName;
    this.tvInTitle = tvInTitle;
    this.tvInterest = tvInterest;
    this.tvInterestTitle = tvInterestTitle;
    this.tvOutMoney = tvOutMoney;
    this.tvOutName = tvOutName;
    this.tvOutTitle = tvOutTitle;
    this.tvTitle = tvTitle;
    this.tvToExample = tvToExample;
  }

  /**
   * Returns the outer RelativeLayout given to bind, not any of the nested ones.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without container layout params and is not attached.
   */
  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater size the root from
    // parent's layout params while still returning the layout root, which bind needs as its
    // starting view.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // When true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the activity_transfer root RelativeLayout; each of the twenty-six ids
   * is looked up below it, in the same order the fields are declared.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup, so the value left after a break is the one that
      // failed. Example: if only cb_second is missing, btn_save and cb_first resolve, id becomes
      // R.id.cb_second, and the remaining twenty-three ids are never checked.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_first;
      CheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.cb_second;
      CheckBox cbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The generic lookup is cast to TransferKeyboard on assignment, so a view with this id of
      // another class throws ClassCastException here instead of yielding null.
      TransferKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_from;
      RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlFrom == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RelativeLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_to;
      RelativeLayout rlTo = ViewBindings.findChildViewById(rootView, id);
      if (rlTo == null) {
        break missingId;
      }

      id = R.id.tv_from_example;
      TextView tvFromExample = ViewBindings.findChildViewById(rootView, id);
      if (tvFromExample == null) {
        break missingId;
      }

      id = R.id.tv_in_money;
      TextView tvInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInMoney == null) {
        break missingId;
      }

      id = R.id.tv_in_name;
      TextView tvInName = ViewBindings.findChildViewById(rootView, id);
      if (tvInName == null) {
        break missingId;
      }

      id = R.id.tv_in_title;
      TextView tvInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView tvInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_out_money;
      TextView tvOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_out_name;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tv_out_title;
      TextView tvOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_example;
      TextView tvToExample = ViewBindings.findChildViewById(rootView, id);
      if (tvToExample == null) {
        break missingId;
      }

      // Reached only when all twenty-six views were found; the root cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ActivityTransferBinding((RelativeLayout) rootView, btnSave, cbFirst, cbSecond,
          ivBack, ivIn, ivOut, ivStatus, keyboard, line, llContent, rlFrom, rlIn, rlOut, rlTitle,
          rlTo, tvFromExample, tvInMoney, tvInName, tvInTitle, tvInterest, tvInterestTitle,
          tvOutMoney, tvOutName, tvOutTitle, tvTitle, tvToExample);
    }
    // Maps the failed id to a readable package:type/entry name, such as one ending in
    // id/cb_second, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if several are absent, the next one shows up only
    // after this one is present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_budget_setting layout, so callers avoid
 * repeated id lookups. Callers get an instance from one of the two inflate methods, which build
 * the view tree and pass it to bind, or call bind directly on a tree that already exists. bind
 * resolves all twenty-two child ids in a fixed order and hands the views to the private
 * constructor, which stores them in final fields. getRoot returns the top LinearLayout. If any id
 * is absent, binding stops with an exception that names that id.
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

/**
 * Instances exist only through bind, since the constructor is private. Every field is final, so a
 * binding always points at the views found when it was made.
 */
public final class ActivityBudgetSettingBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot, whose return type
   * narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbCarryForward;

  @NonNull
  public final CheckBox cbCopy;

  @NonNull
  public final CheckBox cbHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarryForwardDoubt;

  @NonNull
  public final ImageView ivCarryForwardLine;

  @NonNull
  public final ImageView ivCopyDoubt;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llHintPercent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlCarryForward;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlHintPercent;

  @NonNull
  public final TextView tvCarryForward;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintPercent;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSettingHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. The
   * parameter order must match the argument list at the end of bind.
   */
  private ActivityBudgetSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbCarryForward, @NonNull CheckBox cbCopy, @NonNull CheckBox cbHint,
      @NonNull ImageView ivBack, @NonNull ImageView ivCarryForwardDoubt,
      @NonNull ImageView ivCarryForwardLine, @NonNull ImageView ivCopyDoubt,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llHintPercent,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlCarryForward,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlHint,
      @NonNull RelativeLayout rlHintPercent, @NonNull TextView tvCarryForward,
      @NonNull TextView tvCopy, @NonNull TextView tvHint, @NonNull TextView tvHintPercent,
      @NonNull TextView tvPercent, @NonNull TextView tvSettingHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbCarryForward = cbCarryForward;
    this.cbCopy = cbCopy;
    this.cbHint = cbHint;
    this.ivBack = ivBack;
    this.ivCarryForwardDoubt = ivCarryForwardDoubt;
    this.ivCarryForwardLine = ivCarryForwardLine;
    this.ivCopyDoubt = ivCopyDoubt;
    this.ivEdit = ivEdit;
    this.llHintPercent = llHintPercent;
    this.llTitle = llTitle;
    this.rlCarryForward = rlCarryForward;
    this.rlCopy = rlCopy;
    this.rlHint = rlHint;
    this.rlHintPercent = rlHintPercent;
    this.tvCarryForward = tvCarryForward;
    this.tvCopy = tvCopy;
    this.tvHint = tvHint;
    this.tvHintPercent = tvHintPercent;
    this.tvPercent = tvPercent;
    this.tvSettingHint = tvSettingHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere, so the caller must set it as content or add it to a container.
   */
  @NonNull
  public static ActivityBudgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent, if given,
    // only supplies layout params for the root. Attaching is done by addView below, so the value
    // passed to bind is the inflated view itself, not the parent that inflate would otherwise
    // return.
    View root = inflater.inflate(R.layout.activity_budget_setting, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose ids match this layout, whether freshly inflated or already on screen.
   */
  @NonNull
  public static ActivityBudgetSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, and only full success reaches the return inside it. For example, if btn_save and
    // the three check boxes resolve but iv_back does not, id is left at R.id.iv_back, the
    // remaining seventeen lookups are skipped, and the message names iv_back. Only the first
    // missing view in this order is ever reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_carry_forward;
      CheckBox cbCarryForward = ViewBindings.findChildViewById(rootView, id);
      if (cbCarryForward == null) {
        break missingId;
      }

      id = R.id.cb_copy;
      CheckBox cbCopy = ViewBindings.findChildViewById(rootView, id);
      if (cbCopy == null) {
        break missingId;
      }

      id = R.id.cb_hint;
      CheckBox cbHint = ViewBindings.findChildViewById(rootView, id);
      if (cbHint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_carry_forward_doubt;
      ImageView ivCarryForwardDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivCarryForwardDoubt == null) {
        break missingId;
      }

      id = R.id.iv_carry_forward_line;
      ImageView ivCarryForwardLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCarryForwardLine == null) {
        break missingId;
      }

      id = R.id.iv_copy_doubt;
      ImageView ivCopyDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyDoubt == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_hint_percent;
      LinearLayout llHintPercent = ViewBindings.findChildViewById(rootView, id);
      if (llHintPercent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_carry_forward;
      RelativeLayout rlCarryForward = ViewBindings.findChildViewById(rootView, id);
      if (rlCarryForward == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.rl_hint_percent;
      RelativeLayout rlHintPercent = ViewBindings.findChildViewById(rootView, id);
      if (rlHintPercent == null) {
        break missingId;
      }

      id = R.id.tv_carry_forward;
      TextView tvCarryForward = ViewBindings.findChildViewById(rootView, id);
      if (tvCarryForward == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_percent;
      TextView tvHintPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_setting_hint;
      TextView tvSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout. A different root type throws
      // ClassCastException here, even though every child id was found.
      return new ActivityBudgetSettingBinding((LinearLayout) rootView, btnSave, cbCarryForward,
          cbCopy, cbHint, ivBack, ivCarryForwardDoubt, ivCarryForwardLine, ivCopyDoubt, ivEdit,
          llHintPercent, llTitle, rlCarryForward, rlCopy, rlHint, rlHintPercent, tvCarryForward,
          tvCopy, tvHint, tvHintPercent, tvPercent, tvSettingHint, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

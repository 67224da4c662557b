/*
 * Binds the activity_matching_rules_settings layout, a LinearLayout root holding twenty-one
 * required child views. Among them are a keyword EditText, a RadioGroup with two RadioButtons,
 * several TextViews, a save Button and a TagView widget from the app's own ui.widget package. The
 * inflate overloads create the layout and delegate to bind. bind performs one id lookup per field
 * in declaration order and leaves the labelled block on the first miss, so the thrown
 * NullPointerException always names exactly one missing id. When every lookup succeeds, bind
 * passes all the views to the private constructor. The resulting fields are final and non-null, so
 * an activity can read them for as long as it keeps the binding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.TagView;

public final class ActivityMatchingRulesSettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because the layout's root element is a LinearLayout. getRoot returns it
   * with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveSettings;

  @NonNull
  public final EditText etInputKeywords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final RadioButton rbTyeExpend;

  @NonNull
  public final RadioButton rbTyeIncome;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The declared type is FrameLayout, and the field type, not the name prefix, is what the view
   * with id rl_choose_tag has to be for the cast in bind to succeed.
   */
  @NonNull
  public final FrameLayout rlChooseTag;

  @NonNull
  public final RelativeLayout rlInputBox;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvChooseAccounts;

  @NonNull
  public final TextView tvChooseBook;

  @NonNull
  public final TextView tvChooseTag;

  @NonNull
  public final TextView tvChooseTagTitle;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvRulesDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any widget class carrying the id view_space_2 passes the lookup
   * without a cast error.
   */
  @NonNull
  public final View viewSpace2;

  /**
   * The app's own TagView class. The layout element with id view_tag must be this class or a
   * subclass, or assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final TagView viewTag;

  private ActivityMatchingRulesSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveSettings, @NonNull EditText etInputKeywords, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLabel, @NonNull ImageView ivLine,
      @NonNull RadioButton rbTyeExpend, @NonNull RadioButton rbTyeIncome,
      @NonNull RadioGroup rgType, @NonNull FrameLayout rlChooseTag, @NonNull RelativeLayout rlInputBox,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvChooseAccounts,
      @NonNull TextView tvChooseBook, @NonNull TextView tvChooseTag,
      @NonNull TextView tvChooseTagTitle, @NonNull TextView tvChooseType,
      @NonNull TextView tvRulesDesc, @NonNull TextView tvTitle, @NonNull View viewSpace2,
      @NonNull TagView viewTag) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.etInputKeywords = etInputKeywords;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLabel = ivLabel;
    this.ivLine = ivLine;
    this.rbTyeExpend = rbTyeExpend;
    this.rbTyeIncome = rbTyeIncome;
    this.rgType = rgType;
    this.rlChooseTag = rlChooseTag;
    this.rlInputBox = rlInputBox;
    this.rlTitleBar = rlTitleBar;
    this.tvChooseAccounts = tvChooseAccounts;
    this.tvChooseBook = tvChooseBook;
    this.tvChooseTag = tvChooseTag;
    this.tvChooseTagTitle = tvChooseTagTitle;
    this.tvChooseType = tvChooseType;
    this.tvRulesDesc = tvRulesDesc;
    this.tvTitle = tvTitle;
    this.viewSpace2 = viewSpace2;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingRulesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The root therefore gets no container layout params and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingRulesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be generated for it, while attaching happens
    // through addView below. A true attachToParent therefore requires a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_matching_rules_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingRulesSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The generic findChildViewById result is cast to the declared type at assignment. A view
      // with the right id but the wrong class throws ClassCastException here, instead of taking
      // the missing-id path.
      id = R.id.btn_save_settings;
      Button btnSaveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.et_input_keywords;
      EditText etInputKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etInputKeywords == null) {
        break missingId;
      }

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

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rb_tye_expend;
      RadioButton rbTyeExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbTyeExpend == null) {
        break missingId;
      }

      id = R.id.rb_tye_income;
      RadioButton rbTyeIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbTyeIncome == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_choose_tag;
      FrameLayout rlChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseTag == null) {
        break missingId;
      }

      id = R.id.rl_input_box;
      RelativeLayout rlInputBox = ViewBindings.findChildViewById(rootView, id);
      if (rlInputBox == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_choose_accounts;
      TextView tvChooseAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAccounts == null) {
        break missingId;
      }

      id = R.id.tv_choose_book;
      TextView tvChooseBook = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBook == null) {
        break missingId;
      }

      id = R.id.tv_choose_tag;
      TextView tvChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTag == null) {
        break missingId;
      }

      id = R.id.tv_choose_tag_title;
      TextView tvChooseTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }

      id = R.id.tv_rules_desc;
      TextView tvRulesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space_2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      id = R.id.view_tag;
      TagView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found their views. The argument order must match
      // the constructor's parameter order, and the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityMatchingRulesSettingsBinding((LinearLayout) rootView, btnSaveSettings,
          etInputKeywords, ivBack, ivDelete, ivLabel, ivLine, rbTyeExpend, rbTyeIncome, rgType,
          rlChooseTag, rlInputBox, rlTitleBar, tvChooseAccounts, tvChooseBook, tvChooseTag,
          tvChooseTagTitle, tvChooseType, tvRulesDesc, tvTitle, viewSpace2, viewTag);
    }
    // id still holds the value set just before the lookup that failed. For example, if only
    // tv_choose_book is absent, the message names tv_choose_book rather than any later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

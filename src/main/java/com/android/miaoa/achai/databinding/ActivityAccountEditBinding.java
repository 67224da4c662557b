/*
 * Looks up the account edit screen's views once, by id, and keeps each reference in a final field,
 * so screen code can reach its buttons, check boxes, text fields and rows without searching again.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which is the only caller of the private
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so an
 * instance exists only when all 32 child views were found. No field changes after construction.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Implements ViewBinding so shared code can call getRoot without knowing this layout's type.
 */
public final class ActivityAccountEditBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts its argument to LinearLayout, so binding a view of
   * any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final: callers read the views directly but cannot replace a
   * reference once bind has set it.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbIncludedAssets;

  @NonNull
  public final CheckBox cbIncludedToNext;

  @NonNull
  public final CheckBox cbRepaymentRemind;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRemarkBg;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final LinearLayout llChooseAccounts;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRepaymentDate;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlCreditLine;

  @NonNull
  public final RelativeLayout rlIncludedAssets;

  @NonNull
  public final RelativeLayout rlIncludedToNext;

  @NonNull
  public final RelativeLayout rlRepaymentRemind;

  @NonNull
  public final RelativeLayout rlStatementDate;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvChooseAccounts;

  @NonNull
  public final TextView tvChooseAccountsTitle;

  @NonNull
  public final TextView tvCreditLine;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepaymentDate;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvStatementDateTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked every argument
   * for null, and the constructor just stores the references without checks of its own.
   */
  private ActivityAccountEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbIncludedAssets, @NonNull CheckBox cbIncludedToNext,
      @NonNull CheckBox cbRepaymentRemind, @NonNull EditText etName, @NonNull EditText etRemark,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivRemarkBg,
      @NonNull ImageView ivSubIcon, @NonNull LinearLayout llChooseAccounts,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRepaymentDate,
      @NonNull RelativeLayout rlAmount, @NonNull RelativeLayout rlCreditLine,
      @NonNull RelativeLayout rlIncludedAssets, @NonNull RelativeLayout rlIncludedToNext,
      @NonNull RelativeLayout rlRepaymentRemind, @NonNull RelativeLayout rlStatementDate,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvChooseAccounts, @NonNull TextView tvChooseAccountsTitle,
      @NonNull TextView tvCreditLine, @NonNull TextView tvNameTitle, @NonNull TextView tvRemark,
      @NonNull TextView tvRepaymentDate, @NonNull TextView tvStatementDate,
      @NonNull TextView tvStatementDateTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbIncludedAssets = cbIncludedAssets;
    this.cbIncludedToNext = cbIncludedToNext;
    this.cbRepaymentRemind = cbRepaymentRemind;
    this.etName = etName;
    this.etRemark = etRemark;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivRemarkBg = ivRemarkBg;
    this.ivSubIcon = ivSubIcon;
    this.llChooseAccounts = llChooseAccounts;
    this.llName = llName;
    this.llRepaymentDate = llRepaymentDate;
    this.rlAmount = rlAmount;
    this.rlCreditLine = rlCreditLine;
    this.rlIncludedAssets = rlIncludedAssets;
    this.rlIncludedToNext = rlIncludedToNext;
    this.rlRepaymentRemind = rlRepaymentRemind;
    this.rlStatementDate = rlStatementDate;
    this.rlTitleBar = rlTitleBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvChooseAccounts = tvChooseAccounts;
    this.tvChooseAccountsTitle = tvChooseAccountsTitle;
    this.tvCreditLine = tvCreditLine;
    this.tvNameTitle = tvNameTitle;
    this.tvRemark = tvRemark;
    this.tvRepaymentDate = tvRepaymentDate;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementDateTitle = tvStatementDateTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws.
   */
  @NonNull
  public static ActivityAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attach set to true returns the
    // parent rather than the new layout root, and bind needs the layout root; the parent is still
    // given so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_account_edit, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the same result as letting the inflater attach,
      // while root keeps pointing at the layout's own root.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes only once root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from the same layout. It checks each required id in a
   * fixed order and builds the binding only if all of them are present.
   */
  @NonNull
  public static ActivityAccountEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // break missingId skips the return and lands on the throw below with id still holding the
    // lookup that failed, so one throw serves every lookup.
    missingId: {
      // Lookups run in alphabetical order of the ids, from btn_save to tv_title_name, and only the
      // first absent view is reported; if et_name and tv_remark were both missing, the checks stop
      // at et_name and the message names it.
      id = R.id.btn_save;
      // findChildViewById looks below rootView, skipping rootView itself, and returns null when
      // nothing matches; the result is cast to the declared type at this call, so a view of
      // another class under this id throws ClassCastException.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_included_assets;
      CheckBox cbIncludedAssets = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludedAssets == null) {
        break missingId;
      }

      id = R.id.cb_included_to_next;
      CheckBox cbIncludedToNext = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludedToNext == null) {
        break missingId;
      }

      id = R.id.cb_repayment_remind;
      CheckBox cbRepaymentRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbRepaymentRemind == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_remark_bg;
      ImageView ivRemarkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkBg == null) {
        break missingId;
      }

      id = R.id.iv_sub_icon;
      ImageView ivSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubIcon == null) {
        break missingId;
      }

      // Containers are required just like the widgets: one missing row fails the whole bind, even
      // if no caller ever uses that field.
      id = R.id.ll_choose_accounts;
      LinearLayout llChooseAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAccounts == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_repayment_date;
      LinearLayout llRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (llRepaymentDate == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      RelativeLayout rlAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_credit_line;
      RelativeLayout rlCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditLine == null) {
        break missingId;
      }

      id = R.id.rl_included_assets;
      RelativeLayout rlIncludedAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlIncludedAssets == null) {
        break missingId;
      }

      id = R.id.rl_included_to_next;
      RelativeLayout rlIncludedToNext = ViewBindings.findChildViewById(rootView, id);
      if (rlIncludedToNext == null) {
        break missingId;
      }

      id = R.id.rl_repayment_remind;
      RelativeLayout rlRepaymentRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRepaymentRemind == null) {
        break missingId;
      }

      id = R.id.rl_statement_date;
      RelativeLayout rlStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStatementDate == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_accounts;
      TextView tvChooseAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAccounts == null) {
        break missingId;
      }

      id = R.id.tv_choose_accounts_title;
      TextView tvChooseAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAccountsTitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_line;
      TextView tvCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLine == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repayment_date;
      TextView tvRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_statement_date;
      TextView tvStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDate == null) {
        break missingId;
      }

      id = R.id.tv_statement_date_title;
      TextView tvStatementDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast here is what requires the
      // layout's root to be a LinearLayout.
      return new ActivityAccountEditBinding((LinearLayout) rootView, btnSave, cbIncludedAssets,
          cbIncludedToNext, cbRepaymentRemind, etName, etRemark, ivBack, ivIcon, ivRemarkBg,
          ivSubIcon, llChooseAccounts, llName, llRepaymentDate, rlAmount, rlCreditLine,
          rlIncludedAssets, rlIncludedToNext, rlRepaymentRemind, rlStatementDate, rlTitleBar,
          tvAccountTitle, tvAmount, tvAmountTitle, tvChooseAccounts, tvChooseAccountsTitle,
          tvCreditLine, tvNameTitle, tvRemark, tvRepaymentDate, tvStatementDate,
          tvStatementDateTitle, tvTitleName);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding;
    // bind has no path that returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

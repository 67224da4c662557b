/*
 * Gives typed access to the views of the activity_auto_bill_setting layout, whose root is a
 * LinearLayout. A binding is made in one direction: a layout inflater or an existing view tree
 * goes in, each of twenty child views is looked up by id, and only when all are found is an
 * instance built. The instance then just holds those references for its lifetime. Nothing here
 * sets adapters, listeners or check states, so the caller configures the views after getting the
 * binding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityAutoBillSettingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; stored as LinearLayout because bind casts
   * the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoBillCheck;

  @NonNull
  public final CheckBox notifyCheck;

  @NonNull
  public final CheckBox remindCheck;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView appListIcon;

  @NonNull
  public final ImageView appListLineIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout appListLayout;

  /**
   * Bound as-is. No adapter or layout manager is set in this class, so the list shows nothing
   * until the caller provides them.
   */
  @NonNull
  public final RecyclerView appListRecycler;

  @NonNull
  public final TextView accountChooseCateText;

  @NonNull
  public final TextView autoBillText;

  @NonNull
  public final TextView autoBillRemindText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView identifiedBillText;

  @NonNull
  public final TextView notifyPermissionText;

  @NonNull
  public final TextView rulesSettingText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, like notifyView below, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View autoBillView;

  @NonNull
  public final View notifyView;

  /**
   * Only bind calls this, and only once all twenty lookups have succeeded, which keeps every
   * public field non-null. Arguments are matched to fields by position, so reordering the
   * parameter list requires the same change in bind.
   */
  private ActivityAutoBillSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAutoBill, @NonNull CheckBox checkNotify, @NonNull CheckBox checkRemind,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivAppList, @NonNull ImageView ivAppListLine,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSetting, @NonNull RelativeLayout rlAppList,
      @NonNull RecyclerView rlvAppList, @NonNull TextView tvAccountChooseCate,
      @NonNull TextView tvAutoBill, @NonNull TextView tvAutoBillRemind, @NonNull TextView tvHelp,
      @NonNull TextView tvIdentifiedBill, @NonNull TextView tvNotifyPermission,
      @NonNull TextView tvRulesSetting, @NonNull TextView tvTitle, @NonNull View viewAutoBill,
      @NonNull View viewNotify) {
    this.rootView = rootView;
    this.autoBillCheck = checkAutoBill;
    this.notifyCheck = checkNotify;
    this.remindCheck = checkRemind;
    this.titleFrame = flTitle;
    this.appListIcon = ivAppList;
    this.appListLineIcon = ivAppListLine;
    this.backIcon = ivBack;
    this.settingLayout = llSetting;
    this.appListLayout = rlAppList;
    this.appListRecycler = rlvAppList;
    this.accountChooseCateText = tvAccountChooseCate;
    this.autoBillText = tvAutoBill;
    this.autoBillRemindText = tvAutoBillRemind;
    this.helpText = tvHelp;
    this.identifiedBillText = tvIdentifiedBill;
    this.notifyPermissionText = tvNotifyPermission;
    this.rulesSettingText = tvRulesSetting;
    this.titleText = tvTitle;
    this.autoBillView = viewAutoBill;
    this.notifyView = viewNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoBillSettingBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so after a break it is the id of the view that failed and
    // not of an earlier one that succeeded.
    int id;
    // Any null lookup leaves this block with break, jumping past the return to the error path. The
    // twenty checks run in order, so with both tv_help and view_notify absent, tv_help is the one
    // reported.
    missingId: {
      id = R.id.check_auto_bill;
      // findChildViewById is generic, and this assignment inserts a cast. A view that has the
      // right id but is not a CheckBox fails here with ClassCastException rather than the
      // missing-view message.
      CheckBox autoBillCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoBillCheck == null) {
        break missingId;
      }

      id = R.id.check_notify;
      CheckBox notifyCheck = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheck == null) {
        break missingId;
      }

      id = R.id.check_remind;
      CheckBox remindCheck = ViewBindings.findChildViewById(rootView, id);
      if (remindCheck == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.iv_app_list;
      ImageView appListIcon = ViewBindings.findChildViewById(rootView, id);
      if (appListIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_list_line;
      ImageView appListLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (appListLineIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.rl_app_list;
      // Searched by rl_app_list, while the RecyclerView below uses rlv_app_list. The two ids are
      // separate, so each must exist in the layout.
      RelativeLayout appListLayout = ViewBindings.findChildViewById(rootView, id);
      if (appListLayout == null) {
        break missingId;
      }

      id = R.id.rlv_app_list;
      RecyclerView appListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (appListRecycler == null) {
        break missingId;
      }

      id = R.id.tv_account_choose_cate;
      TextView accountChooseCateText = ViewBindings.findChildViewById(rootView, id);
      if (accountChooseCateText == null) {
        break missingId;
      }

      id = R.id.tv_auto_bill;
      TextView autoBillText = ViewBindings.findChildViewById(rootView, id);
      if (autoBillText == null) {
        break missingId;
      }

      id = R.id.tv_auto_bill_remind;
      TextView autoBillRemindText = ViewBindings.findChildViewById(rootView, id);
      if (autoBillRemindText == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_identified_bill;
      TextView identifiedBillText = ViewBindings.findChildViewById(rootView, id);
      if (identifiedBillText == null) {
        break missingId;
      }

      id = R.id.tv_notify_permission;
      TextView notifyPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (notifyPermissionText == null) {
        break missingId;
      }

      id = R.id.tv_rules_setting;
      TextView rulesSettingText = ViewBindings.findChildViewById(rootView, id);
      if (rulesSettingText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_auto_bill;
      View autoBillView = ViewBindings.findChildViewById(rootView, id);
      if (autoBillView == null) {
        break missingId;
      }

      id = R.id.view_notify;
      View notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element has that type. A
      // different root type throws ClassCastException even though every child was found.
      return new ActivityAutoBillSettingBinding((LinearLayout) rootView, autoBillCheck, notifyCheck,
          remindCheck, titleFrame, appListIcon, appListLineIcon, backIcon, settingLayout,
          appListLayout, appListRecycler, accountChooseCateText, autoBillText, autoBillRemindText,
          helpText, identifiedBillText, notifyPermissionText, rulesSettingText, titleText,
          autoBillView, notifyView);
    }
    // The message names the resource rather than its number. For example, if check_remind is
    // absent, the text ends in "id/check_remind", which points straight to the entry missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAutoBillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against, and the
    // returned tree is left detached for the caller to set as content or add elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoBillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which bind
    // needs. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_auto_bill_setting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout lacking one of the twenty ids fails at once,
    // before any caller touches a field.
    return bind(root);
  }
}

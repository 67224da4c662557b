/*
 * Binds the bill editing layout's root RelativeLayout and nine required child views to typed
 * fields. inflate builds R.layout.activity_bill_edit and passes its root to bind. bind finds each
 * view by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The private constructor runs only when all nine are present, so each field holds a real
 * view.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.BillEditKeyboard;

public final class ActivityBillEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's BillEditKeyboard widget, so the view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final BillEditKeyboard keyboard;

  @NonNull
  public final RadioButton rbExpend;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioButton rbTransfer;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvEditComplete;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vShadowBg;

  @NonNull
  public final ViewPager2 vp;

  private ActivityBillEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull BillEditKeyboard keyboard, @NonNull RadioButton rbExpend,
      @NonNull RadioButton rbIncome, @NonNull RadioButton rbTransfer, @NonNull RadioGroup rgType,
      @NonNull TextView tvEditComplete, @NonNull View vShadowBg, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.keyboard = keyboard;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rbTransfer = rbTransfer;
    this.rgType = rgType;
    this.tvEditComplete = tvEditComplete;
    this.vShadowBg = vShadowBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root. parent, when
    // given, only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // absent.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyboard;
      BillEditKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.rb_expend;
      RadioButton rbExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbExpend == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rb_transfer;
      RadioButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_edit_complete;
      TextView tvEditComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComplete == null) {
        break missingId;
      }

      id = R.id.v_shadow_bg;
      View vShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vShadowBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Needs all nine lookups to have succeeded and rootView to be a RelativeLayout; otherwise
      // the cast throws ClassCastException.
      return new ActivityBillEditBinding((RelativeLayout) rootView, ivBack, keyboard, rbExpend,
          rbIncome, rbTransfer, rgType, tvEditComplete, vShadowBg, vp);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

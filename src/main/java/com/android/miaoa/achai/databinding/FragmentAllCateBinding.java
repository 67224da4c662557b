/*
 * Binds the fragment_all_cate layout's views to typed fields: two radio buttons, their radio
 * group, a title RelativeLayout, a RecyclerView and a text view, under a RelativeLayout root.
 * inflate creates the root and hands it to bind, which finds the six children in a fixed order and
 * throws naming the first one absent. Any checked state or list content lives in the views
 * themselves; the binding only keeps references.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Only bind constructs instances, so every field refers to a view that was found.
 */
public final class FragmentAllCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbExpend;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rgBillType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvCate;

  @NonNull
  public final TextView tvCateNum;

  private FragmentAllCateBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbExpend,
      @NonNull RadioButton rbIncome, @NonNull RadioGroup rgBillType,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvCate, @NonNull TextView tvCateNum) {
    this.rootView = rootView;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rgBillType = rgBillType;
    this.rlTitle = rlTitle;
    this.rlvCate = rlvCate;
    this.tvCateNum = tvCateNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params; attaching is done below when asked.
    View root = inflater.inflate(R.layout.fragment_all_cate, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so the break leaves id on the missing view. The radio
    // buttons are checked before the group, so if rb_income and rg_bill_type are both missing,
    // rb_income is reported.
    missingId: {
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

      id = R.id.rg_bill_type;
      RadioGroup rgBillType = ViewBindings.findChildViewById(rootView, id);
      if (rgBillType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv_cate;
      RecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_num;
      TextView tvCateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCateNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentAllCateBinding((RelativeLayout) rootView, rbExpend, rbIncome, rgBillType,
          rlTitle, rlvCate, tvCateNum);
    }
    // The id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

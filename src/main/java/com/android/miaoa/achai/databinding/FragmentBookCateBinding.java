/*
 * Binds the fragment_book_cate layout: under a RelativeLayout root sit a RadioGroup and two
 * RadioButtons (rbExpend, rbIncome), a RelativeLayout rlTitle, a RecyclerView rlvCate and a
 * TextView tvBillBook. inflate produces the tree, and bind resolves each child by id before
 * building the binding. bind fails with a NullPointerException that names the first id it cannot
 * find.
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

public final class FragmentBookCateBinding implements ViewBinding {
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
  public final TextView tvBillBook;

  /**
   * Private and positional; rbExpend and rbIncome share a type, so their order must match the call
   * in bind.
   */
  private FragmentBookCateBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbExpend,
      @NonNull RadioButton rbIncome, @NonNull RadioGroup rgBillType, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvCate, @NonNull TextView tvBillBook) {
    this.rootView = rootView;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rgBillType = rgBillType;
    this.rlTitle = rlTitle;
    this.rlvCate = rlvCate;
    this.tvBillBook = tvBillBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params only; attaching happens once through
    // addView when requested.
    View root = inflater.inflate(R.layout.fragment_book_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookCateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Order is alphabetical: rb_expend, rb_income, rg_bill_type, rl_title, rlv_cate, tv_bill_book;
    // rl_title sorts before rlv_cate because '_' comes before 'v', so if both are missing,
    // rl_title is reported.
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

      id = R.id.tv_bill_book;
      TextView tvBillBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBillBook == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after all lookups passed.
      return new FragmentBookCateBinding((RelativeLayout) rootView, rbExpend, rbIncome, rgBillType,
          rlTitle, rlvCate, tvBillBook);
    }
    // Only reached through a break, so id holds the first missing id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

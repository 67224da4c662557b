/*
 * Binds the activity_repayment_list layout to typed references for twelve children: two buttons
 * and their operation row, back and line images, a title bar and title, a RecyclerView, three text
 * fields and a plain background view. Both inflate overloads inflate the layout and end in bind,
 * and bind can also be called on a view inflated elsewhere. bind returns a binding only after all
 * twelve lookups succeed. Otherwise it throws, naming the first id it failed to find, so a binding
 * never holds a null child. The root is taken as a RelativeLayout and exposed through getRoot.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class ActivityRepaymentListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same object given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAssetsTime;

  @NonNull
  public final TextView tvRepaymentMoney;

  /**
   * Declared as the custom FuturaTextView, so the view with id tv_time must be that class or a
   * subclass of it.
   */
  @NonNull
  public final FuturaTextView tvTime;

  /**
   * Typed as plain View, so any view class carrying id view_bg satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private ActivityRepaymentListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageView ivBack, @NonNull ImageView ivLine,
      @NonNull LinearLayout llOperation, @NonNull RelativeLayout llTitle,
      @NonNull RecyclerView rv, @NonNull TextView titleTv, @NonNull TextView tvAssetsTime,
      @NonNull TextView tvRepaymentMoney, @NonNull FuturaTextView tvTime, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.llOperation = llOperation;
    this.llTitle = llTitle;
    this.rv = rv;
    this.titleTv = titleTv;
    this.tvAssetsTime = tvAssetsTime;
    this.tvRepaymentMoney = tvRepaymentMoney;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, for a caller that attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens explicitly below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_repayment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error below reports.
    int id;
    // The twelve lookups run in the order of the fields. If btn_right and view_bg were both
    // missing, id would still hold btn_right when the block is left, and only that id would be
    // reported.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_assets_time;
      TextView tvAssetsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTime == null) {
        break missingId;
      }

      id = R.id.tv_repayment_money;
      TextView tvRepaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // findChildViewById is generic, so a view found here that is not a FuturaTextView fails with
      // ClassCastException at this assignment instead of the missing-view error.
      FuturaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means all twelve children were found.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type,
      // even though every child was found.
      return new ActivityRepaymentListBinding((RelativeLayout) rootView, btnLeft, btnRight, ivBack,
          ivLine, llOperation, llTitle, rv, titleTv, tvAssetsTime, tvRepaymentMoney, tvTime,
          viewBg);
    }
    // The resource name reads as package:type/entry, for example ending in id/tv_repayment_money,
    // which makes the failure traceable to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

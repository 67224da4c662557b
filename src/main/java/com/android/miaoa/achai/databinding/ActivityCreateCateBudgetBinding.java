/*
 * Gives typed access to the views of R.layout.activity_create_cate_budget, including a
 * BudgetKeyboard and a RecyclerView. Both inflate overloads end in bind, which searches the tree
 * for seven ids in a fixed order and builds the object only if all of them are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.miaoa.achai.ui.widget.BudgetKeyboard;

/**
 * All seven view fields are final and non-null once construction succeeds, and construction is
 * reachable only through bind.
 */
public final class ActivityCreateCateBudgetBinding implements ViewBinding {
  /**
   * Private so that outside code reads it through getRoot, typed as RelativeLayout to match the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BudgetKeyboard keyboard;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlvCate;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvHint;

  /**
   * Only stores what bind found; making it private keeps unchecked views from ever reaching the
   * fields.
   */
  private ActivityCreateCateBudgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull BudgetKeyboard keyboard,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rlvCate, @NonNull TextView titleTv, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.keyboard = keyboard;
    this.llKeyboard = llKeyboard;
    this.llTitle = llTitle;
    this.rlvCate = rlvCate;
    this.titleTv = titleTv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityCreateCateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here, so the only way the root reaches parent is the addView
    // just below, and then only when asked.
    View root = inflater.inflate(R.layout.activity_create_cate_budget, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a RelativeLayout that contains all seven ids, otherwise this throws
   * instead of returning.
   */
  @NonNull
  public static ActivityCreateCateBudgetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break skips the return, so control can reach the code after it only
    // when some view was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The generic lookup is cast to BudgetKeyboard at this assignment, so a view of another
      // class under this id raises ClassCastException.
      id = R.id.keyboard;
      BudgetKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlv_cate;
      RecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      // This id is spelled titleTv in resources, unlike the underscored ids around it, so the
      // field and the id share one name.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Every local here is known to be non-null, because each null check above would have broken
      // out first.
      return new ActivityCreateCateBudgetBinding((RelativeLayout) rootView, ivBack, keyboard,
          llKeyboard, llTitle, rlvCate, titleTv, tvHint);
    }
    // id still holds the value set just before the lookup that failed, so the full resource name
    // printed matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

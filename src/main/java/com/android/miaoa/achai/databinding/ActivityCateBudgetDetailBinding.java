/*
 * Turns the budget-detail layout into an object that holds typed references to 30 of its child
 * views, so callers can reach them without their own id lookups. The inflate methods build the
 * tree from R.layout.activity_cate_budget_detail, add it to a parent only on request, and then
 * hand the root to bind. bind looks up each id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. When all 30 are present it passes them to the
 * private constructor. Every reference is final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.RoundImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each one maps a single inflated tree and none of its fields can be reassigned.
 */
public final class ActivityCateBudgetDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to RelativeLayout,
   * so this is always that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLineHeader;

  @NonNull
  public final ImageView ivLineMember;

  @NonNull
  public final View lineFifth;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineFourth;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbCateBudget;

  /**
   * The five rounded-image fields, like the five line views above them, each have their own id and
   * lookup; bind fails if any one of them is absent, even when the others are found.
   */
  @NonNull
  public final RoundImageView rivFifth;

  @NonNull
  public final RoundImageView rivFirst;

  @NonNull
  public final RoundImageView rivFourth;

  @NonNull
  public final RoundImageView rivSecond;

  @NonNull
  public final RoundImageView rivThird;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RecyclerView rlvCateBudgetBill;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAverageDaily;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCateBudget;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvNotInclude;

  @NonNull
  public final TextView tvResidue;

  /**
   * Takes the root plus the 30 child views in the order bind finds them, and only stores them with
   * no checks, since bind has already rejected nulls before calling it.
   */
  private ActivityCateBudgetDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCate, @NonNull ImageView ivEdit, @NonNull ImageView ivLineHeader,
      @NonNull ImageView ivLineMember, @NonNull View lineFifth, @NonNull View lineFirst,
      @NonNull View lineFourth, @NonNull View lineHeader, @NonNull View lineSecond,
      @NonNull View lineThird, @NonNull LinearLayout llTitle, @NonNull ProgressBar pbCateBudget,
      @NonNull RoundImageView rivFifth, @NonNull RoundImageView rivFirst,
      @NonNull RoundImageView rivFourth, @NonNull RoundImageView rivSecond,
      @NonNull RoundImageView rivThird, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RecyclerView rlvCateBudgetBill,
      @NonNull TextView titleTv, @NonNull TextView tvAverageDaily, @NonNull TextView tvBillNum,
      @NonNull TextView tvCate, @NonNull TextView tvCateBudget, @NonNull TextView tvExpend,
      @NonNull TextView tvMemberNum, @NonNull TextView tvNotInclude, @NonNull TextView tvResidue) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCate = ivCate;
    this.ivEdit = ivEdit;
    this.ivLineHeader = ivLineHeader;
    this.ivLineMember = ivLineMember;
    this.lineFifth = lineFifth;
    this.lineFirst = lineFirst;
    this.lineFourth = lineFourth;
    this.lineHeader = lineHeader;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.llTitle = llTitle;
    this.pbCateBudget = pbCateBudget;
    this.rivFifth = rivFifth;
    this.rivFirst = rivFirst;
    this.rivFourth = rivFourth;
    this.rivSecond = rivSecond;
    this.rivThird = rivThird;
    this.rlHeader = rlHeader;
    this.rlUserAvatar = rlUserAvatar;
    this.rlvCateBudgetBill = rlvCateBudgetBill;
    this.titleTv = titleTv;
    this.tvAverageDaily = tvAverageDaily;
    this.tvBillNum = tvBillNum;
    this.tvCate = tvCate;
    this.tvCateBudget = tvCateBudget;
    this.tvExpend = tvExpend;
    this.tvMemberNum = tvMemberNum;
    this.tvNotInclude = tvNotInclude;
    this.tvResidue = tvResidue;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View type declared by
   * ViewBinding, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach; the tree is built detached and
   * stays so until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityCateBudgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called without a null check.
   */
  @NonNull
  public static ActivityCateBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so LayoutInflater
    // returns the layout's own top view rather than parent; a non-null parent only supplies that
    // view's layout parameters.
    View root = inflater.inflate(R.layout.activity_cate_budget_detail, parent, false);
    // Attaching by hand after inflation keeps root as the layout's top view, which is what bind
    // below expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not root was added to a parent, so any missing child id surfaces
    // here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout with all 30 ids somewhere below it; a missing
   * id ends in a NullPointerException and a root of another type in a ClassCastException at the
   * cast below.
   */
  @NonNull
  public static ActivityCateBudgetDetailBinding bind(@NonNull View rootView) {
    // A lookup that comes back null leaves the block with the id of the missing view.
    int id;
    // id is reassigned just before each lookup, so at a break it still holds the one that failed;
    // for example, if iv_back and iv_cate are found but iv_edit is not, the block exits with id
    // equal to R.id.iv_edit.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById returns null rather than throwing when no view under
      // rootView has this id, which is what each null check relies on.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_line_header;
      ImageView ivLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLineHeader == null) {
        break missingId;
      }

      id = R.id.iv_line_member;
      ImageView ivLineMember = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMember == null) {
        break missingId;
      }

      id = R.id.line_fifth;
      View lineFifth = ViewBindings.findChildViewById(rootView, id);
      if (lineFifth == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_fourth;
      View lineFourth = ViewBindings.findChildViewById(rootView, id);
      if (lineFourth == null) {
        break missingId;
      }

      id = R.id.line_header;
      View lineHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineHeader == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      View lineThird = ViewBindings.findChildViewById(rootView, id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pb_cate_budget;
      ProgressBar pbCateBudget = ViewBindings.findChildViewById(rootView, id);
      if (pbCateBudget == null) {
        break missingId;
      }

      id = R.id.riv_fifth;
      RoundImageView rivFifth = ViewBindings.findChildViewById(rootView, id);
      if (rivFifth == null) {
        break missingId;
      }

      id = R.id.riv_first;
      RoundImageView rivFirst = ViewBindings.findChildViewById(rootView, id);
      if (rivFirst == null) {
        break missingId;
      }

      id = R.id.riv_fourth;
      RoundImageView rivFourth = ViewBindings.findChildViewById(rootView, id);
      if (rivFourth == null) {
        break missingId;
      }

      id = R.id.riv_second;
      RoundImageView rivSecond = ViewBindings.findChildViewById(rootView, id);
      if (rivSecond == null) {
        break missingId;
      }

      id = R.id.riv_third;
      RoundImageView rivThird = ViewBindings.findChildViewById(rootView, id);
      if (rivThird == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rlv_cate_budget_bill;
      RecyclerView rlvCateBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvCateBudgetBill == null) {
        break missingId;
      }

      // Unlike its neighbours this id is camel case, so the layout must declare it exactly as
      // titleTv for the lookup to match.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_average_daily;
      TextView tvAverageDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageDaily == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_budget;
      TextView tvCateBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvCateBudget == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_not_include;
      TextView tvNotInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInclude == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidue == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null; this cast is the one place the root's
      // type is checked.
      return new ActivityCateBudgetDetailBinding((RelativeLayout) rootView, ivBack, ivCate, ivEdit,
          ivLineHeader, ivLineMember, lineFifth, lineFirst, lineFourth, lineHeader, lineSecond,
          lineThird, llTitle, pbCateBudget, rivFifth, rivFirst, rivFourth, rivSecond, rivThird,
          rlHeader, rlUserAvatar, rlvCateBudgetBill, titleTv, tvAverageDaily, tvBillNum, tvCate,
          tvCateBudget, tvExpend, tvMemberNum, tvNotInclude, tvResidue);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so in the example above the message ends with id/iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing after the first missing id is looked up, so when several are absent only the
    // earliest in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

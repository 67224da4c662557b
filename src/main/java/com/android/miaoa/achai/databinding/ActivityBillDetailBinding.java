/*
 * Binds the views of the bill detail layout to typed fields, so callers can reach each view
 * without their own id lookups. inflate builds the tree from R.layout.activity_bill_detail and
 * hands its root to bind. bind looks up forty-one required child views one at a time and passes
 * them, with the root, to the private constructor. Because the constructor is private and bind
 * calls it only after every lookup has succeeded, every field of an instance refers to a real
 * view. If any lookup fails, bind throws instead of returning a partial binding, and the message
 * names the resource of the first missing id.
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
import com.android.miaoa.achai.ui.widget.RoundImageView;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. It is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgRemark;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final ImageView ivImageRemarkFirst;

  @NonNull
  public final ImageView ivImageRemarkLast;

  @NonNull
  public final ImageView ivImageRemarkMiddle;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llFromAssets;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToAssets;

  /**
   * Although it shares the ll prefix with the LinearLayout fields, this field is a RelativeLayout,
   * matching the type bind looks it up as.
   */
  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Typed as the app's RoundImageView, so the layout element with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlImageGroupFirst;

  @NonNull
  public final RelativeLayout rlImageRemarkLast;

  @NonNull
  public final RelativeLayout rlImageRemarkMiddle;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it, so that setup
   * is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvFromAssets;

  @NonNull
  public final TextView tvFromAssetsTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotInBudget;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToAssets;

  @NonNull
  public final TextView tvToAssetsTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument unchanged in the
   * field of the same name and checks nothing itself, relying on bind having found every view
   * first.
   */
  private ActivityBillDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull ImageView ivBack, @NonNull ImageView ivBgRemark,
      @NonNull ImageView ivCate, @NonNull ImageView ivImageRemarkFirst,
      @NonNull ImageView ivImageRemarkLast, @NonNull ImageView ivImageRemarkMiddle,
      @NonNull ImageView ivUserTag, @NonNull LinearLayout llBook, @NonNull LinearLayout llFromAssets,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llTags, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llToAssets, @NonNull RelativeLayout llType, @NonNull LinearLayout llUser,
      @NonNull RoundImageView rivAvatar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlImageGroupFirst, @NonNull RelativeLayout rlImageRemarkLast,
      @NonNull RelativeLayout rlImageRemarkMiddle, @NonNull RecyclerView rvTag,
      @NonNull TextView titleTv, @NonNull TextView tvBook, @NonNull TextView tvCate,
      @NonNull TextView tvFromAssets, @NonNull TextView tvFromAssetsTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvNickname, @NonNull TextView tvNotInBudget,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkTitle, @NonNull TextView tvSource,
      @NonNull TextView tvSourceTitle, @NonNull TextView tvTime, @NonNull TextView tvToAssets,
      @NonNull TextView tvToAssetsTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivBack = ivBack;
    this.ivBgRemark = ivBgRemark;
    this.ivCate = ivCate;
    this.ivImageRemarkFirst = ivImageRemarkFirst;
    this.ivImageRemarkLast = ivImageRemarkLast;
    this.ivImageRemarkMiddle = ivImageRemarkMiddle;
    this.ivUserTag = ivUserTag;
    this.llBook = llBook;
    this.llFromAssets = llFromAssets;
    this.llOperation = llOperation;
    this.llSource = llSource;
    this.llTags = llTags;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.llToAssets = llToAssets;
    this.llType = llType;
    this.llUser = llUser;
    this.rivAvatar = rivAvatar;
    this.rl = rl;
    this.rlImageGroupFirst = rlImageGroupFirst;
    this.rlImageRemarkLast = rlImageRemarkLast;
    this.rlImageRemarkMiddle = rlImageRemarkMiddle;
    this.rvTag = rvTag;
    this.titleTv = titleTv;
    this.tvBook = tvBook;
    this.tvCate = tvCate;
    this.tvFromAssets = tvFromAssets;
    this.tvFromAssetsTitle = tvFromAssetsTitle;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvNotInBudget = tvNotInBudget;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTime = tvTime;
    this.tvToAssets = tvToAssets;
    this.tvToAssetsTitle = tvToAssetsTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the same root object on every call: the view that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach. The root's layout
   * attributes from the XML are therefore not resolved against any parent, and the caller must
   * place the root in a hierarchy itself.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because that path calls
   * parent.addView.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent is used only
    // to build layout params for the root, and the adding is done explicitly below. This way the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // Attaching happens before bind, so if bind throws, the inflated tree stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and wraps them in a new binding. It works on any
   * view tree that contains these ids, not only one produced by inflate, but rootView itself must
   * be a RelativeLayout.
   */
  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that was not
      // found. The lookups run in this fixed order, so if both btn_delete and tv_type are absent,
      // the message names btn_delete only.
      id = R.id.btn_delete;
      // ViewBindings.findChildViewById searches the views below rootView. The result is cast to
      // the declared local type, so a view with the right id but a different class makes bind
      // throw ClassCastException instead of taking the missing-id path.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      // A null result is the only failure this block handles. It skips all later lookups, so views
      // after this one are never searched.
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_remark;
      ImageView ivBgRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRemark == null) {
        break missingId;
      }

      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.iv_image_remark_first;
      ImageView ivImageRemarkFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemarkFirst == null) {
        break missingId;
      }

      id = R.id.iv_image_remark_last;
      ImageView ivImageRemarkLast = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemarkLast == null) {
        break missingId;
      }

      id = R.id.iv_image_remark_middle;
      ImageView ivImageRemarkMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRemarkMiddle == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_from_assets;
      LinearLayout llFromAssets = ViewBindings.findChildViewById(rootView, id);
      if (llFromAssets == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_to_assets;
      LinearLayout llToAssets = ViewBindings.findChildViewById(rootView, id);
      if (llToAssets == null) {
        break missingId;
      }

      id = R.id.ll_type;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_image_group_first;
      RelativeLayout rlImageGroupFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlImageGroupFirst == null) {
        break missingId;
      }

      id = R.id.rl_image_remark_last;
      RelativeLayout rlImageRemarkLast = ViewBindings.findChildViewById(rootView, id);
      if (rlImageRemarkLast == null) {
        break missingId;
      }

      id = R.id.rl_image_remark_middle;
      RelativeLayout rlImageRemarkMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlImageRemarkMiddle == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_from_assets;
      TextView tvFromAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAssets == null) {
        break missingId;
      }

      id = R.id.tv_from_assets_title;
      TextView tvFromAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_not_in_budget;
      TextView tvNotInBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInBudget == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      TextView tvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_assets;
      TextView tvToAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvToAssets == null) {
        break missingId;
      }

      id = R.id.tv_to_assets_title;
      TextView tvToAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all forty-one lookups returned non-null. The cast of rootView to
      // RelativeLayout throws ClassCastException if the layout's root element is another type,
      // even though every lookup has already succeeded.
      return new ActivityBillDetailBinding((RelativeLayout) rootView, btnDelete, btnEdit, ivBack,
          ivBgRemark, ivCate, ivImageRemarkFirst, ivImageRemarkLast, ivImageRemarkMiddle, ivUserTag,
          llBook, llFromAssets, llOperation, llSource, llTags, llTime, llTitle, llToAssets, llType,
          llUser, rivAvatar, rl, rlImageGroupFirst, rlImageRemarkLast, rlImageRemarkMiddle, rvTag,
          titleTv, tvBook, tvCate, tvFromAssets, tvFromAssetsTitle, tvMoney, tvNickname,
          tvNotInBudget, tvRemark, tvRemarkTitle, tvSource, tvSourceTitle, tvTime, tvToAssets,
          tvToAssetsTitle, tvType);
    }
    // Runs only after a break out of missingId. getResourceName turns the numeric id into its full
    // resource name (package, type and entry) to make the message readable, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

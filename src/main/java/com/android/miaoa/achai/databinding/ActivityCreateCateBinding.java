/*
 * Holds typed references to the views of the R.layout.activity_create_cate layout so callers can
 * reach them without looking them up one by one. There are two ways to get an instance: inflate
 * builds the layout and passes its root to bind, or bind is called directly on a view tree that
 * already exists. bind looks up all thirteen child views by id before it calls the private
 * constructor, so an instance always has every field filled. If any view is absent, no instance is
 * made and a NullPointerException is thrown instead.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.RecyclerViewIndicator;

/**
 * Instances cannot change: every view field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityCreateCateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCateIcon;

  @NonNull
  public final ImageView ivCateIconLine;

  @NonNull
  public final ImageView ivCateName;

  @NonNull
  public final ImageView ivCateNameLine;

  @NonNull
  public final ImageView ivEditBg;

  @NonNull
  public final RelativeLayout rlCateIcon;

  @NonNull
  public final RelativeLayout rlCateName;

  @NonNull
  public final RecyclerView rlvCate;

  @NonNull
  public final RecyclerViewIndicator rlvIndicator;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null and stores them as they are, with no
   * lookups or checks of its own.
   */
  private ActivityCreateCateBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivCateIcon, @NonNull ImageView ivCateIconLine,
      @NonNull ImageView ivCateName, @NonNull ImageView ivCateNameLine, @NonNull ImageView ivEditBg,
      @NonNull RelativeLayout rlCateIcon, @NonNull RelativeLayout rlCateName,
      @NonNull RecyclerView rlvCate, @NonNull RecyclerViewIndicator rlvIndicator,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCateIcon = ivCateIcon;
    this.ivCateIconLine = ivCateIconLine;
    this.ivCateName = ivCateName;
    this.ivCateNameLine = ivCateNameLine;
    this.ivEditBg = ivEditBg;
    this.rlCateIcon = rlCateIcon;
    this.rlCateName = rlCateName;
    this.rlvCate = rlvCate;
    this.rlvIndicator = rlvIndicator;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view that was passed to bind, so after inflate it is the top view of the
   * layout, the one a caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflater has no parent from which to build layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityCreateCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout parameters suited to it, and
   * attachToRoot is always false, so attaching happens through the explicit addView. If
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCreateCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view tree whose root is a RelativeLayout and whose descendants carry all thirteen
   * ids. The root is cast only after every lookup succeeds, so a missing view is reported before a
   * wrong root type could raise ClassCastException.
   */
  @NonNull
  public static ActivityCreateCateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw,
    // with id still holding the id that failed. For example, if et_name and iv_back are found but
    // iv_cate_icon is not, the block is left after the third lookup, the message names
    // iv_cate_icon, and the later views are never searched.
    missingId: {
      // id is assigned before each lookup, not after it, so when a break happens it names the view
      // that was being searched.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cate_icon;
      ImageView ivCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCateIcon == null) {
        break missingId;
      }

      id = R.id.iv_cate_icon_line;
      ImageView ivCateIconLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCateIconLine == null) {
        break missingId;
      }

      id = R.id.iv_cate_name;
      ImageView ivCateName = ViewBindings.findChildViewById(rootView, id);
      if (ivCateName == null) {
        break missingId;
      }

      id = R.id.iv_cate_name_line;
      ImageView ivCateNameLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCateNameLine == null) {
        break missingId;
      }

      id = R.id.iv_edit_bg;
      ImageView ivEditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBg == null) {
        break missingId;
      }

      id = R.id.rl_cate_icon;
      RelativeLayout rlCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCateIcon == null) {
        break missingId;
      }

      id = R.id.rl_cate_name;
      RelativeLayout rlCateName = ViewBindings.findChildViewById(rootView, id);
      if (rlCateName == null) {
        break missingId;
      }

      id = R.id.rlv_cate;
      RecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      id = R.id.rlv_indicator;
      // The declared type sets the cast applied to the generic lookup, so a view with this id that
      // is not a RecyclerViewIndicator fails with ClassCastException rather than producing null.
      RecyclerViewIndicator rlvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityCreateCateBinding((RelativeLayout) rootView, etName, ivBack, ivCateIcon,
          ivCateIconLine, ivCateName, ivCateNameLine, ivEditBg, rlCateIcon, rlCateName, rlvCate,
          rlvIndicator, tvConfirm, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

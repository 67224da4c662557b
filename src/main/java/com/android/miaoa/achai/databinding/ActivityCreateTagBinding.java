/*
 * Gives typed access to the eight views of R.layout.activity_create_tag: one EditText, three
 * ImageView, one RelativeLayout and two TextView under a RelativeLayout root. Callers go through
 * inflate, which delegates to bind, or through bind on an existing tree. bind searches for each id
 * in turn and constructs the object only when all of them are found, so no partly filled instance
 * can exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Fields are final and non-null by construction, since the private constructor is called only
 * after bind has found all eight views.
 */
public final class ActivityCreateTagBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCateNameLine;

  @NonNull
  public final ImageView ivEditBg;

  @NonNull
  public final ImageView ivTagName;

  @NonNull
  public final RelativeLayout rlTagName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Pure assignment with no checks; bind is responsible for supplying non-null views of the right
   * types.
   */
  private ActivityCreateTagBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivCateNameLine, @NonNull ImageView ivEditBg,
      @NonNull ImageView ivTagName, @NonNull RelativeLayout rlTagName, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCateNameLine = ivCateNameLine;
    this.ivEditBg = ivEditBg;
    this.ivTagName = ivTagName;
    this.rlTagName = rlTagName;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, which inflate makes the top of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is used for layout parameters and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and is added to parent only when attachToParent is true,
   * so in that case parent cannot be null.
   */
  @NonNull
  public static ActivityCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for parent without
    // adding it, which is left to the check below.
    View root = inflater.inflate(R.layout.activity_create_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root with all eight ids beneath it; any other root class raises
   * ClassCastException once the lookups pass.
   */
  @NonNull
  public static ActivityCreateTagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check lands after this block with id set to the lookup that failed. For
    // example, a tree lacking iv_edit_bg stops at the fourth lookup, and the thrown message names
    // iv_edit_bg.
    missingId: {
      // Setting id first means a break always reports the id that was just tried.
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

      id = R.id.iv_tag_name;
      ImageView ivTagName = ViewBindings.findChildViewById(rootView, id);
      if (ivTagName == null) {
        break missingId;
      }

      id = R.id.rl_tag_name;
      RelativeLayout rlTagName = ViewBindings.findChildViewById(rootView, id);
      if (rlTagName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Once this check passes, all eight ids have been found and the block falls through to the
      // return.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with every argument non-null; the root is cast here, after all lookups.
      return new ActivityCreateTagBinding((RelativeLayout) rootView, etName, ivBack, ivCateNameLine,
          ivEditBg, ivTagName, rlTagName, tvConfirm, tvTitle);
    }
    // Turns the failing numeric id into its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

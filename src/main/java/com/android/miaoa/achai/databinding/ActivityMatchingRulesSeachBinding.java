/*
 * Wraps the activity_matching_rules_seach layout in a holder of typed view references, including
 * the keyword EditText and the RecyclerView. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing root to bind. bind resolves eight required children in
 * a fixed order and stops at the first one it cannot find. It then reports that view's resource
 * name in a NullPointerException, so a partly filled holder is never returned. On success every
 * public field is non-null, and getRoot returns the top-level RelativeLayout.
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

public final class ActivityMatchingRulesSeachBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field, typed as RelativeLayout to match the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInputKeywords;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearchBox;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rlvRules;

  @NonNull
  public final TextView tvTitle;

  private ActivityMatchingRulesSeachBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInputKeywords, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearchIcon, @NonNull RelativeLayout rlSearchBox,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rlvRules,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputKeywords = etInputKeywords;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchBox = rlSearchBox;
    this.rlTitleBar = rlTitleBar;
    this.rlvRules = rlvRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingRulesSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container. The caller is then responsible for attaching the
    // returned root, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingRulesSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the inflater always returns
    // the layout's own root rather than the parent. That keeps bind working on the right view, and
    // attaching is done by addView instead. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_matching_rules_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingRulesSeachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared. Each step records its id first, so
      // the exception after the block names the earliest view that was absent.
      id = R.id.et_input_keywords;
      EditText etInputKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etInputKeywords == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlv_rules;
      RecyclerView rlvRules = ViewBindings.findChildViewById(rootView, id);
      if (rlvRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. Casting rootView to
      // RelativeLayout throws ClassCastException if bind is handed a root of another type.
      return new ActivityMatchingRulesSeachBinding((RelativeLayout) rootView, etInputKeywords, ivBack,
          ivDelete, ivSearchIcon, rlSearchBox, rlTitleBar, rlvRules, tvTitle);
    }
    // Converts the int id kept from the failed step into a resource name such as
    // package:id/iv_delete, giving a readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

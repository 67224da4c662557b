/*
 * Binds the item_rlv_rules_list layout. inflate builds the row, and bind then finds two text
 * views, two views held only as View, and a TagView beneath the root. bind returns a binding whose
 * fields are all non-null, or throws with the name of the first id it could not find.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.TagView;

public final class ItemRlvRulesListBinding implements ViewBinding {
  /**
   * The row's top view, which getRoot returns; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKeywords;

  /**
   * Held as plain View, so without a cast only View methods such as visibility or layout params
   * can be reached through this field and viewSpaceTop.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceTop;

  @NonNull
  public final TagView viewTag;

  private ItemRlvRulesListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvKeywords, @NonNull View viewSpace, @NonNull View viewSpaceTop,
      @NonNull TagView viewTag) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvKeywords = tvKeywords;
    this.viewSpace = viewSpace;
    this.viewSpaceTop = viewSpaceTop;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemRlvRulesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvRulesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated row rather than parent, and parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_rlv_rules_list, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvRulesListBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives a break and can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_keywords;
      TextView tvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      id = R.id.view_tag;
      // If the view under view_tag is not a TagView, the implicit cast throws ClassCastException
      // instead of reaching the null check.
      TagView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five child lookups have succeeded.
      return new ItemRlvRulesListBinding((RelativeLayout) rootView, tvDesc, tvKeywords, viewSpace,
          viewSpaceTop, viewTag);
    }
    // Reached only via a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

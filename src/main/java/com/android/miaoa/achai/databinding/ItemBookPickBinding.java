/*
 * Binds the item_book_pick layout: its LinearLayout root plus the ivBookSelectTag image and the
 * tvBookName text. inflate creates the view tree and delegates to bind, which finds both children
 * once and keeps them in final fields for the binding's lifetime.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemBookPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookSelectTag;

  @NonNull
  public final TextView tvBookName;

  private ItemBookPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookSelectTag,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivBookSelectTag = ivBookSelectTag;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching happens in the next step. A null
    // parent with attachToParent true therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_book_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookPickBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.iv_book_select_tag;
      ImageView ivBookSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSelectTag == null) {
        break missingId;
      }

      // tv_book_name is searched only once iv_book_select_tag is found, so when both are missing
      // the message names iv_book_select_tag.
      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new ItemBookPickBinding((LinearLayout) rootView, ivBookSelectTag, tvBookName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/tv_book_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

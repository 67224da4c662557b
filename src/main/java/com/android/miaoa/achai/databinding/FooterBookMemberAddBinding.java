/*
 * Binds the footer_book_member_add layout, which exposes no child views here, so the binding
 * carries only its LinearLayout root. inflate and bind do no id lookups, and bind just checks and
 * casts the root.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.footer_book_member_add, the invite-member list footer.
 */
public final class FooterBookMemberAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterBookMemberAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBookMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBookMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_book_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBookMemberAddBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is caught here with a
    // message naming the parameter instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new FooterBookMemberAddBinding((LinearLayout) rootView);
  }
}

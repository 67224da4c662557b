/*
 * Binds the item_home_ticket layout: a LinearLayout root holding an AppCompatTextView, tvMoney,
 * and a TextView, tvTitle. inflate produces the view tree and bind finds both children, failing
 * with a NullPointerException that names the first absent id.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemHomeTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvMoney is declared as AppCompatTextView rather than TextView, so callers get
   * AppCompatTextView methods without casting, and the view under tv_money must be of that class.
   */
  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTicketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the inflated root, whereas true would return parent. Attaching
    // by hand below keeps the root as the value bind receives.
    View root = inflater.inflate(R.layout.item_home_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTicketBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeTicketBinding((LinearLayout) rootView, tvMoney, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

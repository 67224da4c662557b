/*
 * Wraps the inflated header_assets_ranking_type layout, whose root is a RadioGroup holding two
 * radio buttons, and exposes those views as typed fields. Both inflate methods build the view tree
 * and then hand it to bind. bind looks up each child by id and builds the binding only when every
 * lookup succeeds.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class HeaderAssetsRankingTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbNegative;

  @NonNull
  public final RadioButton rbPositive;

  @NonNull
  public final RadioGroup rg;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private HeaderAssetsRankingTypeBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbNegative, @NonNull RadioButton rbPositive,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.rbNegative = rbNegative;
    this.rbPositive = rbPositive;
    this.rg = rg;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAssetsRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssetsRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.header_assets_ranking_type, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssetsRankingTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.rb_negative;
      RadioButton rbNegative = ViewBindings.findChildViewById(rootView, id);
      if (rbNegative == null) {
        break missingId;
      }

      id = R.id.rb_positive;
      RadioButton rbPositive = ViewBindings.findChildViewById(rootView, id);
      if (rbPositive == null) {
        break missingId;
      }

      // rg is the root itself, so rg and getRoot() return the same RadioGroup; a root of any other
      // type fails here with ClassCastException.
      RadioGroup rg = (RadioGroup) rootView;

      return new HeaderAssetsRankingTypeBinding((RadioGroup) rootView, rbNegative, rbPositive, rg);
    }
    // Reached only through a break, with id holding the failed lookup: if rb_negative is found but
    // rb_positive is not, the message names rb_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_ranking_type layout, whose root is a RadioGroup holding expend and income
 * RadioButtons. inflate builds the tree detached and passes it to bind, which looks up the two
 * buttons by ID and reuses the root itself as the group field.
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

public final class HeaderRankingTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton expendButton;

  @NonNull
  public final RadioButton incomeButton;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view.
   */
  @NonNull
  public final RadioGroup group;

  private HeaderRankingTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbExpend,
      @NonNull RadioButton rbIncome, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.expendButton = rbExpend;
    this.incomeButton = rbIncome;
    this.group = rg;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_ranking_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankingTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are searched for under the root; a missing rb_expend stops the block before
      // rb_income is checked.
      id = R.id.rb_expend;
      RadioButton rbExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbExpend == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      // No lookup is made for the group: the root is cast directly, so this step cannot take the
      // missing-ID path but throws ClassCastException if the root is not a RadioGroup.
      RadioGroup rg = (RadioGroup) rootView;

      return new HeaderRankingTypeBinding((RadioGroup) rootView, rbExpend, rbIncome, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

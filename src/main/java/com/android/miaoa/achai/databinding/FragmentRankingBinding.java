/*
 * Binds the fragment_ranking layout, rooted in a FrameLayout, to seven typed fields. inflate
 * delivers the root to bind, which resolves each child by id in a fixed order. bind builds the
 * binding through the private constructor only once all children are found; a missing child raises
 * a NullPointerException naming its id.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The two radio buttons and rgEmpty are stored as separate fields. Binding them neither links
   * them nor changes any checked state.
   */
  @NonNull
  public final RadioButton rbExpendEmpty;

  @NonNull
  public final RadioButton rbIncomeEmpty;

  @NonNull
  public final RadioGroup rgEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddBill;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null.
   */
  private FragmentRankingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RadioButton rbExpendEmpty, @NonNull RadioButton rbIncomeEmpty,
      @NonNull RadioGroup rgEmpty, @NonNull RecyclerView rv, @NonNull TextView tvAddBill,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rbExpendEmpty = rbExpendEmpty;
    this.rbIncomeEmpty = rbIncomeEmpty;
    this.rgEmpty = rgEmpty;
    this.rv = rv;
    this.tvAddBill = tvAddBill;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out skips the constructor and leaves id set to the id that was not found.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rb_expend_empty;
      RadioButton rbExpendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbExpendEmpty == null) {
        break missingId;
      }

      id = R.id.rb_income_empty;
      RadioButton rbIncomeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbIncomeEmpty == null) {
        break missingId;
      }

      id = R.id.rg_empty;
      RadioGroup rgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rgEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add_bill;
      TextView tvAddBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBill == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root class surfaces only after all seven
      // children were found.
      return new FragmentRankingBinding((FrameLayout) rootView, llEmpty, rbExpendEmpty,
          rbIncomeEmpty, rgEmpty, rv, tvAddBill, tvEmpty);
    }
    // If rg_empty is the first id not found, the three lookups before it have run and the message
    // names rg_empty. Later ids such as tv_add_bill are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

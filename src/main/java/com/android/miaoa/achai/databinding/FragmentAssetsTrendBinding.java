/*
 * Binds the views of the fragment_assets_trend layout to fields, with a RelativeLayout as root.
 * inflate builds the view tree and passes it to bind, which looks up each required child by id and
 * throws if one is absent, so a constructed binding always has every field set. Two fields are
 * named apart from their ids: trendRecyclerView comes from rv_trend, and addBillTextView comes
 * from tv_add_bill.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentAssetsTrendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addBillTextView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView trendRecyclerView;

  /**
   * Parameter order (llEmpty, rvTrend, tvAddBill, tvEmpty) differs from the field order above;
   * tvAddBill and tvEmpty are both TextView, so swapping them at the call in bind would compile
   * and bind the wrong views.
   */
  private FragmentAssetsTrendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvTrend, @NonNull TextView tvAddBill,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.addBillTextView = tvAddBill;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.trendRecyclerView = rvTrend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching, if asked for,
    // happens once through addView.
    View root = inflater.inflate(R.layout.fragment_assets_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsTrendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Lookups run in alphabetical order of id names, so with ll_empty found and rv_trend missing,
    // the break leaves R.id.rv_trend in id.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_trend;
      RecyclerView trendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trendRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_bill;
      TextView addBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (addBillTextView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order; the cast needs
      // the root to be a RelativeLayout.
      return new FragmentAssetsTrendBinding((RelativeLayout) rootView, llEmpty, trendRecyclerView,
          addBillTextView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

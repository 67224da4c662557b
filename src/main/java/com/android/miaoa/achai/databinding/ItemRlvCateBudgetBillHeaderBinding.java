/*
 * Binds the item_rlv_cate_budget_bill_header layout as a bare RelativeLayout root with no named
 * children. inflate passes the view to bind, which only null-checks and casts it, so no lookup can
 * fail by id.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.item_rlv_cate_budget_bill_header, the category budget bill list header.
 */
public final class ItemRlvCateBudgetBillHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemRlvCateBudgetBillHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvCateBudgetBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvCateBudgetBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root. Attachment is done by hand
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_rlv_cate_budget_bill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvCateBudgetBillHeaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRlvCateBudgetBillHeaderBinding((RelativeLayout) rootView);
  }
}

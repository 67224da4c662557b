/*
 * Connects the item_bill_adjustment_mine layout, whose root is a SwipeItemLayout, to a typed field
 * for its delete text. The inflate overloads create the root and pass it to bind. bind requires
 * exactly one child and throws a NullPointerException naming tv_delete when that child is absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.evretec.library.recyclerview.layout.SwipeItemLayout;

public final class ItemBillAdjustmentMineBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final TextView delete;

  private ItemBillAdjustmentMineBinding(@NonNull SwipeItemLayout rootView,
      @NonNull TextView delete) {
    this.rootView = rootView;
    this.delete = delete;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillAdjustmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillAdjustmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent supplies layout parameters, then attaches by
    // hand; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_bill_adjustment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillAdjustmentMineBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // With a single lookup, the only ID the exception can name is tv_delete.
    missingId: {
      id = R.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      return new ItemBillAdjustmentMineBinding((SwipeItemLayout) rootView, delete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

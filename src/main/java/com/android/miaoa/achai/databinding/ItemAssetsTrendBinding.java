/*
 * Connects the item_assets_trend layout, rooted in a LinearLayout, to typed fields for a date text
 * and three amount texts named negative, net and positive. The inflate overloads create the root
 * and pass it to bind. bind resolves the four children in order and throws on the first one that
 * is absent, so a returned binding has all four fields set.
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

public final class ItemAssetsTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatTextView negative;

  @NonNull
  public final AppCompatTextView net;

  @NonNull
  public final AppCompatTextView positive;

  private ItemAssetsTrendBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull AppCompatTextView negative, @NonNull AppCompatTextView net,
      @NonNull AppCompatTextView positive) {
    this.rootView = rootView;
    this.date = date;
    this.negative = negative;
    this.net = net;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout parameters; the manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assets_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTrendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Order is tv_date, tv_negative, tv_net, tv_positive; with tv_net and tv_positive both
    // missing, id still holds tv_net when the break leaves the block.
    missingId: {
      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      AppCompatTextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tv_net;
      AppCompatTextView net = ViewBindings.findChildViewById(rootView, id);
      if (net == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      AppCompatTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is of another
      // type.
      return new ItemAssetsTrendBinding((LinearLayout) rootView, date, negative, net, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

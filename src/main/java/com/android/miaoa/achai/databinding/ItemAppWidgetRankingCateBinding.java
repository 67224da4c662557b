/*
 * Binds the item_app_widget_ranking_cate layout, which pairs a ProgressBar with three text views
 * for category, money and proportion. inflate produces the root, and bind looks up pb, tv_cate,
 * tv_money and tv_proportion in that order, throwing on the first one absent. An instance
 * therefore always holds four non-null views plus its RelativeLayout root.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemAppWidgetRankingCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProportion;

  private ItemAppWidgetRankingCateBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pb, @NonNull TextView tvCate, @NonNull TextView tvMoney,
      @NonNull TextView tvProportion) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvCate = tvCate;
    this.tvMoney = tvMoney;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetRankingCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout_ attributes do not
    // become layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetRankingCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root itself. Attaching, when asked for, is
    // done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_widget_ranking_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetRankingCateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw below it, and id still holds the failing
    // ID. For example, if only tv_money is missing, the message names tv_money.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ItemAppWidgetRankingCateBinding((RelativeLayout) rootView, pb, tvCate, tvMoney,
          tvProportion);
    }
    // Maps the numeric ID to its resource name so the NullPointerException message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

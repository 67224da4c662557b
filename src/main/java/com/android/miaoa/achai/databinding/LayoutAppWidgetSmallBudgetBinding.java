/*
 * Binds the layout_app_widget_small_budget tree: a background ImageView, a LinearLayout held in
 * the field ivContent, a FuturaTextView and two TextViews. inflate builds the tree without
 * attaching it to a parent unless asked, then calls bind. bind resolves the five children in a
 * fixed order and returns a holder whose fields are all non-null, or throws for the first child it
 * cannot find.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class LayoutAppWidgetSmallBudgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as LinearLayout, and the lookup for iv_content is cast to that class, so the layout must
   * place a LinearLayout or a subclass under that id.
   */
  @NonNull
  public final LinearLayout ivContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final FuturaTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutAppWidgetSmallBudgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout ivContent, @NonNull TextView tvMoney,
      @NonNull FuturaTextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetSmallBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetSmallBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_widget_small_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetSmallBudgetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      LinearLayout ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The lookup is cast to the app's FuturaTextView type, so a plain TextView under tv_time
      // fails here with ClassCastException.
      FuturaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAppWidgetSmallBudgetBinding((RelativeLayout) rootView, ivBg, ivContent,
          tvMoney, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id kept from the failed step back into its
    // package-qualified name, so the message shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_assets_choose layout to seven typed children plus its RelativeLayout root.
 * inflate builds the tree and calls bind. bind checks each id in turn and constructs the binding
 * only after all seven are found. Any failure stops at the first missing id with a
 * NullPointerException, so callers never see a partly filled binding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.MaxHeightRecyclerView;

public final class DialogAssetsChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccountChooseLine;

  @NonNull
  public final ImageView ivAccountChooseType;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvAccountChooseCate;

  @NonNull
  public final TextView tvAdd;

  /**
   * viewBg is typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so that bind is the only place that builds instances, and it does so only after every
   * lookup has succeeded.
   */
  private DialogAssetsChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountChooseLine, @NonNull ImageView ivAccountChooseType,
      @NonNull ImageView ivTop, @NonNull MaxHeightRecyclerView rv,
      @NonNull TextView tvAccountChooseCate, @NonNull TextView tvAdd, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAccountChooseLine = ivAccountChooseLine;
    this.ivAccountChooseType = ivAccountChooseType;
    this.ivTop = ivTop;
    this.rv = rv;
    this.tvAccountChooseCate = tvAccountChooseCate;
    this.tvAdd = tvAdd;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the tree stays detached until the optional
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_assets_choose, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true. This line dereferences it with no
      // guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_account_choose_line;
      ImageView ivAccountChooseLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountChooseLine == null) {
        break missingId;
      }

      id = R.id.iv_account_choose_type;
      ImageView ivAccountChooseType = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountChooseType == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is generic, so assigning it to MaxHeightRecyclerView inserts a cast. A plain
      // view with id rv would throw ClassCastException here instead of reaching the missing-id
      // message.
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_account_choose_cate;
      TextView tvAccountChooseCate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountChooseCate == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as View, this lookup cannot fail on type, only on absence.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws after all lookups have
      // already passed.
      return new DialogAssetsChooseBinding((RelativeLayout) rootView, ivAccountChooseLine,
          ivAccountChooseType, ivTop, rv, tvAccountChooseCate, tvAdd, viewBg);
    }
    // Ids are checked in the order listed above, and only the first failure is reported. If tv_add
    // and view_bg are both missing, the message names tv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

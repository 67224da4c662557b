/*
 * Holds typed references to the thirteen views of the activity_cate layout, including a ViewPager2
 * and a plain View, under a RelativeLayout root. The inflate methods build the tree and pass it to
 * bind, and bind can also take an existing tree. bind checks the ids one by one in a fixed order.
 * It then either hands all views to the private constructor or throws, naming the first id it
 * could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;

public final class ActivityCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllCate;

  @NonNull
  public final ImageView ivAllCateLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookCate;

  @NonNull
  public final ImageView ivBookCateLine;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RelativeLayout rlCate;

  @NonNull
  public final TextView tvAllCate;

  @NonNull
  public final TextView tvBookCate;

  @NonNull
  public final TextView tvNewCate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup succeeds whatever view class the layout uses for view_line.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpCate;

  /**
   * Reached only from bind, after all thirteen lookups have succeeded, so every stored reference
   * is non-null.
   */
  private ActivityCateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllCate,
      @NonNull ImageView ivAllCateLine, @NonNull ImageView ivBack, @NonNull ImageView ivBookCate,
      @NonNull ImageView ivBookCateLine, @NonNull ImageView ivHelp,
      @NonNull RelativeLayout rlCate, @NonNull TextView tvAllCate, @NonNull TextView tvBookCate,
      @NonNull TextView tvNewCate, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull ViewPager2 vpCate) {
    this.rootView = rootView;
    this.ivAllCate = ivAllCate;
    this.ivAllCateLine = ivAllCateLine;
    this.ivBack = ivBack;
    this.ivBookCate = ivBookCate;
    this.ivBookCateLine = ivBookCateLine;
    this.ivHelp = ivHelp;
    this.rlCate = rlCate;
    this.tvAllCate = tvAllCate;
    this.tvBookCate = tvBookCate;
    this.tvNewCate = tvNewCate;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.vpCate = vpCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params for the root. Attaching happens through addView, so bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_cate, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if iv_all_cate through rl_cate are all found but tv_all_cate is absent, the
    // break leaves id at R.id.tv_all_cate. The five later lookups never run, and the exception
    // names tv_all_cate.
    missingId: {
      id = R.id.iv_all_cate;
      ImageView ivAllCate = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCate == null) {
        break missingId;
      }

      id = R.id.iv_all_cate_line;
      ImageView ivAllCateLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCateLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_cate;
      ImageView ivBookCate = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCate == null) {
        break missingId;
      }

      id = R.id.iv_book_cate_line;
      ImageView ivBookCateLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCateLine == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rl_cate;
      RelativeLayout rlCate = ViewBindings.findChildViewById(rootView, id);
      if (rlCate == null) {
        break missingId;
      }

      id = R.id.tv_all_cate;
      TextView tvAllCate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCate == null) {
        break missingId;
      }

      id = R.id.tv_book_cate;
      TextView tvBookCate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCate == null) {
        break missingId;
      }

      id = R.id.tv_new_cate;
      TextView tvNewCate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_cate;
      // findChildViewById is generic, so the cast to ViewPager2 happens at this assignment. A view
      // of another class under vp_cate would throw ClassCastException here rather than return
      // null.
      ViewPager2 vpCate = ViewBindings.findChildViewById(rootView, id);
      if (vpCate == null) {
        break missingId;
      }

      // Casting rootView requires the root of the tree to be a RelativeLayout. Otherwise this line
      // throws after all lookups have passed.
      return new ActivityCateBinding((RelativeLayout) rootView, ivAllCate, ivAllCateLine, ivBack,
          ivBookCate, ivBookCateLine, ivHelp, rlCate, tvAllCate, tvBookCate, tvNewCate, tvTitle,
          viewLine, vpCate);
    }
    // By this point id is the first missing one in lookup order. getResourceName gives its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

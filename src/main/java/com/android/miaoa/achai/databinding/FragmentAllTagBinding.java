/*
 * Binds the fragment_all_tag layout's title RelativeLayout, RecyclerView and text view to fields
 * beside its RelativeLayout root. inflate creates the root and passes it to bind, which looks up
 * the three children by id and throws naming the first one not found.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Instances come only from bind, so the three child fields are never null.
 */
public final class FragmentAllTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvCate;

  @NonNull
  public final TextView tvCateNum;

  private FragmentAllTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvCate,
      @NonNull TextView tvCateNum) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlvCate = rlvCate;
    this.tvCateNum = tvCateNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the check below; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_all_tag, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at the break it names the missing view. With rlv_cate
    // missing, rl_title succeeds, id is R.id.rlv_cate, and tv_cate_num is not checked.
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv_cate;
      RecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_num;
      TextView tvCateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCateNum == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout.
      return new FragmentAllTagBinding((RelativeLayout) rootView, rlTitle, rlvCate, tvCateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

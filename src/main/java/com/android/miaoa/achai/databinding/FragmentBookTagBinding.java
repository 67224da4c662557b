/*
 * Wraps the inflated fragment_book_tag layout and keeps direct references to its rl_title
 * container, rlv_tag list and tv_bill_book text, so callers do not need to look views up again.
 * Both inflate overloads finish in bind, the one place where views are found and checked. A
 * binding exists only if every required view was found.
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

public final class FragmentBookTagBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, after the cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvTag;

  @NonNull
  public final TextView tvBillBook;

  private FragmentBookTagBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvTag, @NonNull TextView tvBillBook) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rlvTag = rlvTag;
    this.tvBillBook = tvBillBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root rather than the parent, while
    // parent can still supply layout params. The view is then added by hand, which means parent
    // must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_book_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookTagBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception
    int id;
    missingId: {
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlv_tag;
      RecyclerView rlvTag = ViewBindings.findChildViewById(rootView, R.id.rlv_tag);
      if (rlvTag == null) {
        break missingId;
      }

      id = R.id.tv_bill_book;
      TextView tvBillBook = ViewBindings.findChildViewById(rootView, R.id.tv_bill_book);
      if (tvBillBook == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new FragmentBookTagBinding((RelativeLayout) rootView, rlTitle, rlvTag, tvBillBook);
    }
    // This line is reached only through a break, so id is the first ID in lookup order that was
    // missing. getResourceName turns it into a readable name ending in id/rl_title, id/rlv_tag or
    // id/tv_bill_book.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

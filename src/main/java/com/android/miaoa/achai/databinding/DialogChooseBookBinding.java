/*
 * Binds the dialog_choose_book layout to typed fields for its create image, top image, content
 * container, RecyclerView and title. Control runs from either inflate overload into bind, which
 * requires all five children to exist below the root and otherwise throws, naming the first
 * missing one. The RelativeLayout root is kept privately and returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class DialogChooseBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreateBook;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rlvBookChoose;

  @NonNull
  public final TextView tvTitle;

  private DialogChooseBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCreateBook, @NonNull ImageView ivTop, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rlvBookChoose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCreateBook = ivCreateBook;
    this.ivTop = ivTop;
    this.rlContent = rlContent;
    this.rlvBookChoose = rlvBookChoose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached afterwards by addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go iv_create_book, iv_top, rl_content, rlv_book_choose, tv_title, and that order
    // decides which missing view is named when more than one is absent.
    missingId: {
      id = R.id.iv_create_book;
      ImageView ivCreateBook = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateBook == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlv_book_choose;
      RecyclerView rlvBookChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookChoose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogChooseBookBinding((RelativeLayout) rootView, ivCreateBook, ivTop, rlContent,
          rlvBookChoose, tvTitle);
    }
    // Builds the message from the resource name of the id left by the break; for example, it names
    // rlv_book_choose if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

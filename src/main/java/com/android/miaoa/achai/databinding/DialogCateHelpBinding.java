/*
 * Binds the dialog_cate_help layout to an image, an AlignTextView for the content and two
 * TextViews. inflate produces the tree and delegates to bind, which checks each child in turn and
 * only then builds the binding around the RelativeLayout root.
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
import com.android.miaoa.achai.ui.widget.AlignTextView;

public final class DialogCateHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private DialogCateHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDesc,
      @NonNull AlignTextView tvContent, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCateHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCateHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent;
    // attaching, if asked, happens through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_cate_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCateHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is assigned before each search, a break keeps the id being searched for; for
    // example, with iv_desc and tv_content found but tv_know absent, the message names tv_know.
    missingId: {
      id = R.id.iv_desc;
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AlignTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCateHelpBinding((RelativeLayout) rootView, ivDesc, tvContent, tvKnow,
          tvTitle);
    }
    // The name lookup only serves the message; no binding is built when any view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_tag_help layout to typed fields. inflate creates the views, and bind
 * resolves three children by id before wrapping them with the RelativeLayout root. A binding built
 * by bind holds every view it declares, because any missing id stops construction with an
 * exception.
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

public final class ComponentTagHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvKnow;

  private ComponentTagHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDesc,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivDesc = ivDesc;
    this.rlContent = rlContent;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTagHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTagHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params at this point. Attaching is left to the
    // explicit addView below, so the same bind path serves both the attached and the detached
    // case.
    View root = inflater.inflate(R.layout.component_tag_help, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent may not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTagHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_desc;
      // The lookup is generic, so the declared ImageView type is a cast at assignment. A view with
      // this id but a different class would throw ClassCastException instead of falling through to
      // the missing-id path.
      ImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a RelativeLayout or this cast fails.
      return new ComponentTagHelpBinding((RelativeLayout) rootView, ivDesc, rlContent, tvKnow);
    }
    // Only the first missing id is reported. If both iv_desc and tv_know are absent, the message
    // names iv_desc, because the block exits before tv_know is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

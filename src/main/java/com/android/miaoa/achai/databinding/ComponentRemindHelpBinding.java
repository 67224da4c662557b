/*
 * Turns the component_remind_help layout into an object with typed fields. Both inflate overloads
 * build the view tree and then pass it to bind. bind finds three child views by id and stores them
 * with the root. Callers can also call bind on a view they have already inflated. Either way, a
 * missing child throws an exception, so a binding is never returned with a null field.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ComponentRemindHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  private ComponentRemindHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRemindHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRemindHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The false argument keeps the
    // new tree detached while bind runs, and the attach, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.component_remind_help, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRemindHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new ComponentRemindHelpBinding((RelativeLayout) rootView, rlContent, tvContent, tvGo);
    }
    // id holds the first lookup that failed. For example, if rl_content is found but tv_content is
    // not, the message carries tv_content's full resource name, and tv_go is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

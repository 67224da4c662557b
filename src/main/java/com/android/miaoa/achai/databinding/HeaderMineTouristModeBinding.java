/*
 * Binds the header_mine_tourist_mode layout, whose LinearLayout root must contain a ScrollTextView
 * with ID tv_bind_hint. Both inflate overloads inflate that layout detached and then call bind,
 * which looks up that one child and either builds the binding or throws naming the missing ID.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.ScrollTextView;

public final class HeaderMineTouristModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTextView bindHint;

  private HeaderMineTouristModeBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollTextView tvBindHint) {
    this.rootView = rootView;
    this.bindHint = tvBindHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineTouristModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineTouristModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_mine_tourist_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMineTouristModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bind_hint;
      ScrollTextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderMineTouristModeBinding((LinearLayout) rootView, tvBindHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_vip_rghits layout, whose root must be a ScrollView, around its one required
 * ImageView child. Both inflate overloads build the tree and hand it to bind. bind can also be
 * called on a tree inflated elsewhere, and it either returns a binding with every field set or
 * throws.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentVipRghitsBinding implements ViewBinding {
  @NonNull
  private final ScrollView scrollRoot;
  @NonNull
  public final ImageView contentImage;

  private FragmentVipRghitsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivContent) {
    this.scrollRoot = rootView;
    this.contentImage = ivContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static FragmentVipRghitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipRghitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, while parent still
    // supplies layout params; the attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_vip_rghits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipRghitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_content;
      @Nullable
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView.
      return new FragmentVipRghitsBinding((ScrollView) rootView, contentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

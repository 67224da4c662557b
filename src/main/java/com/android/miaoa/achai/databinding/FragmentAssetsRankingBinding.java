/*
 * Holds direct references to the views of the fragment_assets_ranking layout, so callers read them
 * as fields instead of looking each one up. Either inflate overload builds the layout and hands
 * the root to bind. bind looks up every required child by id and only then constructs the binding;
 * a caller with an already-inflated root can call bind directly. The binding keeps no other state,
 * and getRoot returns the FrameLayout that the other fields sit under.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentAssetsRankingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RadioButton rbNegativeEmpty;

  @NonNull
  public final RadioButton rbPositiveEmpty;

  @NonNull
  public final RadioGroup rgEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded; arguments are
   * positional, so rbNegativeEmpty and rbPositiveEmpty, both RadioButton, would swap silently if
   * passed in the wrong order.
   */
  private FragmentAssetsRankingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RadioButton rbNegativeEmpty, @NonNull RadioButton rbPositiveEmpty,
      @NonNull RadioGroup rgEmpty, @NonNull RecyclerView rv, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rbNegativeEmpty = rbNegativeEmpty;
    this.rbPositiveEmpty = rbPositiveEmpty;
    this.rgEmpty = rgEmpty;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the root is attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_assets_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Ids are checked in alphabetical order of their names, so the exception reports the first
    // missing one in that order; for example, with ll_empty present and rb_negative_empty absent,
    // id holds R.id.rb_negative_empty at the break.
    missingId: {
      id = R.id.ll_empty;
      // The generic result is cast at this assignment, so a view with this id but of another type
      // throws ClassCastException instead of taking the missing-id path.
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rb_negative_empty;
      RadioButton rbNegativeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbNegativeEmpty == null) {
        break missingId;
      }

      id = R.id.rb_positive_empty;
      RadioButton rbPositiveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbPositiveEmpty == null) {
        break missingId;
      }

      id = R.id.rg_empty;
      RadioGroup rgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rgEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout; any other root type throws
      // ClassCastException even though all lookups succeeded.
      return new FragmentAssetsRankingBinding((FrameLayout) rootView, llEmpty, rbNegativeEmpty,
          rbPositiveEmpty, rgEmpty, rv, tvEmpty);
    }
    // getResourceName yields the full name ending in id/rb_negative_empty, for example, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

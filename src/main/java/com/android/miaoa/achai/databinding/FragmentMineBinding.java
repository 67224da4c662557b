/*
 * Binds the fragment_mine layout, rooted in a RelativeLayout, to fourteen final fields of concrete
 * view types. Both inflate overloads inflate the layout and call bind. bind looks up each child by
 * id in the declared order and stops at the first one that is absent; otherwise it passes all of
 * them, plus the cast root, to the private constructor. Callers then reach the views through the
 * fields and the root through getRoot, with no further lookups.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Typed as ImageFilterView, so the view at iv_avatar must be one. A plain ImageView there fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBorder;

  @NonNull
  public final ImageView ivVipForever;

  @NonNull
  public final LinearLayout llName;

  /**
   * The declared type decides the cast, not the name. The view at ll_vip must be a RelativeLayout,
   * while llName and llVipContent must be LinearLayout.
   */
  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final LinearLayout llVipContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleVip;

  @NonNull
  public final TextView tvTitleVipHint;

  @NonNull
  public final TextView tvUnderstandingInterests;

  /**
   * Private and reached only from bind after all fourteen lookups succeed; it stores the
   * references unchanged.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flTop, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivAvatarBorder, @NonNull ImageView ivVipForever,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llVip,
      @NonNull LinearLayout llVipContent, @NonNull RecyclerView rv, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvTitleVip, @NonNull TextView tvTitleVipHint,
      @NonNull TextView tvUnderstandingInterests) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBorder = ivAvatarBorder;
    this.ivVipForever = ivVipForever;
    this.llName = llName;
    this.llVip = llVip;
    this.llVipContent = llVipContent;
    this.rv = rv;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvTitleVip = tvTitleVip;
    this.tvTitleVipHint = tvTitleVipHint;
    this.tvUnderstandingInterests = tvUnderstandingInterests;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root itself. The parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching by hand here means attachToParent set to true needs a non-null parent, or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id holding the failed id, and the code after the block turns it into a
    // readable name.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_border;
      ImageView ivAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBorder == null) {
        break missingId;
      }

      id = R.id.iv_vip_forever;
      ImageView ivVipForever = ViewBindings.findChildViewById(rootView, id);
      if (ivVipForever == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      // Assigning to RelativeLayout means a LinearLayout at ll_vip throws ClassCastException here
      // instead of taking the missing-view path.
      RelativeLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_content;
      LinearLayout llVipContent = ViewBindings.findChildViewById(rootView, id);
      if (llVipContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_vip;
      TextView tvTitleVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVip == null) {
        break missingId;
      }

      id = R.id.tv_title_vip_hint;
      TextView tvTitleVipHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVipHint == null) {
        break missingId;
      }

      id = R.id.tv_understanding_interests;
      TextView tvUnderstandingInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandingInterests == null) {
        break missingId;
      }

      // All fourteen children are present when this runs; the root cast is the last check that can
      // still throw.
      return new FragmentMineBinding((RelativeLayout) rootView, flBottom, flTop, ivAvatar,
          ivAvatarBorder, ivVipForever, llName, llVip, llVipContent, rv, tvDay, tvName, tvTitleVip,
          tvTitleVipHint, tvUnderstandingInterests);
    }
    // If fl_bottom is absent, the block exits on its first lookup, so the message names fl_bottom
    // even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

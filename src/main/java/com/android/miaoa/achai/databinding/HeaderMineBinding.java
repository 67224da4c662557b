/*
 * Holds typed references to the avatar, name, day, VIP and interests views of the header_mine
 * layout so callers avoid repeated lookups. Both inflate overloads build the tree from
 * R.layout.header_mine and pass it to bind, which finds each required child by ID in a fixed order
 * and hands them all to the private constructor; callers with an existing tree call bind directly.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class HeaderMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final TextView vipTitleHint;

  @NonNull
  public final TextView understandingInterests;

  /**
   * Several parameters share the TextView type, so reordering them here without matching the call
   * in bind would still compile yet swap which view each field refers to.
   */
  private HeaderMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llVip, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvTitleVip, @NonNull TextView tvTitleVipHint,
      @NonNull TextView tvUnderstandingInterests) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.nameLayout = llName;
    this.vipLayout = llVip;
    this.dayText = tvDay;
    this.nameText = tvName;
    this.vipTitle = tvTitleVip;
    this.vipTitleHint = tvTitleVipHint;
    this.understandingInterests = tvUnderstandingInterests;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.header_mine, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first absent view and skips the lookups after it.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      RelativeLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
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

      return new HeaderMineBinding((RelativeLayout) rootView, ivAvatar, llName, llVip, tvDay,
          tvName, tvTitleVip, tvTitleVipHint, tvUnderstandingInterests);
    }
    // getResourceName turns that numeric ID into its package:type/entry name, so a tree without
    // tv_day yields a message ending in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

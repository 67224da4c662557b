/*
 * Connects the item_bill layout to typed fields for its avatar, category, remark, tag, text and
 * container views. The inflate overloads create the root and pass it to bind. bind resolves twelve
 * children one by one and takes the bill container from the root itself. The first absent child
 * stops binding with a NullPointerException naming its ID, so a returned binding has every field
 * non-null. Several fields carry names unlike their IDs, and three are RelativeLayouts, so check
 * the ID mapping before changing the layout.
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
import com.android.miaoa.achai.ui.widget.RoundImageView;
import com.android.miaoa.achai.ui.widget.TagView;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from ll_avatar; roundAvatar is a separate RoundImageView found under riv_avatar.
   */
  @NonNull
  public final LinearLayout avatar;

  @NonNull
  public final ImageView cateIcon;

  /**
   * Bound from ll_center, although the view is typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final TextView assets;

  /**
   * Bound from tv_cate.
   */
  @NonNull
  public final TextView cateName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final RoundImageView roundAvatar;

  @NonNull
  public final TagView tag;

  /**
   * The root view itself, so bill and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout bill;

  /**
   * Bound from rl_cate.
   */
  @NonNull
  public final RelativeLayout cateLayout;

  @NonNull
  public final ImageView userTagIcon;

  private ItemBillBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout avatar,
      @NonNull ImageView cateIcon, @NonNull RelativeLayout center, @NonNull TextView assets,
      @NonNull TextView cateName, @NonNull TextView desc, @NonNull TextView money,
      @NonNull ImageView remarkIcon, @NonNull RoundImageView roundAvatar, @NonNull TagView tag,
      @NonNull RelativeLayout bill, @NonNull RelativeLayout cateLayout,
      @NonNull ImageView userTagIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cateIcon = cateIcon;
    this.center = center;
    this.assets = assets;
    this.cateName = cateName;
    this.desc = desc;
    this.money = money;
    this.remarkIcon = remarkIcon;
    this.roundAvatar = roundAvatar;
    this.tag = tag;
    this.bill = bill;
    this.cateLayout = cateLayout;
    this.userTagIcon = userTagIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only provides layout parameters; the addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in ID order iv_cate, iv_remark, iv_user_tag, ll_avatar, ll_center, riv_avatar,
    // rl_cate, tv_assets, tv_cate, tv_desc, tv_money, tv_tag, each setting id first. For example,
    // if riv_avatar and tv_tag are both missing, the sixth lookup breaks out, the message names
    // riv_avatar, and tv_tag is never searched.
    missingId: {
      id = R.id.iv_cate;
      ImageView cateIcon = ViewBindings.findChildViewById(rootView, id);
      if (cateIcon == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView remarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView userTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTagIcon == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundImageView roundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roundAvatar == null) {
        break missingId;
      }

      // The root layout itself is the bill container
      RelativeLayout bill = (RelativeLayout) rootView;

      // The root cast just above needs no ID, so id stays at riv_avatar until it is set here.
      id = R.id.rl_cate;
      RelativeLayout cateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cateLayout == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView cateName = ViewBindings.findChildViewById(rootView, id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; since many are
      // plain TextViews, swapping two of them would still compile but would wire views to the
      // wrong fields.
      return new ItemBillBinding((RelativeLayout) rootView, avatar, cateIcon, center, assets,
          cateName, desc, money, remarkIcon, roundAvatar, tag, bill, cateLayout, userTagIcon);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

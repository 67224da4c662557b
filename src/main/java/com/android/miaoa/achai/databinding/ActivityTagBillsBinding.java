/*
 * Holds typed references to the views of the activity_tag_bills layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each child by its R.id in a
 * fixed order and passes all of them to the private constructor. If a view is absent, bind throws
 * a NullPointerException instead, so callers get either a fully populated binding or an exception,
 * never a partial one. The fields are final, so a binding belongs to the single view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.RoundImageView;

/**
 * Only bind creates instances, because the constructor is private. Re-inflating the layout needs a
 * new binding, since the old one keeps pointing at the old views.
 */
public final class ActivityTagBillsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, so getRoot can return the concrete layout type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView lineMemberIcon;

  @NonNull
  public final View fifthLineView;

  @NonNull
  public final View firstLineView;

  @NonNull
  public final View fourthLineView;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final View thirdLineView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RoundImageView fifthAvatar;

  @NonNull
  public final RoundImageView firstAvatar;

  @NonNull
  public final RoundImageView fourthAvatar;

  @NonNull
  public final RoundImageView secondAvatar;

  @NonNull
  public final RoundImageView thirdAvatar;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RelativeLayout userAvatarLayout;

  @NonNull
  public final RecyclerView billRecyclerView;

  @NonNull
  public final TextView memberNumText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter names follow the layout IDs, while the fields use other names: iv_back becomes
   * backButton, iv_line_member lineMemberIcon, rlv_bill billRecyclerView, tv_member_num
   * memberNumText. Use this mapping when matching a field to its XML view.
   */
  private ActivityTagBillsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLineMember, @NonNull View lineFifth, @NonNull View lineFirst,
      @NonNull View lineFourth, @NonNull View lineSecond, @NonNull View lineThird,
      @NonNull LinearLayout llTitle, @NonNull RoundImageView rivFifth,
      @NonNull RoundImageView rivFirst, @NonNull RoundImageView rivFourth,
      @NonNull RoundImageView rivSecond, @NonNull RoundImageView rivThird,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlUserAvatar,
      @NonNull RecyclerView rlvBill, @NonNull TextView tvMemberNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = ivBack;
    this.lineMemberIcon = ivLineMember;
    this.fifthLineView = lineFifth;
    this.firstLineView = lineFirst;
    this.fourthLineView = lineFourth;
    this.secondLineView = lineSecond;
    this.thirdLineView = lineThird;
    this.titleLayout = llTitle;
    this.fifthAvatar = rivFifth;
    this.firstAvatar = rivFirst;
    this.fourthAvatar = rivFourth;
    this.secondAvatar = rivSecond;
    this.thirdAvatar = rivThird;
    this.avatarLayout = rlAvatar;
    this.userAvatarLayout = rlUserAvatar;
    this.billRecyclerView = rlvBill;
    this.memberNumText = tvMemberNum;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent to build layout params from, so the
    // layout_* attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing parent still gives that root layout params suited to the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tag_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing-view exception is thrown after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTagBillsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the failing ID. The
    // only way to finish the block normally is the return at its end, so any code after the block
    // runs only after a failure.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_line_member;
      ImageView ivLineMember = ViewBindings.findChildViewById(rootView, id);
      if (ivLineMember == null) {
        break missingId;
      }

      id = R.id.line_fifth;
      View lineFifth = ViewBindings.findChildViewById(rootView, id);
      if (lineFifth == null) {
        break missingId;
      }

      id = R.id.line_first;
      View lineFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineFirst == null) {
        break missingId;
      }

      id = R.id.line_fourth;
      View lineFourth = ViewBindings.findChildViewById(rootView, id);
      if (lineFourth == null) {
        break missingId;
      }

      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_third;
      View lineThird = ViewBindings.findChildViewById(rootView, id);
      if (lineThird == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.riv_fifth;
      RoundImageView rivFifth = ViewBindings.findChildViewById(rootView, id);
      if (rivFifth == null) {
        break missingId;
      }

      id = R.id.riv_first;
      RoundImageView rivFirst = ViewBindings.findChildViewById(rootView, id);
      if (rivFirst == null) {
        break missingId;
      }

      id = R.id.riv_fourth;
      RoundImageView rivFourth = ViewBindings.findChildViewById(rootView, id);
      if (rivFourth == null) {
        break missingId;
      }

      id = R.id.riv_second;
      RoundImageView rivSecond = ViewBindings.findChildViewById(rootView, id);
      if (rivSecond == null) {
        break missingId;
      }

      id = R.id.riv_third;
      RoundImageView rivThird = ViewBindings.findChildViewById(rootView, id);
      if (rivThird == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rlv_bill;
      RecyclerView rlvBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvBill == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type raises
      // ClassCastException here, after every child lookup has succeeded.
      return new ActivityTagBillsBinding((RelativeLayout) rootView, ivBack, ivLineMember, lineFifth,
          lineFirst, lineFourth, lineSecond, lineThird, llTitle, rivFifth, rivFirst, rivFourth,
          rivSecond, rivThird, rlAvatar, rlUserAvatar, rlvBill, tvMemberNum, tvTitle);
    }
    // For example, if iv_back and iv_line_member resolve but line_fifth does not, id is
    // R.id.line_fifth. The message then ends with that ID's full resource name in
    // "package:id/line_fifth" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

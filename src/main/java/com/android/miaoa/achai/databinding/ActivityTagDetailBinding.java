/*
 * Binds the activity_tag_detail layout to typed fields, with a RelativeLayout expected as its
 * root. Inflation goes through a single inflate overload and then bind. Bind resolves nineteen
 * views in a set order, starting with bg_view and ending with tv_title. It either builds the
 * binding or throws a NullPointerException naming the first ID it could not find, so no field is
 * ever left null.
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
import com.android.miaoa.achai.ui.widget.FuturaTextView;
import com.android.miaoa.achai.ui.widget.RoundImageView;

/**
 * Instances are immutable snapshots of one inflated tree; after a new inflation, bind must be
 * called again to get references to the new views.
 */
public final class ActivityTagDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView backButton;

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
  public final View lineView;

  @NonNull
  public final LinearLayout timeLayout;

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
  public final RelativeLayout userAvatarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FuturaTextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor arguments are in the same order bind looks them up. Several arguments are renamed
   * on assignment: rv becomes recyclerView, ll_time timeLayout, tv_time timeText, rl_user_avatar
   * userAvatarLayout.
   */
  private ActivityTagDetailBinding(@NonNull RelativeLayout rootView, @NonNull View bgView,
      @NonNull ImageView ivBack, @NonNull View lineFifth, @NonNull View lineFirst,
      @NonNull View lineFourth, @NonNull View lineSecond, @NonNull View lineThird,
      @NonNull View lineView, @NonNull LinearLayout llTime, @NonNull RoundImageView rivFifth,
      @NonNull RoundImageView rivFirst, @NonNull RoundImageView rivFourth,
      @NonNull RoundImageView rivSecond, @NonNull RoundImageView rivThird,
      @NonNull RelativeLayout rlUserAvatar, @NonNull RecyclerView rv,
      @NonNull FuturaTextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.backButton = ivBack;
    this.fifthLineView = lineFifth;
    this.firstLineView = lineFirst;
    this.fourthLineView = lineFourth;
    this.secondLineView = lineSecond;
    this.thirdLineView = lineThird;
    this.lineView = lineView;
    this.timeLayout = llTime;
    this.fifthAvatar = rivFifth;
    this.firstAvatar = rivFirst;
    this.fourthAvatar = rivFourth;
    this.secondAvatar = rivSecond;
    this.thirdAvatar = rivThird;
    this.userAvatarLayout = rlUserAvatar;
    this.recyclerView = rv;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the XML root are ignored by LayoutInflater, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned root is always the layout root and not
    // the parent; attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a failed lookup leaves an attached view
    // without a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityTagDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The break carries the current id out of the block, and only the return below avoids the
    // error path after it.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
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

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The result is assigned to a FuturaTextView, so a tv_time view of another class fails here
      // with ClassCastException, not with the missing-view message.
      FuturaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout is the last check; a different root type passes every
      // lookup and then fails here.
      return new ActivityTagDetailBinding((RelativeLayout) rootView, bgView, ivBack, lineFifth,
          lineFirst, lineFourth, lineSecond, lineThird, lineView, llTime, rivFifth, rivFirst,
          rivFourth, rivSecond, rivThird, rlUserAvatar, rv, tvTime, tvTitle);
    }
    // For example, with bg_view present and iv_back absent, the loop stops at the second lookup
    // and the message names iv_back, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

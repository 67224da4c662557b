/*
 * Binds the views of the fragment_statistics layout. The inflate overloads build the view tree
 * from that layout and pass its root to bind, which looks up 27 required descendant views by id
 * and hands them, with the root, to the private constructor. Only bind calls that constructor, and
 * bind stops at the first lookup that returns null, so every public field of a returned binding is
 * non-null. The fields are final, so each keeps the same view reference for the binding's
 * lifetime. A layout that lacks one of these ids, or whose root is not a RelativeLayout, fails
 * inside bind instead of producing a partly filled binding.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;
import com.android.miaoa.achai.ui.widget.RoundImageView;

/**
 * Holds the layout root and one typed reference per required child view, so callers read fields
 * directly and need no findViewById after bind.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgBorder;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView ivClip;

  @NonNull
  public final ImageView ivRankingSelect;

  @NonNull
  public final ImageView ivTrendSelect;

  @NonNull
  public final Space lineCenter;

  /**
   * Declared as ImageView, so the view with id line_dash_first must be an ImageView or a subclass
   * of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView lineDashFirst;

  @NonNull
  public final View lineFifth;

  @NonNull
  public final View lineFirst;

  @NonNull
  public final View lineFourth;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RoundImageView rivFifth;

  @NonNull
  public final RoundImageView rivFirst;

  @NonNull
  public final RoundImageView rivFourth;

  @NonNull
  public final RoundImageView rivSecond;

  @NonNull
  public final RoundImageView rivThird;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final Space spaceBar;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvRanking;

  /**
   * Typed as FuturaTextView, so a plain TextView with id tv_time in this layout fails the cast in
   * bind. FragmentTicketBinding accepts a TextView under the same id.
   */
  @NonNull
  public final FuturaTextView tvTime;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final ViewPager2 vpStatistics;

  /**
   * Stores the arguments exactly as given without checking them, so the non-null promise on each
   * field depends entirely on bind's checks.
   */
  private FragmentStatisticsBinding(@NonNull RelativeLayout rootView, @NonNull View bgBorder,
      @NonNull View bgView, @NonNull ImageView ivClip, @NonNull ImageView ivRankingSelect,
      @NonNull ImageView ivTrendSelect, @NonNull Space lineCenter,
      @NonNull ImageView lineDashFirst, @NonNull View lineFifth, @NonNull View lineFirst,
      @NonNull View lineFourth, @NonNull View lineSecond, @NonNull View lineThird,
      @NonNull View lineVertical, @NonNull LinearLayout llTime, @NonNull RoundImageView rivFifth,
      @NonNull RoundImageView rivFirst, @NonNull RoundImageView rivFourth,
      @NonNull RoundImageView rivSecond, @NonNull RoundImageView rivThird,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlUserAvatar,
      @NonNull Space spaceBar, @NonNull TextView tvBook, @NonNull TextView tvRanking,
      @NonNull FuturaTextView tvTime, @NonNull TextView tvTrend, @NonNull ViewPager2 vpStatistics) {
    this.rootView = rootView;
    this.bgBorder = bgBorder;
    this.bgView = bgView;
    this.ivClip = ivClip;
    this.ivRankingSelect = ivRankingSelect;
    this.ivTrendSelect = ivTrendSelect;
    this.lineCenter = lineCenter;
    this.lineDashFirst = lineDashFirst;
    this.lineFifth = lineFifth;
    this.lineFirst = lineFirst;
    this.lineFourth = lineFourth;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.lineVertical = lineVertical;
    this.llTime = llTime;
    this.rivFifth = rivFifth;
    this.rivFirst = rivFirst;
    this.rivFourth = rivFourth;
    this.rivSecond = rivSecond;
    this.rivThird = rivThird;
    this.rlBook = rlBook;
    this.rlUserAvatar = rlUserAvatar;
    this.spaceBar = spaceBar;
    this.tvBook = tvBook;
    this.tvRanking = tvRanking;
    this.tvTime = tvTime;
    this.tvTrend = tvTrend;
    this.vpStatistics = vpStatistics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, which bind has already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes are not applied and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. The inflater then uses parent only to build the root's
    // LayoutParams and returns the layout root itself, not parent. Passing true would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Looks up the ids in alphabetical order of their names. findChildViewById searches rootView's
   * descendants, not rootView itself. Each result is assigned to a typed local, so a view that has
   * the right id but the wrong class throws a ClassCastException rather than reaching the
   * missing-id path.
   */
  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_border;
      View bgBorder = ViewBindings.findChildViewById(rootView, id);
      if (bgBorder == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_clip;
      ImageView ivClip = ViewBindings.findChildViewById(rootView, id);
      if (ivClip == null) {
        break missingId;
      }

      id = R.id.iv_ranking_select;
      ImageView ivRankingSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingSelect == null) {
        break missingId;
      }

      id = R.id.iv_trend_select;
      ImageView ivTrendSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendSelect == null) {
        break missingId;
      }

      id = R.id.line_center;
      // The view with id line_center must be a Space. A different View subclass fails the cast
      // here.
      Space lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_dash_first;
      ImageView lineDashFirst = ViewBindings.findChildViewById(rootView, id);
      if (lineDashFirst == null) {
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

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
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

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.space_bar;
      Space spaceBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FuturaTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.vp_statistics;
      // The view with id vp_statistics must be a ViewPager2 or a subclass of it.
      ViewPager2 vpStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vpStatistics == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast throws a ClassCastException if the
      // inflated root is not a RelativeLayout, which lets getRoot return the narrower type.
      return new FragmentStatisticsBinding((RelativeLayout) rootView, bgBorder, bgView, ivClip,
          ivRankingSelect, ivTrendSelect, lineCenter, lineDashFirst, lineFifth, lineFirst,
          lineFourth, lineSecond, lineThird, lineVertical, llTime, rivFifth, rivFirst, rivFourth,
          rivSecond, rivThird, rlBook, rlUserAvatar, spaceBar, tvBook, tvRanking, tvTime, tvTrend,
          vpStatistics);
    }
    // Reached only through a break, so id holds the first missing id. For example, if tv_time and
    // tv_trend are both absent, the checks through tv_ranking pass and tv_time breaks, so the
    // message names tv_time in the form package:id/tv_time. tv_trend is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

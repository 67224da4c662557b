/*
 * Gives typed access to the views that the activity_not_include_budget_detail layout must contain.
 * Either inflate overload builds the layout and passes its root to bind. Bind looks up 19 children
 * by id in one fixed sequence and only builds an instance when every one is present. Otherwise it
 * throws a NullPointerException naming the first absent id. The instance holds final references
 * fixed at bind time, and getRoot returns the RelativeLayout they all sit under.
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

public final class ActivityNotIncludeBudgetDetailBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot. Its RelativeLayout type is guaranteed by the cast in
   * bind, not checked again here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLineMember;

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
  public final LinearLayout llTitle;

  /**
   * The five riv fields are typed as the app's RoundImageView, so each matching id in the layout
   * must be declared with that class or an instance of it.
   */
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
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RecyclerView rlvCateBudgetBill;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has already rejected any null lookup, so every argument here
   * is non-null and is simply stored once.
   */
  private ActivityNotIncludeBudgetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivLineMember, @NonNull View lineFifth,
      @NonNull View lineFirst, @NonNull View lineFourth, @NonNull View lineSecond,
      @NonNull View lineThird, @NonNull LinearLayout llTitle, @NonNull RoundImageView rivFifth,
      @NonNull RoundImageView rivFirst, @NonNull RoundImageView rivFourth,
      @NonNull RoundImageView rivSecond, @NonNull RoundImageView rivThird,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlUserAvatar,
      @NonNull RecyclerView rlvCateBudgetBill, @NonNull TextView tvHeader,
      @NonNull TextView tvMemberNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLineMember = ivLineMember;
    this.lineFifth = lineFifth;
    this.lineFirst = lineFirst;
    this.lineFourth = lineFourth;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.llTitle = llTitle;
    this.rivFifth = rivFifth;
    this.rivFirst = rivFirst;
    this.rivFourth = rivFourth;
    this.rivSecond = rivSecond;
    this.rivThird = rivThird;
    this.rlAvatar = rlAvatar;
    this.rlUserAvatar = rlUserAvatar;
    this.rlvCateBudgetBill = rlvCateBudgetBill;
    this.tvHeader = tvHeader;
    this.tvMemberNum = tvMemberNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static ActivityNotIncludeBudgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotIncludeBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. This keeps the
    // returned view the layout's own root, because attaching through inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_not_include_budget_detail, parent, false);
    // A true flag with a null parent throws NullPointerException on addView; a false flag ignores
    // parent for attachment entirely.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if bind throws, a root added just above remains
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotIncludeBudgetDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    // Lookups run top to bottom and stop at the first gap. If both iv_back and tv_title are
    // absent, id still holds iv_back when the block is left, and only that one is reported.
    missingId: {
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches rootView's descendants. The result's type comes
      // from the variable, so a view of another class under this id throws ClassCastException
      // rather than yielding null.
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

      id = R.id.rlv_cate_budget_bill;
      RecyclerView rlvCateBudgetBill = ViewBindings.findChildViewById(rootView, id);
      if (rlvCateBudgetBill == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      // The cast requires the layout's outermost element to be a RelativeLayout; any other root
      // fails here with ClassCastException even after all 19 lookups succeeded.
      return new ActivityNotIncludeBudgetDetailBinding((RelativeLayout) rootView, ivBack,
          ivLineMember, lineFifth, lineFirst, lineFourth, lineSecond, lineThird, llTitle, rivFifth,
          rivFirst, rivFourth, rivSecond, rivThird, rlAvatar, rlUserAvatar, rlvCateBudgetBill,
          tvHeader, tvMemberNum, tvTitle);
    }
    // Converts the numeric id to its resource name of the form package:id/entry, so a missing
    // title view yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

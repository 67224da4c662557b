/*
 * Binds the views of the fragment_ticket layout in the same way. inflate builds the tree and calls
 * bind, which fetches 20 required descendants by id and passes them with the root to the private
 * constructor. Because bind breaks out at the first null lookup, a returned binding always has
 * every field filled. A missing id ends in a NullPointerException that names the id, and a root of
 * another type ends in a ClassCastException.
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

/**
 * Fixed set of typed references into one inflated fragment_ticket tree, with the RelativeLayout
 * root reachable through getRoot.
 */
public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View here, so any view class with id fl_bg is accepted.
   * FragmentTicketVipHintBinding requires a FrameLayout under the same id.
   */
  @NonNull
  public final View flBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBarChapter;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final View lineFourth;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The view with id rv must be a RecyclerView or a subclass of it, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The view with id tv_expend must be a FuturaTextView. Every other text field in this binding
   * accepts any TextView.
   */
  @NonNull
  public final FuturaTextView tvExpend;

  @NonNull
  public final TextView tvExpendHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order that bind finds them and stores them unchecked, so it must
   * not be called except from bind.
   */
  private FragmentTicketBinding(@NonNull RelativeLayout rootView, @NonNull View flBg,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBarChapter, @NonNull ImageView ivBarCode,
      @NonNull View lineFourth, @NonNull View lineSecond, @NonNull View lineThird,
      @NonNull View lineView, @NonNull LinearLayout llMore, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rv,
      @NonNull FuturaTextView tvExpend, @NonNull TextView tvExpendHint, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivArrow = ivArrow;
    this.ivBarChapter = ivBarChapter;
    this.ivBarCode = ivBarCode;
    this.lineFourth = lineFourth;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.lineView = lineView;
    this.llMore = llMore;
    this.llTitle = llTitle;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.tvExpend = tvExpend;
    this.tvExpendHint = tvExpendHint;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root gets no parent-built LayoutParams, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given.
    // Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent, since addView has already run.
    return bind(root);
  }

  /**
   * Checks the 20 ids in alphabetical order of their names and reports only the first one that is
   * missing. A view found under an id but of the wrong class fails with a ClassCastException at
   * its typed local.
   */
  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_bg;
      View flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bar_chapter;
      ImageView ivBarChapter = ViewBindings.findChildViewById(rootView, id);
      if (ivBarChapter == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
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

      // Example: if ll_more and tv_title are both absent, the eight lookups from fl_bg to
      // line_view succeed, this one breaks, and the error names ll_more, never reaching tv_title.
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      RelativeLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      FuturaTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_expend_hint;
      TextView tvExpendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. The cast fails if the fragment_ticket root is not
      // a RelativeLayout.
      return new FragmentTicketBinding((RelativeLayout) rootView, flBg, ivArrow, ivBarChapter,
          ivBarCode, lineFourth, lineSecond, lineThird, lineView, llMore, llTitle, rlFooter,
          rlHeader, rv, tvExpend, tvExpendHint, tvMoney, tvNumber, tvText, tvTime, tvTitle);
    }
    // id still holds the value set just before the failing check, so getResourceName turns it into
    // a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

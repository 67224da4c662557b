/*
 * Binds the dialog_account_date layout, whose root is a RelativeLayout, to eight typed child
 * views. inflate creates the tree and delegates to bind. bind resolves each child in a fixed
 * order, the same order the constructor takes its arguments. The private constructor only stores
 * references, so the rule that no field is null is enforced entirely by bind. A missing child ends
 * binding with a NullPointerException that names the resource.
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

public final class DialogAccountDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FuturaTextView futuraTextView;

  @NonNull
  public final ImageView ivAccountTitle;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rlvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Note that
   * the futuratextview parameter feeds the futuraTextView field.
   */
  private DialogAccountDateBinding(@NonNull RelativeLayout rootView,
      @NonNull FuturaTextView futuratextview, @NonNull ImageView ivAccountTitle,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivNextMonth,
      @NonNull LinearLayout llCalendar, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rlvMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.futuraTextView = futuratextview;
    this.ivAccountTitle = ivAccountTitle;
    this.ivLastMonth = ivLastMonth;
    this.ivNextMonth = ivNextMonth;
    this.llCalendar = llCalendar;
    this.rlContent = rlContent;
    this.rlvMonth = rlvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // without adding it yet. Adding it is done separately just below.
    View root = inflater.inflate(R.layout.dialog_account_date, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, since addView is called
      // on parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountDateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.futuratextview;
      // The generic lookup casts to FuturaTextView at assignment. A view with this id of another
      // class throws ClassCastException rather than being treated as missing.
      FuturaTextView futuratextview = ViewBindings.findChildViewById(rootView, id);
      if (futuratextview == null) {
        break missingId;
      }

      id = R.id.iv_account_title;
      ImageView ivAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountTitle == null) {
        break missingId;
      }

      id = R.id.iv_last_month;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlv_month;
      // rlvMonth is a RecyclerView. Its adapter and layout manager are not set here and are left
      // to whoever uses the binding.
      RecyclerView rlvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root. A different root type throws
      // ClassCastException even after all eight children are found.
      return new DialogAccountDateBinding((RelativeLayout) rootView, futuratextview, ivAccountTitle,
          ivLastMonth, ivNextMonth, llCalendar, rlContent, rlvMonth, tvTitle);
    }
    // id is whichever lookup failed first. For example, if iv_last_month and tv_title are both
    // missing, the message names iv_last_month, because the block is left before ll_calendar or
    // any later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

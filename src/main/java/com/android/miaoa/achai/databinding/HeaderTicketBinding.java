/*
 * Binds the header_ticket layout, exposing two plain Views (line_second and line_view), the book
 * and title LinearLayouts, and five TextViews for book, money, number, time and title under a
 * RelativeLayout root. inflate creates the tree without attaching and adds it to the parent only
 * on request, then bind resolves the nine children in a fixed order. The instance is built only
 * when every child is found; otherwise bind throws naming the first absent ID.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class HeaderTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from their IDs here: secondLine holds the view with ID line_second, while
   * lineView keeps its ID's name.
   */
  @NonNull
  public final View secondLine;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Five parameters share the TextView type, so a change to their order here or in bind's call
   * would still compile and silently assign text views to the wrong fields.
   */
  private HeaderTicketBinding(@NonNull RelativeLayout rootView, @NonNull View lineSecond,
      @NonNull View lineView, @NonNull LinearLayout llBook, @NonNull LinearLayout llTitle,
      @NonNull TextView tvBook, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.secondLine = lineSecond;
    this.lineView = lineView;
    this.bookLayout = llBook;
    this.titleLayout = llTitle;
    this.bookText = tvBook;
    this.moneyText = tvMoney;
    this.numberText = tvNumber;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the return value the layout root instead of the parent, which is what
    // bind and its RelativeLayout cast require.
    View root = inflater.inflate(R.layout.header_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTicketBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in sequence; each writes its ID first so the throw below can report which
    // one failed, e.g. a missing tv_number yields a message ending in id/tv_number.
    missingId: {
      id = R.id.line_second;
      View lineSecond = ViewBindings.findChildViewById(rootView, id);
      if (lineSecond == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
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

      return new HeaderTicketBinding((RelativeLayout) rootView, lineSecond, lineView, llBook,
          llTitle, tvBook, tvMoney, tvNumber, tvTime, tvTitle);
    }
    // getResourceName produces the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

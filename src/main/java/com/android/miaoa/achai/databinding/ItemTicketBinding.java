/*
 * Holds the two text views of an item_ticket view tree after checking both exist under the
 * inflated root. Each inflate overload creates the tree and passes it to bind, which looks up
 * tv_money and then tv_title. The holder is built only if both are found; otherwise bind throws
 * naming the first id that is absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id tv_money; the field name, the constructor parameter and the id differ, so
   * search by id when tracing it in the layout.
   */
  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final TextView title;

  private ItemTicketBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.money = tvMoney;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed only for layout parameters and the root is attached by hand when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // Reached only after tv_money was found; if tv_title is absent, id now holds R.id.tv_title,
      // so the exception names tv_title and not tv_money.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when both
      // children were found.
      return new ItemTicketBinding((LinearLayout) rootView, money, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

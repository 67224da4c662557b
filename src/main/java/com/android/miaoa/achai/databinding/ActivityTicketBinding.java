/*
 * Wraps the activity_ticket layout so each of its twenty views can be reached as a typed, non-null
 * field instead of through repeated findViewById calls. Callers either inflate the layout with one
 * of the two inflate overloads, both of which finish in bind, or hand an already inflated root
 * straight to bind. bind looks up every view under the root in a fixed order and builds the object
 * only when all twenty are present. Otherwise it throws, naming the first id that is absent. The
 * fields are final, so one instance keeps pointing at the same view tree for its whole lifetime.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.android.miaoa.achai.R;

public final class ActivityTicketBinding implements ViewBinding {
  /**
   * Top of the layout, reached only through getRoot; bind casts the passed view to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flPriceTag;

  @NonNull
  public final ImageView ivAdhesiveTape;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivFruitSticker;

  @NonNull
  public final ImageView ivHandBook;

  @NonNull
  public final ImageView ivPeachCard;

  @NonNull
  public final ImageView ivPhotoTop;

  @NonNull
  public final ImageView ivPolaroid;

  @NonNull
  public final ImageView ivPolaroidRope;

  @NonNull
  public final ImageView ivPriceTag;

  @NonNull
  public final ImageView ivScissors;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvAddBill;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as ViewPager2 rather than View, so callers can attach an adapter or page callbacks
   * without a cast.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so instances come only from bind (directly or via inflate), which has already checked
   * that every argument is non-null.
   */
  private ActivityTicketBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flPriceTag,
      @NonNull ImageView ivAdhesiveTape, @NonNull ImageView ivBack, @NonNull ImageView ivDrop,
      @NonNull ImageView ivFruitSticker, @NonNull ImageView ivHandBook,
      @NonNull ImageView ivPeachCard, @NonNull ImageView ivPhotoTop, @NonNull ImageView ivPolaroid,
      @NonNull ImageView ivPolaroidRope, @NonNull ImageView ivPriceTag,
      @NonNull ImageView ivScissors, @NonNull LinearLayout llBook, @NonNull LinearLayout llEmpty,
      @NonNull TextView tvAddBill, @NonNull TextView tvBook, @NonNull TextView tvEmpty,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.flBg = flBg;
    this.flPriceTag = flPriceTag;
    this.ivAdhesiveTape = ivAdhesiveTape;
    this.ivBack = ivBack;
    this.ivDrop = ivDrop;
    this.ivFruitSticker = ivFruitSticker;
    this.ivHandBook = ivHandBook;
    this.ivPeachCard = ivPeachCard;
    this.ivPhotoTop = ivPhotoTop;
    this.ivPolaroid = ivPolaroid;
    this.ivPolaroidRope = ivPolaroidRope;
    this.ivPriceTag = ivPriceTag;
    this.ivScissors = ivScissors;
    this.llBook = llBook;
    this.llEmpty = llEmpty;
    this.tvAddBill = tvAddBill;
    this.tvBook = tvBook;
    this.tvEmpty = tvEmpty;
    this.vp = vp;
  }

  /**
   * Returns the stored RelativeLayout; the return type narrows the interface's View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached;
   * the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the layout's own root instead of the parent, and that root is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree: rootView must be the RelativeLayout at the top of activity_ticket, and
   * all twenty ids must exist below it.
   */
  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, after a break, id names the view that
      // failed. Example: if btn_share and fl_bg are found but fl_price_tag is missing, id is left
      // equal to R.id.fl_price_tag and no later view is looked up.
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_price_tag;
      FrameLayout flPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (flPriceTag == null) {
        break missingId;
      }

      id = R.id.iv_adhesive_tape;
      ImageView ivAdhesiveTape = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhesiveTape == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_drop;
      ImageView ivDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.iv_fruit_sticker;
      ImageView ivFruitSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitSticker == null) {
        break missingId;
      }

      id = R.id.iv_hand_book;
      ImageView ivHandBook = ViewBindings.findChildViewById(rootView, id);
      if (ivHandBook == null) {
        break missingId;
      }

      id = R.id.iv_peach_card;
      ImageView ivPeachCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPeachCard == null) {
        break missingId;
      }

      id = R.id.iv_photo_top;
      ImageView ivPhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoTop == null) {
        break missingId;
      }

      id = R.id.iv_polaroid;
      ImageView ivPolaroid = ViewBindings.findChildViewById(rootView, id);
      if (ivPolaroid == null) {
        break missingId;
      }

      id = R.id.iv_polaroid_rope;
      ImageView ivPolaroidRope = ViewBindings.findChildViewById(rootView, id);
      if (ivPolaroidRope == null) {
        break missingId;
      }

      id = R.id.iv_price_tag;
      ImageView ivPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTag == null) {
        break missingId;
      }

      id = R.id.iv_scissors;
      ImageView ivScissors = ViewBindings.findChildViewById(rootView, id);
      if (ivScissors == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_bill;
      TextView tvAddBill = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBill == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTicketBinding((RelativeLayout) rootView, btnShare, flBg, flPriceTag,
          ivAdhesiveTape, ivBack, ivDrop, ivFruitSticker, ivHandBook, ivPeachCard, ivPhotoTop,
          ivPolaroid, ivPolaroidRope, ivPriceTag, ivScissors, llBook, llEmpty, tvAddBill, tvBook,
          tvEmpty, vp);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message shows, for
    // instance, id/fl_price_tag rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required non-null view was absent; it propagates out
    // of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

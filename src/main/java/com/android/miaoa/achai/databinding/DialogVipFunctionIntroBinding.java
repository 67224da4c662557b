/*
 * Wraps the dialog_vip_function_intro layout so callers reach its pay button, close button, two
 * RecyclerViews, tab strip and ViewPager2 through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * all six exist; otherwise it throws, naming the missing id. The fields are final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.dialog_vip_function_intro, the VIP rights dialog.
 */
public final class DialogVipFunctionIntroBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to LinearLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rlvPayWay;

  @NonNull
  public final RecyclerView rlvVipType;

  @NonNull
  public final TabLayout tabTypeTitle;

  @NonNull
  public final ViewPager2 vpContent;

  private DialogVipFunctionIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rlvPayWay,
      @NonNull RecyclerView rlvVipType, @NonNull TabLayout tabTypeTitle,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ibClose = ibClose;
    this.rlvPayWay = rlvPayWay;
    this.rlvVipType = rlvVipType;
    this.tabTypeTitle = tabTypeTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipFunctionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root starts detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipFunctionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching is left to the line
    // below. This way bind always receives the layout's own root rather than the parent. If
    // attachToParent is true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip_function_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipFunctionIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id it searched for, so
    // the error below names the first missing view in this order. For example, if only
    // tab_type_title is absent, btn_pay through rlv_vip_type are found and the message names
    // tab_type_title.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rlv_pay_way;
      RecyclerView rlvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayWay == null) {
        break missingId;
      }

      id = R.id.rlv_vip_type;
      RecyclerView rlvVipType = ViewBindings.findChildViewById(rootView, id);
      if (rlvVipType == null) {
        break missingId;
      }

      id = R.id.tab_type_title;
      TabLayout tabTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new DialogVipFunctionIntroBinding((LinearLayout) rootView, btnPay, ibClose, rlvPayWay,
          rlvVipType, tabTypeTitle, vpContent);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

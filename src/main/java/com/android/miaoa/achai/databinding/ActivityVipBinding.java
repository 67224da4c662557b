/*
 * Gives typed access to the views of the activity_vip layout, whose top view is a RelativeLayout.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up twenty-three
 * descendants by id in a fixed order, including three RecyclerViews, buttons, images and text
 * views. It builds the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. Fields are public and final, so
 * after bind returns a caller can read any of them without null checks.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * No field can be reassigned and the constructor is private, so each instance comes from bind and
 * holds one fixed set of views.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Private top view, exposed through getRoot; bind casts the passed view to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * Typed ImageView despite the ib prefix, so code using it gets only ImageView methods, and the
   * layout's ib_back must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProfileFrame;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final LinearLayout llUserName;

  /**
   * Declared as a RelativeLayout even though its name starts with ll; the field's type follows the
   * layout element, not the prefix.
   */
  @NonNull
  public final RelativeLayout llVipRights;

  @NonNull
  public final RelativeLayout rlPay;

  /**
   * An ImageView despite the rl prefix; treat it as an image, not a layout container.
   */
  @NonNull
  public final ImageView rlTitleBar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVipAbout;

  /**
   * This and the two RecyclerViews after it come back from bind exactly as found in the layout;
   * anything they show must be supplied through these references after binding.
   */
  @NonNull
  public final RecyclerView rlvPayWay;

  @NonNull
  public final RecyclerView rlvVipRights;

  @NonNull
  public final RecyclerView rlvVipType;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipAboutContent;

  @NonNull
  public final TextView tvVipAboutTitle;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipIcon;

  @NonNull
  public final TextView tvVipRightsTitle;

  /**
   * Only bind calls this, after all lookups succeed. Argument order must match the field
   * assignments one for one: with a dozen ImageView and TextView arguments side by side, a swap
   * would compile and silently bind the wrong views.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ibBack, @NonNull ImageView ivProfile, @NonNull ImageView ivProfileFrame,
      @NonNull ImageView ivVipLabel, @NonNull LinearLayout llUserName,
      @NonNull RelativeLayout llVipRights, @NonNull RelativeLayout rlPay,
      @NonNull ImageView rlTitleBar, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlVipAbout, @NonNull RecyclerView rlvPayWay,
      @NonNull RecyclerView rlvVipRights, @NonNull RecyclerView rlvVipType,
      @NonNull TextView tvDescribe, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvUserName, @NonNull TextView tvVipAboutContent,
      @NonNull TextView tvVipAboutTitle, @NonNull TextView tvVipAgreement,
      @NonNull TextView tvVipIcon, @NonNull TextView tvVipRightsTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ibBack = ibBack;
    this.ivProfile = ivProfile;
    this.ivProfileFrame = ivProfileFrame;
    this.ivVipLabel = ivVipLabel;
    this.llUserName = llUserName;
    this.llVipRights = llVipRights;
    this.rlPay = rlPay;
    this.rlTitleBar = rlTitleBar;
    this.rlUserInfo = rlUserInfo;
    this.rlVipAbout = rlVipAbout;
    this.rlvPayWay = rlvPayWay;
    this.rlvVipRights = rlvVipRights;
    this.rlvVipType = rlvVipType;
    this.tvDescribe = tvDescribe;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
    this.tvVipAboutContent = tvVipAboutContent;
    this.tvVipAboutTitle = tvVipAboutTitle;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipIcon = tvVipIcon;
    this.tvVipRightsTitle = tvVipRightsTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent and
   * no parent-derived layout params.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; passing the parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Attaching is done here by hand; with attachToParent true, parent must not be null because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding these ids, whether it came from inflate or not. The result is
   * all-or-nothing: a complete binding, or an exception.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this labelled block, so falling out of it always means
    // some lookup broke out with id set.
    missingId: {
      // The order of these lookups decides which id the error names: if both btn_pay and tv_price
      // are missing, btn_pay is reported because it is checked first and the walk stops there.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_frame;
      ImageView ivProfileFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileFrame == null) {
        break missingId;
      }

      id = R.id.iv_vip_label;
      ImageView ivVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      // The local's type is RelativeLayout, matching the field, so the view with ll_vip_rights
      // must be a RelativeLayout or the assignment throws ClassCastException.
      id = R.id.ll_vip_rights;
      RelativeLayout llVipRights = ViewBindings.findChildViewById(rootView, id);
      if (llVipRights == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      // Typed ImageView, so the layout's rl_title_bar must be an image view even though its id
      // starts with rl.
      id = R.id.rl_title_bar;
      ImageView rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_vip_about;
      RelativeLayout rlVipAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlVipAbout == null) {
        break missingId;
      }

      id = R.id.rlv_pay_way;
      RecyclerView rlvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayWay == null) {
        break missingId;
      }

      id = R.id.rlv_vip_rights;
      RecyclerView rlvVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rlvVipRights == null) {
        break missingId;
      }

      id = R.id.rlv_vip_type;
      RecyclerView rlvVipType = ViewBindings.findChildViewById(rootView, id);
      if (rlvVipType == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_about_content;
      TextView tvVipAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAboutContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_about_title;
      TextView tvVipAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_icon;
      TextView tvVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_vip_rights_title;
      TextView tvVipRightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRightsTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child lookup has passed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new ActivityVipBinding((RelativeLayout) rootView, btnPay, ibBack, ivProfile,
          ivProfileFrame, ivVipLabel, llUserName, llVipRights, rlPay, rlTitleBar, rlUserInfo,
          rlVipAbout, rlvPayWay, rlvVipRights, rlvVipType, tvDescribe, tvOriginalPrice, tvPrice,
          tvUserName, tvVipAboutContent, tvVipAboutTitle, tvVipAgreement, tvVipIcon,
          tvVipRightsTitle);
    }
    // Looks up the readable resource name for the failing id, so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

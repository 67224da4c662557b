/*
 * Binds header_assets_detail, a RelativeLayout root with twenty-two required descendants: two
 * FrameLayouts, four ImageViews, three LinearLayouts, eight TextViews counting the FuturaTextView,
 * two AppCompatTextViews and three plain Views. inflate builds the tree and defers to bind. bind
 * looks each child up by id in declaration order and throws at the first absent one. When all are
 * found, it passes the twenty-two views positionally to the private constructor.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FuturaTextView;

public final class HeaderAssetsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Each public field is final and set once by the constructor from views that bind found under
   * the same rootView, so the fields all refer to one inflated tree.
   */
  @NonNull
  public final FrameLayout repaymentFrame;
  @NonNull
  public final FrameLayout repaymentLayoutFrame;
  @NonNull
  public final ImageView editImage;
  @NonNull
  public final ImageView hintImage;
  @NonNull
  public final ImageView iconImage;

  /**
   * dashLine is an ImageView found under the id line_dash, not one of the plain View fields at the
   * end.
   */
  @NonNull
  public final ImageView dashLine;

  @NonNull
  public final LinearLayout inflowOutflowLayout;

  @NonNull
  public final LinearLayout nameLayout;
  @NonNull
  public final LinearLayout totalInflowOutflowLayout;
  @NonNull
  public final TextView inflowText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView netMoneyText;

  @NonNull
  public final TextView outflowText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView repaymentText;

  /**
   * Typed as the custom FuturaTextView, so tv_time must be inflated as that class for bind to
   * succeed.
   */
  @NonNull
  public final FuturaTextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * These two fields use AppCompatTextView, so the layout must provide views of that class or a
   * subclass under these ids.
   */
  @NonNull
  public final AppCompatTextView totalInflowText;

  @NonNull
  public final AppCompatTextView totalOutflowText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View lineView;
  @NonNull
  public final View spaceView;

  /**
   * Parameter order is the contract bind relies on: the call passes twenty-two views by position
   * and several share a type, so a swap would compile yet wire the wrong view.
   */
  private HeaderAssetsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRepayment, @NonNull FrameLayout flRepaymentLayout,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHint, @NonNull ImageView ivIcon, @NonNull ImageView lineDash,
      @NonNull LinearLayout llInflowOutflow, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTotalInflowOutflow, @NonNull TextView tvInflow,
      @NonNull TextView tvName, @NonNull TextView tvNetMoney, @NonNull TextView tvOutflow,
      @NonNull TextView tvRemark, @NonNull TextView tvRepayment,
      @NonNull FuturaTextView tvTime, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTotalInflow, @NonNull AppCompatTextView tvTotalOutflow,
      @NonNull View viewBg, @NonNull View viewLine, @NonNull View viewSpace) {
    this.rootLayout = rootView;
    this.repaymentFrame = flRepayment;
    this.repaymentLayoutFrame = flRepaymentLayout;
    this.editImage = ivEdit;
    this.hintImage = ivHint;
    this.iconImage = ivIcon;
    this.dashLine = lineDash;
    this.inflowOutflowLayout = llInflowOutflow;
    this.nameLayout = llName;
    this.totalInflowOutflowLayout = llTotalInflowOutflow;
    this.inflowText = tvInflow;
    this.nameText = tvName;
    this.netMoneyText = tvNetMoney;
    this.outflowText = tvOutflow;
    this.remarkText = tvRemark;
    this.repaymentText = tvRepayment;
    this.timeText = tvTime;
    this.titleText = tvTitle;
    this.totalInflowText = tvTotalInflow;
    this.totalOutflowText = tvTotalOutflow;
    this.backgroundView = viewBg;
    this.lineView = viewLine;
    this.spaceView = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind later casts to
    // RelativeLayout; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.header_assets_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssetsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Example: if both iv_edit and tv_title are absent, the message names iv_edit, because its
      // lookup comes earlier in this sequence.
      id = R.id.fl_repayment;
      @Nullable
      FrameLayout repaymentFrame = ViewBindings.findChildViewById(rootView, id);
      if (repaymentFrame == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to the declared type happens at each assignment,
      // and a view of the wrong class throws ClassCastException before its null check runs.
      id = R.id.fl_repayment_layout;
      @Nullable
      FrameLayout repaymentLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (repaymentLayoutFrame == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      @Nullable
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }
      id = R.id.iv_hint;
      @Nullable
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      @Nullable
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line_dash;
      @Nullable
      ImageView lineDash = ViewBindings.findChildViewById(rootView, id);
      if (lineDash == null) {
        break missingId;
      }

      id = R.id.ll_inflow_outflow;
      @Nullable
      LinearLayout inflowOutflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (inflowOutflowLayout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      @Nullable
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }
      id = R.id.ll_total_inflow_outflow;
      @Nullable
      LinearLayout totalInflowOutflowLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalInflowOutflowLayout == null) {
        break missingId;
      }

      id = R.id.tv_inflow;
      @Nullable
      TextView inflowText = ViewBindings.findChildViewById(rootView, id);
      if (inflowText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      @Nullable
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_net_money;
      @Nullable
      TextView netMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (netMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_outflow;
      @Nullable
      TextView outflowText = ViewBindings.findChildViewById(rootView, id);
      if (outflowText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      @Nullable
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_repayment;
      @Nullable
      TextView repaymentText = ViewBindings.findChildViewById(rootView, id);
      if (repaymentText == null) {
        break missingId;
      }

      // A tv_time view that is not a FuturaTextView fails here with ClassCastException, not with
      // the missing-view exception.
      id = R.id.tv_time;
      @Nullable
      FuturaTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      @Nullable
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_inflow;
      @Nullable
      AppCompatTextView totalInflowText = ViewBindings.findChildViewById(rootView, id);
      if (totalInflowText == null) {
        break missingId;
      }

      id = R.id.tv_total_outflow;
      @Nullable
      AppCompatTextView totalOutflowText = ViewBindings.findChildViewById(rootView, id);
      if (totalOutflowText == null) {
        break missingId;
      }

      // The last three lookups only test presence, since the View type matches any widget.
      id = R.id.view_bg;
      @Nullable
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      @Nullable
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      @Nullable
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException unless the layout root is a RelativeLayout.
      return new HeaderAssetsDetailBinding((RelativeLayout) rootView, repaymentFrame,
          repaymentLayoutFrame, editImage, hintImage, iconImage, lineDash, inflowOutflowLayout, llName, totalInflowOutflowLayout,
          inflowText, nameText, netMoneyText, outflowText, remarkText, repaymentText, timeText,
          titleText, totalInflowText, totalOutflowText, viewBg, viewLine, viewSpace);
    }
    // Reached only through a break. id then holds the resource id that failed, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all-or-nothing: when this throws, no partly filled object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

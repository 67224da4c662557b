/*
 * Holds typed references to the views of the auto-bill floating window layout, whose root is a
 * FloatingWindowView. The inflate overloads build the view tree from
 * R.layout.layout_auto_bill_float and pass its root to bind. bind looks up each required child id
 * in a fixed order and hands the found views to the private constructor. If any id is not found,
 * bind throws with that id's resource name instead of returning a partly filled binding. Once
 * built, the object only keeps final references and has no other state of its own.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.FloatingWindowView;
import com.android.miaoa.achai.ui.widget.TagView;

/**
 * Implements ViewBinding so callers can get the root through getRoot. The constructor is private,
 * so the static bind method, reached directly or through inflate, is the only way to obtain an
 * instance, and it only returns after every lookup has succeeded.
 */
public final class LayoutAutoBillFloatBinding implements ViewBinding {
  /**
   * Typed as FloatingWindowView rather than View. bind casts the view it is given to this type, so
   * the root passed to bind must be that custom view.
   */
  @NonNull
  private final FloatingWindowView rootView;

  /**
   * Every public field from here on is final and assigned once in the constructor. None of them
   * can be null, because bind leaves before constructing when any lookup returns null. Callers may
   * use these fields directly without null checks.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbBudget;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etInMoney;

  @NonNull
  public final EditText etInterest;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etOutMoney;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivLineFirst;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final RadioButton rbExpend;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioButton rbRepayment;

  @NonNull
  public final RadioButton rbRotation;

  @NonNull
  public final RadioButton rbTransfer;

  /**
   * Declared with the bare id rg. Its lookup in bind uses R.id.rg, unlike the prefixed ids of the
   * other fields.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgTransfer;

  @NonNull
  public final RelativeLayout rlAssets;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlBudget;

  @NonNull
  public final RelativeLayout rlCate;

  @NonNull
  public final RelativeLayout rlFrom;

  @NonNull
  public final RelativeLayout rlIn;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTo;

  @NonNull
  public final RelativeLayout rlTransfer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsTitle;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvBudgetTitle;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCateTitle;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvFromExample;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvInterestTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvToExample;

  @NonNull
  public final TextView tvType;

  /**
   * A custom TagView from the app's widget package. Its lookup in bind is the last step before the
   * binding is constructed.
   */
  @NonNull
  public final TagView viewTag;

  /**
   * The parameters follow the same order as the fields and as the argument list in bind. Many
   * neighbours share a type, for example the long run of TextViews. Swapping two of them in either
   * place would still compile but would wire views to the wrong fields. Any edit must therefore
   * keep the signature and the call in bind in step.
   */
  private LayoutAutoBillFloatBinding(@NonNull FloatingWindowView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CheckBox cbBudget, @NonNull CheckBox cbFirst,
      @NonNull CheckBox cbSecond, @NonNull EditText etDesc, @NonNull EditText etInMoney,
      @NonNull EditText etInterest, @NonNull EditText etMoney, @NonNull EditText etOutMoney,
      @NonNull FrameLayout flTag, @NonNull ImageView ivIn, @NonNull ImageView ivLineFirst,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOut, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llFloat, @NonNull RadioButton rbExpend,
      @NonNull RadioButton rbIncome, @NonNull RadioButton rbRepayment,
      @NonNull RadioButton rbRotation, @NonNull RadioButton rbTransfer, @NonNull RadioGroup rg,
      @NonNull RadioGroup rgTransfer, @NonNull RelativeLayout rlAssets,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlBudget,
      @NonNull RelativeLayout rlCate, @NonNull RelativeLayout rlFrom,
      @NonNull RelativeLayout rlIn, @NonNull RelativeLayout rlInterest,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlMoney,
      @NonNull RelativeLayout rlOut, @NonNull RelativeLayout rlTag,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlTo,
      @NonNull RelativeLayout rlTransfer, @NonNull ScrollView scrollView,
      @NonNull TextView tvAppName, @NonNull TextView tvAssets, @NonNull TextView tvAssetsTitle,
      @NonNull TextView tvBook, @NonNull TextView tvBookTitle, @NonNull TextView tvBudgetTitle,
      @NonNull TextView tvCate, @NonNull TextView tvCateTitle, @NonNull TextView tvDescTitle,
      @NonNull TextView tvFromExample, @NonNull TextView tvInName,
      @NonNull TextView tvInterestTitle, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvOutName, @NonNull TextView tvTag, @NonNull TextView tvTagTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvToExample,
      @NonNull TextView tvType, @NonNull TagView viewTag) {
    // Each assignment stores the reference it is given. The binding reads and writes the live
    // views in the inflated tree, not snapshots of them.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbBudget = cbBudget;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.etDesc = etDesc;
    this.etInMoney = etInMoney;
    this.etInterest = etInterest;
    this.etMoney = etMoney;
    this.etOutMoney = etOutMoney;
    this.flTag = flTag;
    this.ivIn = ivIn;
    this.ivLineFirst = ivLineFirst;
    this.ivLogo = ivLogo;
    this.ivOut = ivOut;
    this.ivStatus = ivStatus;
    this.llBtn = llBtn;
    this.llFloat = llFloat;
    this.rbExpend = rbExpend;
    this.rbIncome = rbIncome;
    this.rbRepayment = rbRepayment;
    this.rbRotation = rbRotation;
    this.rbTransfer = rbTransfer;
    this.rg = rg;
    this.rgTransfer = rgTransfer;
    this.rlAssets = rlAssets;
    this.rlBook = rlBook;
    this.rlBudget = rlBudget;
    this.rlCate = rlCate;
    this.rlFrom = rlFrom;
    this.rlIn = rlIn;
    this.rlInterest = rlInterest;
    this.rlLayout = rlLayout;
    this.rlMoney = rlMoney;
    this.rlOut = rlOut;
    this.rlTag = rlTag;
    this.rlTime = rlTime;
    this.rlTo = rlTo;
    this.rlTransfer = rlTransfer;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
    this.tvAssets = tvAssets;
    this.tvAssetsTitle = tvAssetsTitle;
    this.tvBook = tvBook;
    this.tvBookTitle = tvBookTitle;
    this.tvBudgetTitle = tvBudgetTitle;
    this.tvCate = tvCate;
    this.tvCateTitle = tvCateTitle;
    this.tvDescTitle = tvDescTitle;
    this.tvFromExample = tvFromExample;
    this.tvInName = tvInName;
    this.tvInterestTitle = tvInterestTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvOutName = tvOutName;
    this.tvTag = tvTag;
    this.tvTagTitle = tvTagTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvToExample = tvToExample;
    this.tvType = tvType;
    this.viewTag = viewTag;
  }

  /**
   * Uses a covariant return type, so callers get the FloatingWindowView without casting. It is the
   * same object that bind received and cast.
   */
  @Override
  @NonNull
  public FloatingWindowView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no container to generate layout params from, the root's
   * own layout_ attributes are not applied until a caller adds it to some parent. This overload
   * suits a view that the app places itself, such as a floating window.
   */
  @NonNull
  public static LayoutAutoBillFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoBillFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, so the call returns the layout root
    // itself and not the parent. The parent is still supplied so the root gets layout params
    // generated from it. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.layout_auto_bill_float, parent, false);
    // attachToParent true needs a non-null parent, since the next line calls addView on it. With a
    // null parent and true, inflation succeeds first and the addView call then throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, because root was taken from
    // the non-attaching inflate call.
    return bind(root);
  }

  /**
   * rootView must be the root of the layout_auto_bill_float tree, or an equivalent
   * FloatingWindowView containing all the listed ids. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the root's descendants for the id. A lookup
   * succeeds as long as the id exists somewhere below the root.
   */
  @NonNull
  public static LayoutAutoBillFloatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block lets each failed check jump past the final return straight to the throw
    // below. Before each lookup, id is overwritten with the id being tried, so after a break it
    // holds exactly the id that failed. For example, if btn_cancel is found but btn_confirm is
    // not, the break happens while id equals R.id.btn_confirm, and only that name is reported.
    // Later ids are never checked.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the assignment's declared type sets the expected class.
      // If a view with this id exists but has another class, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_budget;
      CheckBox cbBudget = ViewBindings.findChildViewById(rootView, id);
      if (cbBudget == null) {
        break missingId;
      }

      id = R.id.cb_first;
      CheckBox cbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbFirst == null) {
        break missingId;
      }

      id = R.id.cb_second;
      CheckBox cbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSecond == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_in_money;
      EditText etInMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInMoney == null) {
        break missingId;
      }

      id = R.id.et_interest;
      EditText etInterest = ViewBindings.findChildViewById(rootView, id);
      if (etInterest == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_out_money;
      EditText etOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (etOutMoney == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_line_first;
      ImageView ivLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivLineFirst == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // This lookup is independent of llBtn. A layout that drops either one fails at its own id,
      // since the order of these checks only decides which missing id is named when several are
      // absent.
      id = R.id.ll_float;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.rb_expend;
      RadioButton rbExpend = ViewBindings.findChildViewById(rootView, id);
      if (rbExpend == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rb_repayment;
      RadioButton rbRepayment = ViewBindings.findChildViewById(rootView, id);
      if (rbRepayment == null) {
        break missingId;
      }

      id = R.id.rb_rotation;
      RadioButton rbRotation = ViewBindings.findChildViewById(rootView, id);
      if (rbRotation == null) {
        break missingId;
      }

      id = R.id.rb_transfer;
      RadioButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      // Found by the unprefixed id rg. Renaming this id in the layout without renaming it here
      // would make bind fail at this step with the old name.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg_transfer;
      RadioGroup rgTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rgTransfer == null) {
        break missingId;
      }

      id = R.id.rl_assets;
      RelativeLayout rlAssets = ViewBindings.findChildViewById(rootView, id);
      if (rlAssets == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_budget;
      RelativeLayout rlBudget = ViewBindings.findChildViewById(rootView, id);
      if (rlBudget == null) {
        break missingId;
      }

      id = R.id.rl_cate;
      RelativeLayout rlCate = ViewBindings.findChildViewById(rootView, id);
      if (rlCate == null) {
        break missingId;
      }

      id = R.id.rl_from;
      RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlFrom == null) {
        break missingId;
      }

      id = R.id.rl_in;
      RelativeLayout rlIn = ViewBindings.findChildViewById(rootView, id);
      if (rlIn == null) {
        break missingId;
      }

      id = R.id.rl_interest;
      RelativeLayout rlInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlInterest == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_out;
      RelativeLayout rlOut = ViewBindings.findChildViewById(rootView, id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_to;
      RelativeLayout rlTo = ViewBindings.findChildViewById(rootView, id);
      if (rlTo == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfer == null) {
        break missingId;
      }

      // Found through the same descendant search as the other views. A view nested inside this
      // ScrollView is still found directly from rootView, so the order of lookups does not need to
      // follow the view hierarchy.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_assets_title;
      TextView tvAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_budget_title;
      TextView tvBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_cate_title;
      TextView tvCateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCateTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_from_example;
      TextView tvFromExample = ViewBindings.findChildViewById(rootView, id);
      if (tvFromExample == null) {
        break missingId;
      }

      id = R.id.tv_in_name;
      TextView tvInName = ViewBindings.findChildViewById(rootView, id);
      if (tvInName == null) {
        break missingId;
      }

      id = R.id.tv_interest_title;
      TextView tvInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_out_name;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_example;
      TextView tvToExample = ViewBindings.findChildViewById(rootView, id);
      if (tvToExample == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means every earlier lookup found a
      // non-null view of its expected type.
      id = R.id.view_tag;
      // Like the other lookups, this one casts implicitly to the declared type, so the view with
      // id view_tag must really be the app's TagView.
      TagView viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast to FloatingWindowView happens only here, after all child lookups. A root of
      // another class that still contains every id therefore gets through all lookups and then
      // fails with ClassCastException. The argument order must match the constructor parameters
      // exactly.
      return new LayoutAutoBillFloatBinding((FloatingWindowView) rootView, btnCancel, btnConfirm,
          cbBudget, cbFirst, cbSecond, etDesc, etInMoney, etInterest, etMoney, etOutMoney, flTag,
          ivIn, ivLineFirst, ivLogo, ivOut, ivStatus, llBtn, llFloat, rbExpend, rbIncome,
          rbRepayment, rbRotation, rbTransfer, rg, rgTransfer, rlAssets, rlBook, rlBudget, rlCate,
          rlFrom, rlIn, rlInterest, rlLayout, rlMoney, rlOut, rlTag, rlTime, rlTo, rlTransfer,
          scrollView, tvAppName, tvAssets, tvAssetsTitle, tvBook, tvBookTitle, tvBudgetTitle,
          tvCate, tvCateTitle, tvDescTitle, tvFromExample, tvInName, tvInterestTitle, tvMoneyTitle,
          tvOutName, tvTag, tvTagTitle, tvTime, tvTimeTitle, tvToExample, tvType, viewTag);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into a readable package:type/entry string, such as one ending in
    // id/tv_type when the tv_type lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object. The
    // message names only the first missing view, so after fixing it a second run may report
    // another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns R.layout.activity_book into typed references to ten views under a RelativeLayout root: an
 * invitation field, five icons, two lists and three texts. inflate creates the tree and bind
 * resolves each id in turn. The binding exists only when all ten are found; the first id that
 * fails ends binding with a NullPointerException naming it. getRoot hands back the same root that
 * was bound, so callers pass it to setContentView and work through the public fields.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.activity_book, the bill book shelf screen.
 */
public final class ActivityBookBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. The cast happens only after all ten lookups
   * succeed, so a tree with another top view type passes the checks and then throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookQuestion;

  @NonNull
  public final ImageView ivClampJoin;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView rlvBookCreated;

  @NonNull
  public final RecyclerView rlvBookJoin;

  @NonNull
  public final TextView tvClampJoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateBook;

  private ActivityBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInvitation,
      @NonNull ImageView ivBack, @NonNull ImageView ivBookQuestion, @NonNull ImageView ivClampJoin,
      @NonNull ImageView ivScan, @NonNull RecyclerView rlvBookCreated,
      @NonNull RecyclerView rlvBookJoin, @NonNull TextView tvClampJoin, @NonNull TextView tvConfirm,
      @NonNull TextView tvCreateBook) {
    this.rootView = rootView;
    this.etInvitation = etInvitation;
    this.ivBack = ivBack;
    this.ivBookQuestion = ivBookQuestion;
    this.ivClampJoin = ivClampJoin;
    this.ivScan = ivScan;
    this.rlvBookCreated = rlvBookCreated;
    this.rlvBookJoin = rlvBookJoin;
    this.tvClampJoin = tvClampJoin;
    this.tvConfirm = tvConfirm;
    this.tvCreateBook = tvCreateBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The tree is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own top view. The
    // optional addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view for the error message.
    missingId: {
      id = R.id.et_invitation;
      EditText etInvitation = ViewBindings.findChildViewById(rootView, id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_question;
      ImageView ivBookQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivBookQuestion == null) {
        break missingId;
      }

      id = R.id.iv_clamp_join;
      ImageView ivClampJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivClampJoin == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The two lists are separate RecyclerViews with their own ids, rlv_book_created and
      // rlv_book_join. Each is checked on its own, and either one missing stops binding.
      id = R.id.rlv_book_created;
      RecyclerView rlvBookCreated = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookCreated == null) {
        break missingId;
      }

      id = R.id.rlv_book_join;
      RecyclerView rlvBookJoin = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookJoin == null) {
        break missingId;
      }

      id = R.id.tv_clamp_join;
      TextView tvClampJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvClampJoin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Tenth and last lookup. Getting past it means every field below can be filled with a
      // non-null view.
      id = R.id.tv_create_book;
      TextView tvCreateBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBook == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Swapping two views of the same type, such as the two lists, would still compile.
      return new ActivityBookBinding((RelativeLayout) rootView, etInvitation, ivBack,
          ivBookQuestion, ivClampJoin, ivScan, rlvBookCreated, rlvBookJoin, tvClampJoin, tvConfirm,
          tvCreateBook);
    }
    // Example: a layout without tv_confirm passes the first eight lookups and breaks on the ninth.
    // The message then ends with the resource name of R.id.tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the seventeen views of R.layout.activity_create_remind, which include two
 * EditText fields, three RelativeLayout groups and eight TextView labels. inflate creates the
 * layout and delegates to bind, and bind fills a private constructor only after finding every
 * view. The resulting object keeps no state beyond these final references, so the caller that
 * created it decides how long it lives. A layout missing any of the seventeen ids cannot be bound
 * at all and results in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityCreateRemindBinding implements ViewBinding {
  /**
   * The root given to bind, held privately and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRemind;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCreateContent;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvRemindText;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvRemindTimeTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in the same order as the lookups in bind; the constructor only assigns them,
   * so changing their order means changing the call in bind as well.
   */
  private ActivityCreateRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRemind, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAppName,
      @NonNull TextView tvCreateContent, @NonNull TextView tvCreateTitle,
      @NonNull TextView tvRemindText, @NonNull TextView tvRemindTime,
      @NonNull TextView tvRemindTimeTitle, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.rlRemind = rlRemind;
    this.rlTitle = rlTitle;
    this.tvAppName = tvAppName;
    this.tvCreateContent = tvCreateContent;
    this.tvCreateTitle = tvCreateTitle;
    this.tvRemindText = tvRemindText;
    this.tvRemindTime = tvRemindTime;
    this.tvRemindTimeTitle = tvRemindTimeTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, which is safe because bind cast the
   * root to that type before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that gives the inflater no parent, so the root is returned detached and
   * without parent-based layout parameters.
   */
  @NonNull
  public static ActivityCreateRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, attaches it only when attachToParent is set, and then binds it. Any failure
   * inside bind propagates to the caller after the view has already been added to parent.
   */
  @NonNull
  public static ActivityCreateRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_create_remind, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout, not only one produced by inflate, as
   * long as every required id appears beneath that root.
   */
  @NonNull
  public static ActivityCreateRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed null check breaks to the code after the block, where id identifies the culprit.
    // If only tv_save were missing, the first fourteen lookups would succeed and the fifteenth
    // would break out, so the message would name tv_save even though tv_title was never searched.
    missingId: {
      // The order of these assignments decides which id is reported when several views are missing
      // at once, since only the first failure is seen.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // Ids such as iv_back and tv_title also appear in the other bindings, but each lookup starts
      // from this rootView, so it finds this layout's view and not another's.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_remind;
      RelativeLayout rlRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_create_content;
      TextView tvCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateContent == null) {
        break missingId;
      }

      id = R.id.tv_create_title;
      TextView tvCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTitle == null) {
        break missingId;
      }

      id = R.id.tv_remind_text;
      TextView tvRemindText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindText == null) {
        break missingId;
      }

      id = R.id.tv_remind_time;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tv_remind_time_title;
      TextView tvRemindTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Last lookup; passing it means all seventeen views are present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check on the root itself and throws ClassCastException
      // if the layout's top element is a different class.
      return new ActivityCreateRemindBinding((RelativeLayout) rootView, etContent, etTitle, ivBack,
          ivDelete, ivLogo, rlContent, rlRemind, rlTitle, tvAppName, tvCreateContent, tvCreateTitle,
          tvRemindText, tvRemindTime, tvRemindTimeTitle, tvSave, tvTitle);
    }
    // Converts the failing id into its package-qualified resource name for the message; an id with
    // no name would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, so callers cannot tell it apart by type
    // from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

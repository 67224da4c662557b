/*
 * Turns R.layout.activity_book_invite into typed references under a LinearLayout root: a back
 * icon, copy and share texts, the invite code text and a QR code image. Either inflate method
 * creates the tree and passes it to bind. bind checks the five ids and constructs the binding only
 * if all exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Holds the views of R.layout.activity_book_invite, the bill book invitation screen.
 */
public final class ActivityBookInviteBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout once all lookups succeed, and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * copyButton and shareButton are TextViews, not Buttons, both here and in the lookups in bind.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView shareButton;

  private ActivityBookInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView copyButton, @NonNull TextView inviteCodeText,
      @NonNull ImageView qrCodeImage, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.copyButton = copyButton;
    this.inviteCodeText = inviteCodeText;
    this.qrCodeImage = qrCodeImage;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own top view. The
    // addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run back_icon, copy_button, invite_code_text, qr_code_image, share_button. id always
    // holds the one in progress.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.invite_code_text;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out, so every argument is non-null.
      return new ActivityBookInviteBinding((LinearLayout) rootView, backIcon, copyButton,
          inviteCodeText, qrCodeImage, shareButton);
    }
    // Example: without qr_code_image, the fourth lookup breaks with id = R.id.qr_code_image, and
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

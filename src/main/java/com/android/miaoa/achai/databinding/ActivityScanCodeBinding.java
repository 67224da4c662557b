/*
 * Binds the activity_scan_code layout to typed references for a back icon, a custom ScanQQView, a
 * SurfaceView and an album text view, plus the root itself as rlParent. The inflate overloads
 * inflate the layout and pass it to bind. bind checks four children by id and throws with the
 * first missing id; otherwise it builds a binding whose fields are all non-null. Both the root and
 * rlParent rely on a cast to RelativeLayout.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.zxing.ScanQQView;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView rather than a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ScanQQView scanView;

  @NonNull
  public final SurfaceView sfv;

  @NonNull
  public final TextView tvOpenAlbum;

  private ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlParent, @NonNull ScanQQView scanView, @NonNull SurfaceView sfv,
      @NonNull TextView tvOpenAlbum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlParent = rlParent;
    this.scanView = scanView;
    this.sfv = sfv;
    this.tvOpenAlbum = tvOpenAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root instead of looked up by id, because findChildViewById searches the
      // root's children, not the root itself. Its cast throws ClassCastException for a
      // non-RelativeLayout root.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.scan_view;
      // A view with id scan_view that is not a ScanQQView fails here with ClassCastException, not
      // with the missing-view error.
      ScanQQView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.sfv;
      SurfaceView sfv = ViewBindings.findChildViewById(rootView, id);
      if (sfv == null) {
        break missingId;
      }

      id = R.id.tv_open_album;
      TextView tvOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      // rootView and rlParent are passed as the same instance, so either field reaches the root.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, ivBack, rlParent, scanView,
          sfv, tvOpenAlbum);
    }
    // Only the id of the first failed lookup reaches this line, because each lookup overwrites id
    // before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to fifteen required children of the activity_assets layout plus its
 * RelativeLayout root. Unlike the other bindings in this package, the field names here do not
 * follow the ids. backImage comes from iv_back, imageView from iv_image, titleLayout from
 * ll_title, recyclerView from rv, titleText from titleTv and backgroundView from view_bg, so read
 * bind to match a field to the layout. inflate creates the hierarchy and routes it through bind,
 * which either fills every field or throws; the private constructor only copies references.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

public final class ActivityAssetsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind, so getRoot can return the concrete layout
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView visibleImage;

  @NonNull
  public final LinearLayout moneyLayout;

  /**
   * Typed RelativeLayout even though its id is ll_title. The assignment in bind casts to this
   * type, so changing the tag in the layout means changing this field's type too.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView assetsText;

  /**
   * moneyText and netMoneyText are AppCompatTextView while the other texts are plain TextView.
   * Each field's type must be the inflated view's class or a supertype of it, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final TextView netHintText;

  @NonNull
  public final AppCompatTextView netMoneyText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final View backgroundView;

  private ActivityAssetsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView imageView, @NonNull ImageView questionImage,
      @NonNull ImageView visibleImage, @NonNull LinearLayout moneyLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView assetsText, @NonNull AppCompatTextView moneyText,
      @NonNull TextView netHintText, @NonNull AppCompatTextView netMoneyText,
      @NonNull TextView newText, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.imageView = imageView;
    this.questionImage = questionImage;
    this.visibleImage = visibleImage;
    this.moneyLayout = moneyLayout;
    this.titleLayout = titleLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.assetsText = assetsText;
    this.moneyText = moneyText;
    this.netHintText = netHintText;
    this.netMoneyText = netMoneyText;
    this.newText = newText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first missing
    // view. The order runs from iv_back to view_bg, and an early failure hides any later ones.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView visibleImage = ViewBindings.findChildViewById(rootView, id);
      if (visibleImage == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView assetsText = ViewBindings.findChildViewById(rootView, id);
      if (assetsText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_net_hint;
      TextView netHintText = ViewBindings.findChildViewById(rootView, id);
      if (netHintText == null) {
        break missingId;
      }

      id = R.id.tv_net_money;
      AppCompatTextView netMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (netMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type: four
      // ImageViews, two RelativeLayouts and five TextView-typed views. A swapped pair would still
      // compile but put the wrong view in each field.
      return new ActivityAssetsBinding((RelativeLayout) rootView, backImage, imageView,
          questionImage, visibleImage, moneyLayout, titleLayout, headerLayout, recyclerView,
          titleText, assetsText, moneyText, netHintText, netMoneyText, newText, backgroundView);
    }
    // Converts the failing int id into its resource name, such as one ending in id/tv_net_hint,
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

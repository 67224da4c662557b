/*
 * Inflates or binds the dialog_interest_edit layout and keeps typed references to its sixteen
 * required child views under a RelativeLayout root. Both inflate overloads funnel into bind. bind
 * looks each view up by ID in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first ID not found. The references are final and set once, so
 * callers read them directly and the holder cannot be pointed at another view tree.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * The root type is RelativeLayout because bind casts to it, so changing the layout's top element
 * type means changing this class too.
 */
public final class DialogInterestEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under cb_first. The second box comes from cb_second, and this class does not link the
     * two boxes' checked states.
     */
    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    /**
     * EditText found under et_interest. The holder only exposes it and does no reading or
     * validation of its text.
     */
    @NonNull
    public final EditText interestEdit;

    /**
     * Found under iv_account_choose_line.
     */
    @NonNull
    public final ImageView accountChooseLineImage;

    /**
     * Found under iv_account_choose_type.
     */
    @NonNull
    public final ImageView accountChooseTypeImage;

    @NonNull
    public final ImageView topImage;

    /**
     * Found under rl_from; toLayout below comes from rl_to.
     */
    @NonNull
    public final RelativeLayout fromLayout;

    /**
     * 利息编辑
     */
    @NonNull
    public final RelativeLayout interestLayout;

    @NonNull
    public final RelativeLayout toLayout;

    /**
     * Found under tv_account_choose_cate.
     */
    @NonNull
    public final TextView accountChooseCateText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView fromExampleText;

    @NonNull
    public final TextView interestTitleText;

    @NonNull
    public final TextView toExampleText;

    /**
     * Found under view_bg. It is typed only as View, so anything beyond the base View methods
     * needs a cast.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Found under view_space and typed only as View.
     */
    @NonNull
    public final View spaceView;

    /**
     * Private, so instances come only through bind, which has already checked that no argument is
     * null.
     */
    private DialogInterestEditBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox, @NonNull EditText interestEdit,
            @NonNull ImageView accountChooseLineImage, @NonNull ImageView accountChooseTypeImage,
            @NonNull ImageView topImage, @NonNull RelativeLayout fromLayout, @NonNull RelativeLayout interestLayout,
            @NonNull RelativeLayout toLayout, @NonNull TextView accountChooseCateText, @NonNull TextView confirmText,
            @NonNull TextView fromExampleText, @NonNull TextView interestTitleText, @NonNull TextView toExampleText,
            @NonNull View backgroundView, @NonNull View spaceView) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.interestEdit = interestEdit;
        this.accountChooseLineImage = accountChooseLineImage;
        this.accountChooseTypeImage = accountChooseTypeImage;
        this.topImage = topImage;
        this.fromLayout = fromLayout;
        this.interestLayout = interestLayout;
        this.toLayout = toLayout;
        this.accountChooseCateText = accountChooseCateText;
        this.confirmText = confirmText;
        this.fromExampleText = fromExampleText;
        this.interestTitleText = interestTitleText;
        this.toExampleText = toExampleText;
        this.backgroundView = backgroundView;
        this.spaceView = spaceView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no parent layout params and is not attached.
     */
    @NonNull
    public static DialogInterestEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.dialog_interest_edit and binds it. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogInterestEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate's return value as the layout root, which bind then casts; parent, if
        // given, only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_interest_edit, parent, false);
        // Attaching after inflation, rather than through inflate, keeps root from being the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All sixteen lookups must succeed. Views are searched under rootView, and rootView itself
     * must be a RelativeLayout or the cast below fails.
     */
    @NonNull
    public static DialogInterestEditBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the first missing view.
        // Example: cb_first and cb_second are found but et_interest is missing, so id is
        // R.id.et_interest and none of the later thirteen lookups run.
        missingId: {
            id = R.id.cb_first;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = R.id.cb_second;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.et_interest;
            EditText interestEdit = ViewBindings.findChildViewById(rootView, id);
            if (interestEdit == null) {
                break missingId;
            }

            id = R.id.iv_account_choose_line;
            ImageView accountChooseLineImage = ViewBindings.findChildViewById(rootView, id);
            if (accountChooseLineImage == null) {
                break missingId;
            }

            id = R.id.iv_account_choose_type;
            ImageView accountChooseTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (accountChooseTypeImage == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.rl_from;
            RelativeLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromLayout == null) {
                break missingId;
            }

            id = R.id.rl_interest;
            RelativeLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
            if (interestLayout == null) {
                break missingId;
            }

            id = R.id.rl_to;
            RelativeLayout toLayout = ViewBindings.findChildViewById(rootView, id);
            if (toLayout == null) {
                break missingId;
            }

            id = R.id.tv_account_choose_cate;
            TextView accountChooseCateText = ViewBindings.findChildViewById(rootView, id);
            if (accountChooseCateText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.tv_from_example;
            TextView fromExampleText = ViewBindings.findChildViewById(rootView, id);
            if (fromExampleText == null) {
                break missingId;
            }

            id = R.id.tv_interest_title;
            TextView interestTitleText = ViewBindings.findChildViewById(rootView, id);
            if (interestTitleText == null) {
                break missingId;
            }

            id = R.id.tv_to_example;
            TextView toExampleText = ViewBindings.findChildViewById(rootView, id);
            if (toExampleText == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.view_space;
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several arguments share
            // a type, so a swap would still compile but bind the wrong view.
            return new DialogInterestEditBinding((RelativeLayout) rootView, firstCheckBox, secondCheckBox,
                    interestEdit, accountChooseLineImage, accountChooseTypeImage, topImage, fromLayout, interestLayout,
                    toLayout, accountChooseCateText, confirmText, fromExampleText, interestTitleText, toExampleText,
                    backgroundView, spaceView);
        }
        // Resolves the numeric ID to its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

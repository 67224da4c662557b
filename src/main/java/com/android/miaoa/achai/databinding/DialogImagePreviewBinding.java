/*
 * Inflates or binds the dialog_image_preview layout and holds typed references to its seven
 * required child views under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each view by ID and either builds the holder or throws a NullPointerException naming
 * the first ID it could not find. Every reference is final and set once in the private
 * constructor, so callers read the public fields directly after inflating.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * 图片预览
 */
public final class DialogImagePreviewBinding implements ViewBinding {
    /**
     * Outermost view of the layout, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView defImage;

    @NonNull
    public final ImageView defBgImage;

    @NonNull
    public final ImageView confirmImage;

    @NonNull
    public final RelativeLayout previewVipLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView vipLimitTipText;

    @NonNull
    public final TextView vipTipText;

    private DialogImagePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView defImage,
            @NonNull ImageView defBgImage, @NonNull ImageView confirmImage, @NonNull RelativeLayout previewVipLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView vipLimitTipText, @NonNull TextView vipTipText) {
        this.rootView = rootView;
        this.defImage = defImage;
        this.defBgImage = defBgImage;
        this.confirmImage = confirmImage;
        this.previewVipLayout = previewVipLayout;
        this.recyclerView = recyclerView;
        this.vipLimitTipText = vipLimitTipText;
        this.vipTipText = vipTipText;
    }

    /**
     * Returns the same root instance on every call; this is the view a dialog or parent should
     * display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root is inflated without parent layout params and is
     * left unattached.
     */
    @NonNull
    public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.dialog_image_preview and binds it. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than parent, which is
        // the view bind needs; a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout and not at the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are searched beneath rootView, and rootView itself must be this layout's
     * ConstraintLayout or the cast at the end throws.
     */
    @NonNull
    public static DialogImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it at the first missing view, and the
        // order of steps decides which ID is reported when several are absent. Example: iv_def is
        // found but iv_def_bg is missing, so id holds R.id.iv_def_bg and the remaining five
        // lookups never run.
        missingId: {
            id = R.id.iv_def;
            ImageView defImage = ViewBindings.findChildViewById(rootView, id);
            if (defImage == null) {
                break missingId;
            }

            id = R.id.iv_def_bg;
            ImageView defBgImage = ViewBindings.findChildViewById(rootView, id);
            if (defBgImage == null) {
                break missingId;
            }

            id = R.id.iv_img_pre_confirm;
            ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
            if (confirmImage == null) {
                break missingId;
            }

            id = R.id.rl_image_preview_vip;
            RelativeLayout previewVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewVipLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_vip_limit_tip;
            TextView vipLimitTipText = ViewBindings.findChildViewById(rootView, id);
            if (vipLimitTipText == null) {
                break missingId;
            }

            id = R.id.tv_vip_tip;
            TextView vipTipText = ViewBindings.findChildViewById(rootView, id);
            if (vipTipText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new DialogImagePreviewBinding((ConstraintLayout) rootView, defImage, defBgImage, confirmImage,
                    previewVipLayout, recyclerView, vipLimitTipText, vipTipText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

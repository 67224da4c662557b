/*
 * Inflates or binds the dialog_loading layout, whose LinearLayout root holds one required
 * ImageView found under iv_loading. Both inflate overloads end in bind, which throws a
 * NullPointerException naming that ID when the image is absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * 加载样式
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView loadingImage;

    /**
     * Private, so instances come only from bind after the image has been found.
     */
    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingImage) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the root itself, and the optional addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only leave id at R.id.iv_loading.
        missingId: {
            id = R.id.iv_loading;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout or the cast throws.
            return new DialogLoadingBinding((LinearLayout) rootView, loadingImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

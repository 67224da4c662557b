/*
 * Inflates or binds the dialog_know_confirm layout, holding a RelativeLayout root, a button, its
 * LinearLayout container, and title and content texts. Each inflate overload ends in bind. bind
 * looks up the four views by ID and builds the holder, or throws a NullPointerException naming the
 * first missing ID.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * 提示框，我知道了弹窗
 */
public final class DialogKnowConfirmBinding implements ViewBinding {
    /**
     * Outermost view of the layout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button knowButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so every instance comes from bind with all four views present.
     */
    private DialogKnowConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button knowButton,
            @NonNull LinearLayout buttonLayout, @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.knowButton = knowButton;
        this.buttonLayout = buttonLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no parent layout params and stays unattached.
     */
    @NonNull
    public static DialogKnowConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKnowConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the layout root itself for bind, and parent only contributes layout
        // params. The addView that follows runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_know_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKnowConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break leaves it at the missing view. For
        // example, if btn_know and ll_btn are found but tv_content is absent, id is
        // R.id.tv_content and tv_title is never searched.
        missingId: {
            id = R.id.btn_know;
            Button knowButton = ViewBindings.findChildViewById(rootView, id);
            if (knowButton == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be the layout's RelativeLayout or this cast throws.
            return new DialogKnowConfirmBinding((RelativeLayout) rootView, knowButton, buttonLayout, contentText,
                    titleText);
        }
        // getResourceName gives the readable package:type/entry form of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

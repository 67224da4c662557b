/*
 * Inflates or binds the dialog_percent_edit layout, a RelativeLayout root holding one
 * PercentKeyboard under the ID keyboard. Both inflate overloads end in bind, which throws a
 * NullPointerException naming that ID when the keyboard is absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.PercentKeyboard;

/**
 * 百分比键盘
 */
public final class DialogPercentEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's PercentKeyboard, so the view under this ID in the layout must be that
     * class.
     */
    @NonNull
    public final PercentKeyboard keyboard;

    private DialogPercentEditBinding(@NonNull RelativeLayout rootView, @NonNull PercentKeyboard keyboard) {
        this.rootView = rootView;
        this.keyboard = keyboard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPercentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPercentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the root itself for bind; attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_percent_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPercentEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.keyboard;
            // The number-keyboard binding uses the same ID name, but the search stays under this
            // rootView, so it matches only this layout's view. A view there that is not a
            // PercentKeyboard fails the cast on assignment.
            PercentKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or the cast throws.
            return new DialogPercentEditBinding((RelativeLayout) rootView, keyboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

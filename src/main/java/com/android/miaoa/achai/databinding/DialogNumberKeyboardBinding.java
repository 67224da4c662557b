/*
 * Inflates or binds the dialog_number_keyboard layout, a LinearLayout root holding one
 * NumberKeyboard found under the ID keyboard. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the ID when the keyboard is absent.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;
import com.android.miaoa.achai.ui.widget.NumberKeyboard;

/**
 * 数字键盘
 */
public final class DialogNumberKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's NumberKeyboard, so the view under this ID in the layout must be that
     * class.
     */
    @NonNull
    public final NumberKeyboard keyboard;

    private DialogNumberKeyboardBinding(@NonNull LinearLayout rootView, @NonNull NumberKeyboard keyboard) {
        this.rootView = rootView;
        this.keyboard = keyboard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the root itself; the optional addView afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_number_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNumberKeyboardBinding bind(@NonNull View rootView) {
        int id;
        // Single lookup, so a break always reports R.id.keyboard.
        missingId: {
            id = R.id.keyboard;
            // The generic lookup casts on assignment, so a view with this ID that is not a
            // NumberKeyboard throws ClassCastException here instead of giving null.
            NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
            if (keyboard == null) {
                break missingId;
            }

            // rootView must be the layout's LinearLayout or the cast throws.
            return new DialogNumberKeyboardBinding((LinearLayout) rootView, keyboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

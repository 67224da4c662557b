/*
 * Inflates or binds the dialog_many_people_course layout. It holds the LinearLayout root plus four
 * required views: a button, an image, a ScrollView and a title text. bind searches for each view
 * by ID in a fixed order and either returns the filled holder or throws a NullPointerException
 * naming the first missing ID.
 */
package com.android.miaoa.achai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.miaoa.achai.R;

/**
 * Fields are final and set once by the private constructor, so a new view tree needs a new inflate
 * or bind call.
 */
public final class DialogManyPeopleCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under btn_i_know.
     */
    @NonNull
    public final Button iKnowButton;

    @NonNull
    public final ImageView courseImage;

    /**
     * Found under sl_course. It is typed as ScrollView, so that ID must stay on a ScrollView in
     * the layout.
     */
    @NonNull
    public final ScrollView courseScroll;

    @NonNull
    public final TextView titleText;

    private DialogManyPeopleCourseBinding(@NonNull LinearLayout rootView, @NonNull Button iKnowButton,
            @NonNull ImageView courseImage, @NonNull ScrollView courseScroll, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iKnowButton = iKnowButton;
        this.courseImage = courseImage;
        this.courseScroll = courseScroll;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogManyPeopleCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogManyPeopleCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the layout root itself; attaching afterwards needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_many_people_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogManyPeopleCourseBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If btn_i_know is found but iv_course is not, the break
        // leaves id at R.id.iv_course, and sl_course and tv_title are never searched.
        missingId: {
            id = R.id.btn_i_know;
            Button iKnowButton = ViewBindings.findChildViewById(rootView, id);
            if (iKnowButton == null) {
                break missingId;
            }

            id = R.id.iv_course;
            ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
            if (courseImage == null) {
                break missingId;
            }

            id = R.id.sl_course;
            ScrollView courseScroll = ViewBindings.findChildViewById(rootView, id);
            if (courseScroll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to stay a LinearLayout.
            return new DialogManyPeopleCourseBinding((LinearLayout) rootView, iKnowButton, courseImage, courseScroll,
                    titleText);
        }
        // getResourceName converts the missing numeric ID to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

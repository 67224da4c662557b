/*
 * Collects preview options as extras on an Intent aimed at GPreviewActivity, then starts it. Each
 * setter writes one extra under a key that GPreviewActivity reads back. Options left unset fall to
 * that activity's defaults.
 */
package com.evretec.library.imagepreview;

import android.app.Activity;
import android.content.Intent;

import com.evretec.library.imagepreview.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens GPreviewActivity on a list of images, starting at one of them.
 */
public final class GPreviewBuilder {

    public enum IndicatorType {
        Number, Dot
    }

    static final String KEY_IMAGES = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_TAP_CLOSE = "singleTapClose";
    static final String KEY_SHOW_INDICATOR = "showIndicator";
    static final String KEY_FULLSCREEN = "fullscreen";
    static final String KEY_INDICATOR_TYPE = "indicatorType";

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        // The intent is built once, so repeated setter calls overwrite earlier extras of the same
        // key.
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> images) {
        // The list is copied into an ArrayList, the type the Parcelable list extra needs; a null
        // list throws NullPointerException here.
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int position) {
        // GPreviewActivity ignores an index outside the list and opens the first image.
        intent.putExtra(KEY_POSITION, position);
        return this;
    }

    /**
     * Whether a tap on the image closes the preview.
     */
    public GPreviewBuilder setSingleTapClose(boolean singleTapClose) {
        intent.putExtra(KEY_SINGLE_TAP_CLOSE, singleTapClose);
        return this;
    }

    public GPreviewBuilder setShowIndicator(boolean showIndicator) {
        intent.putExtra(KEY_SHOW_INDICATOR, showIndicator);
        return this;
    }

    /**
     * Whether the preview hides the status bar.
     */
    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        intent.putExtra(KEY_FULLSCREEN, fullscreen);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        // Stored by enum name so the activity can rebuild it with valueOf; a null type throws
        // NullPointerException.
        intent.putExtra(KEY_INDICATOR_TYPE, type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        // Called right after startActivity to suppress the opening animation.
        activity.overridePendingTransition(0, 0);
    }
}

package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

/** Stands in for PictureSelector 2.x's long-image view state: scale, center and orientation. */
public final class ImageViewState {
    private final float scale;
    private final PointF center;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.center = center;
        this.orientation = orientation;
    }
}

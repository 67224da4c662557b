package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for PictureSelector 2.x's long-image view. It keeps its settings and the image it is
 * given, and draws nothing.
 */
public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ZOOM_FOCUS_CENTER = 2;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private ImageSource image;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isQuickScaleEnabled() {
        return quickScaleEnabled;
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    /**
     * Does nothing here, unlike the real view.
     */
    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }

    /**
     * The state is ignored here, while the real view restores its scale, center and orientation
     * from it.
     */
    public void setImage(ImageSource imageSource, ImageViewState state) {
        this.image = imageSource;
    }
}

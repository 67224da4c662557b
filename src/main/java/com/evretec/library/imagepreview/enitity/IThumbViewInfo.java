package com.evretec.library.imagepreview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One image shown by the preview: where to load it from, and where its thumbnail sits on screen.
 */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}

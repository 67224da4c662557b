package com.library.zt.ad.callback;

import android.graphics.Bitmap;

/** Stands in for the ZT ad kit's image download callback. */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onError(int code, String msg);
}

package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** Stands in for Umeng share's image: a bitmap, a drawable resource or a path or URL. */
public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String pathOrUrl) {
        this.source = pathOrUrl;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

package com.luck.picture.lib.config;

/** Stands in for PictureSelector 2.x's media types. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}

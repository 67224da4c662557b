package com.luck.picture.lib.tools;

/** Stands in for PictureSelector 2.x's media helpers. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** A long image is one more than three times as tall as it is wide. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}

package com.luck.picture.lib.config;

/** Stands in for PictureSelector 2.x's selection modes. */
public final class PictureConfig {
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}

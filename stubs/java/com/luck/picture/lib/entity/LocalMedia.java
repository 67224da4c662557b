package com.luck.picture.lib.entity;

/** Stands in for PictureSelector 2.x's picked media item. */
public class LocalMedia {
    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }
}

package com.evretec.library.imagepreview;

import app.imageload.ImageLoader;

/**
 * Holds the ImageLoader that the preview pages load their images with; the Application sets it
 * once at start.
 */
public final class ImagePreviewLoader {

    private static final ImagePreviewLoader INSTANCE = new ImagePreviewLoader();

    private ImageLoader imageLoader;

    private ImagePreviewLoader() {
    }

    public static ImagePreviewLoader getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}

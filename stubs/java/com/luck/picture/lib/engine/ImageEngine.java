package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/** Stands in for PictureSelector 2.x's image engine, which the app implements. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView,
                   SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback);

    void loadImage(Context context, String url, ImageView imageView,
                   SubsamplingScaleImageView longImageView);

    void loadFolderImage(Context context, String url, ImageView imageView);

    void loadAsGifImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);
}

package com.luck.picture.lib;

import androidx.fragment.app.Fragment;

/**
 * Stands in for PictureSelector 2.x, the gallery and camera picker. There is no picker screen
 * here: the gallery answers with the image files in the shared Pictures folder, newest first;
 * the camera, a device that is not here, with one plain one-colour JPEG it writes into the app's
 * cache folder (see PictureSelectionModel.forResult).
 */
public final class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(fragment, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(fragment, true);
    }
}

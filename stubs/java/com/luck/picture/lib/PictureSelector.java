package com.luck.picture.lib;

import androidx.fragment.app.Fragment;

/**
 * Stands in for PictureSelector 2.x, the gallery and camera picker. There is no picker screen
 * here: a selection started through it ends cancelled (see PictureSelectionModel.forResult).
 */
public final class PictureSelector {
    private PictureSelector() {
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel();
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel();
    }
}

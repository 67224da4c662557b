package com.luck.picture.lib.listener;

import java.util.List;

/** Stands in for PictureSelector 2.x's selection result callback. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}

package com.android.miaoa.achai.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import y.b

/**
 * Sets the drawable only on success and leaves the placeholder to the superclass.
 */
class SelectedIconTarget(val view: ImageView) : b {

    override fun d(placeholder: Drawable?) {
        super.d(placeholder)
    }

    override fun b(result: Drawable) {
        super.b(result)
        view.setImageDrawable(result)
    }
}

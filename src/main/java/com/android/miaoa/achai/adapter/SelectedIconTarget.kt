package com.android.miaoa.achai.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import r.b

/**
 * Sets the drawable only on success and leaves the placeholder to the superclass.
 */
class SelectedIconTarget(val view: ImageView) : b {

    override fun b(placeholder: Drawable?) {
        super.b(placeholder)
    }

    override fun d(result: Drawable) {
        super.d(result)
        view.setImageDrawable(result)
    }
}

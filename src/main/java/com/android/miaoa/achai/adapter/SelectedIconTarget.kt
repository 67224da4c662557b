/*
 * Coil target that sets the loaded drawable on the given ImageView once loading succeeds; on start
 * the view keeps its current image.
 */
package com.android.miaoa.achai.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target

class SelectedIconTarget(val view: ImageView) : Target {

    override fun onStart(placeholder: Drawable?) {
        super.onStart(placeholder)
    }

    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        view.setImageDrawable(result)
    }
}

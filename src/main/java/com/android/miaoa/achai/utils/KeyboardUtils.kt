package com.android.miaoa.achai.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    fun hideSoftInput(view: View) {
        val manager = view.context.getSystemService(InputMethodManager::class.java) ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * True when the soft keyboard covers more than a quarter of the window: the visible part of
     * the content is that much shorter than the root view.
     */
    fun isSoftInputVisible(activity: Activity): Boolean {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.height
        return height > 0 && height - visible.bottom > height / 4
    }

    /**
     * True while the input method is attached to a view of this activity.
     */
    fun isSoftInputActive(activity: Activity): Boolean {
        val manager = activity.getSystemService(InputMethodManager::class.java) ?: return false
        val focus = activity.currentFocus ?: return false
        return manager.isActive(focus)
    }
}

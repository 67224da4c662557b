/*
 * Shows a ToastView message inside a given root view. A null root or null or empty text is
 * silently ignored, and any exception from creating or showing the view is printed.
 */
package app.util

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.android.miaoa.achai.ui.widget.ToastView

object ToastHelper {

    fun showToastByResId(rootView: ViewGroup?, @StringRes resId: Int){
        // A null rootView gives null text here, and showToast then returns.
        showToast(rootView, rootView?.context?.getString(resId))
    }

    fun showToast(rootView: ViewGroup?, text: CharSequence?) {
        if(rootView == null) {
            return
        }
        if (text.isNullOrEmpty()) {
            return
        }
        try {
            ToastView
                .create(rootView, text)
                .show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

}

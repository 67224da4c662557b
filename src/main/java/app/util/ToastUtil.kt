/*
 * Shows messages in a custom, top-aligned toast. One toast and its text view are kept in
 * file-level state so that repeated calls reuse them. The first call builds the toast, and later
 * calls only swap its text. When the toast hides, that state is cleared, so the next call builds a
 * fresh one.
 */
package app.util

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.android.miaoa.achai.databinding.LayoutToastCustomBinding

/*
 * 显示吐司工具
 */

private var toast: Toast? = null

private var messageView: TextView? = null

/**是否正在显示 */
private var shown: Boolean = false

object ToastUtil {

/**
 * 显示Toast提示信息
 * @param context 任意一个Context对象，不要求是Activity对象
 * @param resId Toast显示的文字内容的资源编号
 */
fun showToastRes(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    // A null context yields a null string, which showToast drops without showing anything.
    showToast(context, context?.getString(resId), duration)
}

/**
 * 显示Toast提示信息
 * @param context 任意一个Context对象，不要求是Activity对象
 * @param sequence Toast显示的文字内容
 */
fun showToast(context: Context?, sequence: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (context == null) {
        return
    }

    try {
        if (sequence.isNullOrEmpty()) {
            return
        }

        if (null == toast) {
            // The application context is used instead of the caller's context.
            val applicationContext = context.applicationContext
            toast = Toast.makeText(applicationContext, sequence, duration)
            val binding = LayoutToastCustomBinding.inflate(LayoutInflater.from(applicationContext))
            messageView = binding.content
            messageView?.text = sequence
            // Android R and later report visibility through Toast.Callback; older versions infer
            // it from the custom view attaching to and detaching from its window. Both paths reset
            // the shared state on hide.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast?.addCallback(object : Toast.Callback() {
                    override fun onToastHidden() {
                        super.onToastHidden()
                        shown = false
                        messageView = null
                        toast = null
                    }

                    override fun onToastShown() {
                        super.onToastShown()
                        shown = true
                    }
                })
            } else {
                binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        shown = true
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        shown = false
                        messageView = null
                        toast = null
                    }
                })
            }
            toast?.setView(binding.root)
            toast?.setGravity(Gravity.TOP, 0, 0)
        } else {
            messageView?.text = sequence
        }
        // While a toast is visible, the text set above updates it in place, and show is not called
        // again.
        if (!shown) {
            toast?.show()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Any failure drops the cached toast, so the next call rebuilds it from scratch.
        messageView = null
        toast = null
    }
}

}

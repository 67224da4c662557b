package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.miaoa.achai.ui.dialog.LoadingDialog

/**
 * One loading dialog for the whole app: show puts it over the given screen (closing one that is
 * still open), dismiss closes it. Nothing is shown once the screen has saved its state.
 */
object LoadingHelper {

    private const val TAG = "LoadingHelper"

    private var dialog: LoadingDialog? = null

    fun show(activity: FragmentActivity?) {
        show(activity?.supportFragmentManager)
    }

    /**
     * A dialog or fragment shows the loading dialog over its host activity.
     */
    fun show(fragment: Fragment) {
        show(fragment.activity)
    }

    private fun show(fragmentManager: FragmentManager?) {
        if (fragmentManager == null || fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        dismiss()
        val loadingDialog = LoadingDialog()
        loadingDialog.withCancelable(false)
        loadingDialog.show(fragmentManager, TAG)
        dialog = loadingDialog
    }

    fun dismiss() {
        val loadingDialog = dialog ?: return
        dialog = null
        if (loadingDialog.isAdded || loadingDialog.fragmentManager != null) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Dialog callback base: subclasses must handle the action, while the opened and closed hooks
 * default to doing nothing.
 */
package app.ui.callback

import com.android.miaoa.achai.ui.widget.autobill.CustomBaseDialog

abstract class DialogListener {
    abstract fun onDialogAction(dialog: CustomBaseDialog)

    open fun onDialogOpened(dialog: CustomBaseDialog) {}

    open fun onDialogClosed(dialog: CustomBaseDialog) {}
}

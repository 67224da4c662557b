package app.ui.callback

/**
 * The answer to a confirm dialog: onConfirm for the confirm button, onCancel when it closes
 * otherwise.
 */
interface ConfirmCallback {
    fun onConfirm()
    fun onCancel()
}

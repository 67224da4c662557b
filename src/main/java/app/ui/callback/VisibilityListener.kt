/*
 * KeyboardVisibilityObserver calls onShow when the visible height shrinks and onDismiss when it
 * grows back.
 */
package app.ui.callback

/**
 * 显示/隐藏回调
 */
interface VisibilityListener {
    fun onShow()
    fun onDismiss()
}

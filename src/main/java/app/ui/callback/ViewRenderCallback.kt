package app.ui.callback

/**
 * Told when a view built off screen has finished drawing its content (its images loaded), so it
 * can be captured.
 */
interface ViewRenderCallback {
    fun onRendered()
}

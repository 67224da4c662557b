/*
 * Callback that delivers one non-null string of text.
 */
package app.ui.callback

interface TextCallback {
    fun onText(text: String)
}

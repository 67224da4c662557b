package app.ui.callback

interface ResultCallback<T> {
    fun onResult(result: T?)
}

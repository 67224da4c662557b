package app.ui.callback

interface ValueCallback2<T> {
    fun onValue(value: T?)
}

package dispatcher

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers that view models and repositories run their work on. One instance is provided
 * for the whole app by ApplicationComponentModel.provideDispatcherProvider; tests can hand in
 * their own dispatchers instead.
 */
class DispatcherProvider(
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val default: CoroutineDispatcher
) {
    /** The io dispatcher under the names some callers use for it. */
    val IO: CoroutineDispatcher get() = io
    val ioDispatcher: CoroutineDispatcher get() = io

    fun io(): CoroutineDispatcher = io

    /** CPU-bound work off the main thread. */
    fun background(): CoroutineDispatcher = default
}

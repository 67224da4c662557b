package app.util

import kotlinx.coroutines.sync.Mutex

/**
 * Locks that keep two coroutines from writing the same local tables at once: mutex for bills and
 * budgets (the home screen's sync and the automatic bookkeeping both write them), memberMutex for
 * book members, assetsMutex for the fund accounts the home sync saves while it holds mutex.
 */
object DaoLocks {
    val mutex = Mutex()
    val assetsMutex = Mutex()
    val memberMutex = Mutex()
}

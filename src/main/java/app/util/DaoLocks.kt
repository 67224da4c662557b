package app.util

import kotlinx.coroutines.sync.Mutex

/**
 * Locks that keep two coroutines from writing the same local tables at once: mutex for bills and
 * budgets (the home screen's sync and the automatic bookkeeping both write them), memberMutex for
 * book members.
 */
object DaoLocks {
    val mutex = Mutex()
    val memberMutex = Mutex()
}

/*
 * Keeps a process-wide clock adjusted by a reference time given to syncTime. It stores the offset
 * between that time and elapsedRealtime, and currentTime adds the offset back. Before any sync,
 * currentTime returns the device wall clock.
 */
package app.util

import android.os.SystemClock
import kotlin.LazyThreadSafetyMode

class TimeSync {

    companion object {

        private val instance: TimeSync by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeSync()
        }

        @Synchronized
        fun currentTime(): Long {
            return if (instance.offsetSynced) {
                // Example: syncing with 1,000,000 when elapsedRealtime is 400,000 stores an offset
                // of 600,000. Five seconds later this returns 605,000, however the device clock
                // has been changed.
                instance.clockOffset + SystemClock.elapsedRealtime()
            } else {
                System.currentTimeMillis()
            }
        }

        @Synchronized
        fun syncTime(time: Long): Long {
            instance.clockOffset = time - SystemClock.elapsedRealtime()
            instance.offsetSynced = true
            return time
        }

    }

    private var offsetSynced = false
    private var clockOffset = 0L

}

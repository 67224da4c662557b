package app.util

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

/**
 * The date rules behind the bill list, the calendar and the month pickers: "today" and "this
 * month" follow the server-synced clock, and bill days and month bounds are yyyyMMddHHmmss
 * numbers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilTest {

    private val defaultZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        // 2024-02-29 10:30:00 in Shanghai.
        TimeSync.syncTime(DateUtil.parseMillis("20240229103000", "yyyyMMddHHmmss"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(defaultZone)
    }

    @Test
    fun todayAndCurrentMonthFollowSyncedTime() {
        assertTrue(DateUtil.isToday(20240229000000L))
        assertFalse(DateUtil.isToday(20240228235959L))
        assertTrue(DateUtil.isCurrentMonth(2024, 2))
        assertFalse(DateUtil.isCurrentMonth(2024, 3))
        assertEquals(2024, DateUtil.getYear())
        assertEquals(2, DateUtil.getCurrentMonth())
        assertEquals(29, DateUtil.getCurrentDayOfMonth())
    }

    @Test
    fun monthRangesCoverWholeDays() {
        assertEquals(29, DateUtil.getDaysInMonth(2024, 2))
        assertEquals(28, DateUtil.getDaysInMonth(2023, 2))
        // Month bounds come as bill-day numbers, so a bill's day can be compared with them.
        assertEquals(20240201000000L, DateUtil.getMonthStart(2024, 2))
        assertEquals(20240229235959L, DateUtil.getMonthEnd(2024, 2))
        val dayStart = DateUtil.parseMillis("2024-02-29 00:00:00")
        assertTrue(DateUtil.isSameDay(dayStart, DateUtil.parseMillis("2024-02-29 23:59:59")))
        assertFalse(DateUtil.isSameDay(dayStart, DateUtil.parseMillis("2024-03-01 00:00:00")))
    }

    @Test
    fun billDayNumbersRoundTrip() {
        val millis = DateUtil.parseMillis("2024-02-29 10:30:00")
        assertEquals(20240229103000L, DateUtil.formatMillisAsNumber(millis))
        assertEquals(millis, DateUtil.parseMillis(DateUtil.formatMillisAsNumber(millis).toString(), "yyyyMMddHHmmss"))
    }
}

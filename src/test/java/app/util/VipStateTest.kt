package app.util

import android.app.Application
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.entity.user.User
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The VIP state that the Mine, VIP and ticket screens show comes from the stored user's
 * vip.expireDate compared with the server-synced clock (TimeSync), not with the device clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipStateTest {

    private val serverNow = 1_700_000_000_000L
    private val day = 86_400_000L

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        TimeSync.syncTime(serverNow)
    }

    private fun storeUser(expireDate: Date?, withVip: Boolean = true) {
        AppPreferences.user = User(id = 7L, vip = if (withVip) AdFreeEntity(true, expireDate) else null)
    }

    @Test
    fun vipStateFollowsExpiryAgainstServerTime() {
        storeUser(Date(serverNow + day))
        assertTrue(AppPreferences.isVip)
        assertEquals(1, AppPreferences.isForeverVip)

        storeUser(Date(serverNow - 1))
        assertFalse(AppPreferences.isVip)
        assertEquals(0, AppPreferences.isForeverVip)

        // 50 years or more left counts as a lifetime membership.
        storeUser(Date(serverNow + 1_576_800_000_000L))
        assertTrue(AppPreferences.isVip)
        assertEquals(2, AppPreferences.isForeverVip)
    }

    @Test
    fun missingVipOrExpiryIsNeverVip() {
        storeUser(null, withVip = false)
        assertFalse(AppPreferences.isVip)
        assertEquals(0, AppPreferences.isForeverVip)

        storeUser(null)
        assertFalse(AppPreferences.isVip)
        assertEquals(0, AppPreferences.isForeverVip)
    }

    @Test
    fun serverTimeNotDeviceTimeDecides() {
        // Both instants lie years before the device's own clock, so only the synced server time
        // makes this membership current.
        TimeSync.syncTime(1_000_000_000_000L)
        storeUser(Date(1_100_000_000_000L))
        assertTrue(AppPreferences.isVip)
        TimeSync.syncTime(1_100_000_000_001L)
        assertFalse(AppPreferences.isVip)
    }
}

package com.android.miaoa.achai.base

import android.net.ConnectivityManager
import app.util.AppPreferences
import com.android.miaoa.achai.utils.NativeUtil
import com.umeng.cconfig.UMRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Application's start on a fresh install (no privacy agreement: local setup only) and on the
 * start after the user has agreed (network, analytics, remote config, ad and push SDKs too).
 */
@RunWith(RobolectricTestRunner::class)
class AchaiApplicationStartTest {

    @Test
    fun onCreateRunsWholeBeforeAndAfterThePrivacyAgreement() {
        val app = RuntimeEnvironment.getApplication() as AchaiApplication
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Robolectric has just run onCreate for a fresh install.
        assertTrue(AchaiApplication.isAppInitialized())
        assertTrue(NativeUtil.isInit())
        assertTrue(connectivity.networkCallbacks.isEmpty())

        AppPreferences.isPrivacyAgree = true
        app.onCreate()

        assertEquals(1, connectivity.networkCallbacks.size)
        assertEquals("3000", UMRemoteConfig.getInstance().getConfigValue("splash_request_interval_millis"))
        assertEquals("原文", NativeUtil.decrypt(NativeUtil.encrypt("原文")!!))
    }
}

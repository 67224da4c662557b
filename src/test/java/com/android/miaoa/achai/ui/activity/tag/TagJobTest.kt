package com.android.miaoa.achai.ui.activity.tag

import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Tags: a new user creates a tag for the current book on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TagJobTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("achai.api.baseUrl", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun newUserCreatesATag() {
        signInAsTourist()
        loadSetting()
        CreateTagActivity.start(host(), AppPreferences.currentBookId)
        val create = follow(CreateTagActivity::class.java).get()

        // A name of spaces is no name.
        create.binding.etName.setText("   ")
        create.binding.tvConfirm.performClick()
        assertEquals(create.getString(R.string.please_enter_tag_name), latestToast())
        assertFalse(create.isFinishing)

        create.binding.etName.setText("旅行")
        create.binding.tvConfirm.performClick()
        waitFor("the tag saved") { create.isFinishing }
        assertEquals(create.getString(R.string.create_tag_success), latestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

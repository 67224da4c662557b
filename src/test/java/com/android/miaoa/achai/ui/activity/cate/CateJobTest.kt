package com.android.miaoa.achai.ui.activity.cate

import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Categories: a new user creates an expense category with an icon. */
@RunWith(RobolectricTestRunner::class)
class CateJobTest {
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
    fun newUserCreatesACategoryWithAnIcon() {
        signInAsTourist()
        CreateCateActivity.start(host(), 1)
        val create = follow(CreateCateActivity::class.java).get()
        waitFor("the icons") { create.iconAdapter.data.any { it != null } }

        create.binding.etName.setText("宠物")
        create.binding.tvConfirm.performClick()
        assertEquals(create.getString(R.string.please_select_category_icon), latestToast())
        assertFalse(create.isFinishing)

        // What a tap on an icon does.
        create.iconAdapter.selectedId = create.iconAdapter.data.first { it != null }!!.id
        create.binding.tvConfirm.performClick()
        waitFor("the category saved") { create.isFinishing }
        assertEquals(create.getString(R.string.crate_category_success), latestToast())
    }
}

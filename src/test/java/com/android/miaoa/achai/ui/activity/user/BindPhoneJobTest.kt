/*
 * Runs BindPhoneActivity under Robolectric after a tourist sign-in, using the server from the
 * class's ServerRule. The first test checks that a ten-digit number is refused before any code
 * request. It then binds an eleven-digit number with code 123456 and expects the screen to finish
 * with RESULT_OK. The second test checks that confirming without a code only shows the enter-code
 * toast, leaves the screen open and sets no result.
 */
package com.android.miaoa.achai.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import com.android.miaoa.achai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account: a tourist binds a phone on the server stand-in; a bad number is refused. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun touristBindsAPhoneAfterABadNumberIsRefused() {
        signInAsTourist()
        // The activity is built straight from an explicit intent and is not started from another
        // screen.
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, Intent(app, BindPhoneActivity::class.java)).setup().get()

        bind.binding.etPhone.setText("1380013800")
        bind.binding.tvGetCode.performClick()
        assertEquals(bind.getString(R.string.phone_number_format_error), latestToast())
        // No request was sent, so the view model's result LiveData is still null.
        assertNull(bind.viewModel.resultLiveData.value)

        bind.binding.etPhone.setText("13800138001")
        bind.binding.tvGetCode.performClick()
        // The code request completes asynchronously, and its success toast marks the point where
        // the code can be typed.
        waitFor("the code sent") { latestToast() == bind.getString(R.string.verification_code_sent_successfully) }
        bind.binding.etCode.setText("123456")
        bind.binding.btnConfirm.performClick()
        waitFor("the binding") { bind.isFinishing }
        assertEquals(bind.getString(R.string.phone_number_binding_succeeded), latestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(bind).resultCode)
    }

    @Test
    fun aMissingCodeSendsNothing() {
        signInAsTourist()
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, Intent(app, BindPhoneActivity::class.java)).setup().get()
        bind.binding.etPhone.setText("13800138001")
        bind.binding.btnConfirm.performClick()
        // Idling runs any posted work first, so the checks below see whatever the click caused.
        shadowOf(getMainLooper()).idle()
        assertEquals(bind.getString(R.string.enter_verification_code_hint), latestToast())
        assertFalse(bind.isFinishing)
        assertNull(bind.viewModel.result.value)
    }
}

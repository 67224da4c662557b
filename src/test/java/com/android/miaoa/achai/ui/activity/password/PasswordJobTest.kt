/*
 * Tests the password lock under Robolectric without a server. PasswordActivity gates the lock on
 * VIP status. PasswordInputActivity, opened with a mode number, sets, checks and changes a
 * four-digit code typed on its own keypad. The code lives in AppPreferences.passwordNumber; tests
 * may set it, and clear empties it after each test so the next one starts with none. Started
 * activities are taken from Robolectric's shadow application and built by hand, and the looper is
 * advanced so the refusal has run its course before the field is checked.
 */
package com.android.miaoa.achai.ui.activity.password

import android.app.Application
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import app.util.AppPreferences
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The password lock: PasswordActivity turns it on only for VIP users, and
 * PasswordInputActivity sets, checks and changes the four-digit password.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordJobTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        AppPreferences.passwordNumber = ""
    }

    /** VIP only by code in the test. */
    private fun becomeVip() {
        // The membership expires 86,400,000 ms (24 hours) after the synced current time, so it
        // counts as active for the whole test.
        AppPreferences.user = AppPreferences.user.copy(vip = AdFreeEntity(true, Date(TimeSync.currentTime() + 86_400_000L)))
    }

    @Test
    fun vipUserTurnsTheLockOnBySettingAndConfirmingAPassword() {
        becomeVip()
        val settings = Robolectric.buildActivity(PasswordActivity::class.java).setup()
        assertFalse(settings.get().binding.checkBoxPassword.isChecked)
        settings.get().binding.viewPassword.performClick()
        // nextStartedActivity pops the intent the click recorded, and the input screen is then
        // built from that same intent.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PasswordInputActivity::class.java.name, next.component?.className)

        val input = Robolectric.buildActivity(PasswordInputActivity::class.java, next).setup().get()
        type(input, "1234")
        // After four digits, the screen asks for the same code again.
        assertEquals(input.getString(R.string.password_setting_input_again), input.binding.tvHint.text.toString())
        type(input, "1234")
        // The second matching entry stores the code and closes the screen.
        assertEquals("1234", AppPreferences.passwordNumber)
        assertTrue(input.isFinishing)

        // The checkbox is expected to reflect the stored password once the settings screen
        // resumes.
        settings.pause().resume()
        assertTrue(settings.get().binding.checkBoxPassword.isChecked)
    }

    @Test
    fun freeUserIsSentToVipAndNoPasswordIsSet() {
        val settings = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        settings.binding.viewPassword.performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The queue is now empty, so no other screen, such as the password input, was started.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("", AppPreferences.passwordNumber)
    }

    @Test
    fun aConfirmationThatDiffersIsRefused() {
        // Mode 0 behaves here like setting a new code: an entry, then a confirmation.
        val input = open(0)
        type(input, "1234")
        type(input, "4321")
        shakeEnds()
        assertFalse(input.isFinishing)
        assertEquals("", AppPreferences.passwordNumber)
        assertEquals("", input.binding.petPwd.text.toString())
    }

    @Test
    fun theLockRefusesAWrongPasswordAndCannotBeLeftByBack() {
        AppPreferences.passwordNumber = "1234"
        // Mode 3 is the lock itself, which checks entries against the stored 1234.
        val input = open(3)
        type(input, "9999")
        shakeEnds()
        assertFalse(input.isFinishing)
        assertEquals("", input.binding.petPwd.text.toString())
        // Back is sent as a key-down and key-up pair, and the lock stays open after both.
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(input.isFinishing)
        type(input, "1234")
        assertTrue(input.isFinishing)
    }

    @Test
    fun changingThePasswordNeedsTheOldOne() {
        AppPreferences.passwordNumber = "1234"
        // Mode 4 changes the password: the old code first, then the new one twice.
        val input = open(4)
        type(input, "5555")
        shakeEnds()
        // A wrong old code leaves the screen asking for the old one again.
        assertEquals(input.getString(R.string.password_modify_input_old), input.binding.tvHint.text.toString())
        type(input, "1234")
        type(input, "5678")
        type(input, "5678")
        assertEquals("5678", AppPreferences.passwordNumber)
        assertTrue(input.isFinishing)
    }

    private fun open(type: Int): PasswordInputActivity {
        // start needs a calling activity, so a plain one is built; the intent it fires is then
        // taken from the shadow application.
        PasswordInputActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), type)
        return Robolectric.buildActivity(PasswordInputActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** Types the digits on the screen's own keypad. */
    private fun type(input: PasswordInputActivity, digits: String) {
        val keys = with(input.binding) {
            listOf(tvNumZero, tvNumOne, tvNumTwo, tvNumThree, tvNumFour, tvNumFive, tvNumSix, tvNumSeven, tvNumEight, tvNumNine)
        }
        for (digit in digits) {
            // digit - '0' gives the key's index; for example, '7' - '0' = 7 selects tvNumSeven.
            keys[digit - '0'].performClick()
        }
    }

    /**
     * Advances the main looper by one second, so the shake and the clearing that follow a refused
     * code have run.
     */
    private fun shakeEnds() = shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}

/*
 * Drives the push intent service by calling its callbacks directly, with the application as
 * context. A client id callback must be stored in AppPreferences.gtCid. A transparent message
 * whose JSON payload has the action "activity" must start SplashActivity as a new task, carrying
 * status "5", the target class name and its parameters as extras. A message with another action,
 * or a payload that is not JSON, must start nothing.
 */
package com.android.miaoa.achai.service

import android.app.Application
import android.content.Intent
import app.util.AppPreferences
import com.android.miaoa.achai.ui.activity.SplashActivity
import com.android.miaoa.achai.ui.activity.remind.RemindActivity
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: the Getui service stores the client id and opens a screen from a transparent message. */
@RunWith(RobolectricTestRunner::class)
class AchaiIntentServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly created service.
     */
    private val service = Robolectric.buildService(AchaiIntentService::class.java).create().get()

    /**
     * Wraps the JSON as the UTF-8 payload of a transparent message, which is the only part of the
     * message the service is given here.
     */
    private fun message(json: String) = GTTransmitMessage().apply { payload = json.toByteArray(Charsets.UTF_8) }

    @Test
    fun storesTheClientIdAndOpensTheScreenThePushNames() {
        service.onReceiveClientId(app, "cid-1")
        assertEquals("cid-1", AppPreferences.gtCid)

        service.onReceiveMessageData(app, message("""{"action":"activity","className":"${RemindActivity::class.java.name}","classPrams":"{}"}"""))
        // nextStartedActivity takes the oldest recorded start off the shadow application's queue,
        // so this is the first and only screen started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        assertEquals("5", started.getStringExtra("STATUS"))
        assertEquals(RemindActivity::class.java.name, started.getStringExtra("CLAZZ"))
        assertEquals("{}", started.getStringExtra("JSON"))
        // Starting an activity from the application context, not from an activity, needs the
        // new-task flag.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun otherActionsAndUnreadablePayloadsOpenNothing() {
        service.onReceiveMessageData(app, message("""{"action":"notice","className":"x"}"""))
        service.onReceiveMessageData(app, message("not json"))
        // Null after both messages means neither of them started an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

package com.android.miaoa.achai

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.user.LoginActivity
import com.android.miaoa.achai.ui.dialog.PrivacyPolicyDialog
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The start command (not one of the tests: run it with `mvn -o -B test -Dtest=StartApp`). Starts the
 * server stand-in, launches the app from its launcher intent on a fresh install, agrees to the
 * privacy policy, signs in by phone and code, and once the main screen shows prints its visible
 * texts and saves a screenshot to target/start-app/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StartApp {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("achai.api.baseUrl", server.baseUrl)
            println("Server stand-in: ${server.baseUrl}")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher intent: ${launch.component?.className}")
        open(launch)
        val login = open(nextScreen()) as LoginActivity
        (login.supportFragmentManager.findFragmentByTag("PrivacyPolicyDialog") as PrivacyPolicyDialog?)
            ?.binding?.btnAgree?.performClick()
        login.binding.cbAgree.isChecked = true
        login.binding.etPhone.setText("13800138000")
        login.binding.tvGetCode.performClick()
        login.binding.etCode.setText("123456")
        login.binding.btnLogin.performClick()
        val main = open(nextScreen()) as MainActivity
        settle(2_000L)

        val page = main.binding.viewPager.currentItem
        println("Screen: ${main.javaClass.name}, tab $page (${main.supportFragmentManager.findFragmentByTag("f$page")?.javaClass?.simpleName})")
        println("Visible texts:")
        val root = main.window.decorView
        visibleTexts(root).forEach { println("  $it") }
        val file = File(System.getProperty("build.dir") ?: "target", "start-app/main.png")
        file.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot (${root.width}x${root.height}): ${file.absolutePath}")
    }

    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("Opens ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits, running the main looper, for the screen the app starts next. */
    private fun nextScreen(): Intent {
        val end = System.currentTimeMillis() + 15_000L
        while (true) {
            shadowOf(getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < end) { "no screen was started" }
            Thread.sleep(20)
        }
    }

    /** Lets the screen's requests to the server come back. */
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        // A page of the pager that lies off the screen is attached, but nothing of it is on screen.
        val onScreen = view.getGlobalVisibleRect(Rect())
        val own = if (onScreen && view is TextView && !view.text.isNullOrBlank()) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}

package com.android.miaoa.achai.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.api.DataApiDataSource
import com.android.miaoa.achai.di.ApplicationComponentModel
import com.android.miaoa.achai.ui.activity.book.BookActivity
import dialog.TouristLoginRepository
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import network.HeaderInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** What the job tests share: a signed-in free user, the screens the app starts, its toasts. */
object JobScreens {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** A client of the server stand-in, as the app builds it. */
    fun api() = DataApiDataSource().apply { service = ApplicationComponentModel().provideAchaiService() }

    /** Signs a new user in as a tourist on the server stand-in, as StartJobTest does. */
    fun signInAsTourist() = runBlocking {
        // The request header is cached process-wide; this test's device is a new one.
        HeaderInterceptor.setHeaderDirty(true)
        AppPreferences.isPrivacyAgree = true
        val login = TouristLoginRepository().apply {
            dataApiDataSource = api()
        }
        val result = login.loginByDevice()
        assertTrue(result.msg, result.isSuccess)
        login.saveLoginUser(result.data!!, "游客")
    }

    /** Signs in as the tourist of another device (the stand-in makes one member a device). */
    fun onDevice(device: String) {
        AppPreferences.androidId = device
        signInAsTourist()
        loadSetting()
    }

    /** What the home sync keeps of the server's user setting: the current book among it. */
    fun loadSetting() = runBlocking {
        val result = api().getUserSetting()
        assertTrue(result.msg, result.isSuccess)
        AppPreferences.userSetting = result.data!!
    }

    /** A screen of the app's to start others from, as Mine does. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Opens the book list (Mine's "books"), which fetches the user's books into the local store. */
    fun openBooks(): ActivityController<BookActivity> {
        BookActivity.start(host())
        val books = follow(BookActivity::class.java)
        waitFor("the books") { books.get().viewModel.getBillBookList().value?.isNotEmpty() == true }
        return books
    }

    /** Opens the screen the app has just started, which must be of the given class. */
    fun <T : Activity> follow(type: Class<T>): ActivityController<T> {
        val next: Intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup()
    }

    /** Picks the first category of the record screen's page on show, once the categories have come. */
    fun chooseFirstCategory(edit: FragmentActivity) {
        val cates = edit.supportFragmentManager.fragments.first { it.isVisible && it.view?.findViewById<RecyclerView>(R.id.rv) != null }
            .requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the categories") { (cates.adapter?.itemCount ?: 0) > 0 }
        cates.measure(0, 0); cates.layout(0, 0, 1080, 1920)
        cates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** The app's toasts show their text in their own view. */
    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    /** Runs the main looper until the work on the app's other threads has led to the condition. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000L
        while (true) {
            shadowOf(getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** A plain PNG of the given size, as a picture on the device would be. */
    fun png(width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    @Suppress("UNCHECKED_CAST")
    fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** FileProvider keeps each authority's folders for the process; each test has its own folders. */
    fun resetFileProvider() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}

/** The server stand-in for a test class, on a free loopback port, set as the app's base URL before the app starts. */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start(0)
        System.setProperty("achai.api.baseUrl", server.baseUrl)
    }

    override fun after() = server.stop()
}

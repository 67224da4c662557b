package com.android.miaoa.achai.ui.activity.bill

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.base.PermissionActivity
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.chooseFirstCategory
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.png
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.ServerRule
import com.android.miaoa.achai.ui.dialog.ImagePickResultDialog
import com.android.miaoa.achai.ui.dialog.ImageSelectorDiaLog
import com.android.miaoa.achai.ui.fragment.bill.BillFragment
import com.android.miaoa.achai.ui.fragment.bill.FlowingWaterFragment
import com.evretec.library.imagepreview.GPreviewActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A bill's picture remarks as a signed-in free user: picked from the album, seen in the bill's detail,
 * kept by the server and shown again from its urls; a photo from the camera; an empty album.
 */
@RunWith(RobolectricTestRunner::class)
class PictureJobTest {
    @get:Rule
    val stub = ServerRule()

    private val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    @Test
    fun picturesFromTheAlbumAndTheCameraGoWithTheBillToTheServerAndAreSeenInItsDetail() {
        signInAsTourist()
        var main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the synced book") { AppPreferences.defaultBook.id > 0 }

        // An empty album gives nothing to pick.
        var edit = newBill(main.get())
        pick(edit, R.id.tv_album)
        assertNull(dialog(edit.supportFragmentManager, ImagePickResultDialog::class.java))

        // Two pictures in the album, told apart by their sizes: both are picked, newest first, and go with the bill.
        album.mkdirs()
        val sizes = listOf(4 to 3, 3 to 5)
        val bytes = sizes.mapIndexed { i, (width, height) ->
            png(width, height).also { File(album, "picture$i.png").apply { writeBytes(it); setLastModified(System.currentTimeMillis() - i * 60_000L) } }
        }
        pick(edit, R.id.tv_album)
        save(edit, pictures = 2, billsWithPictures = 1)
        val urls = runBlocking { api().getBillList(0) }.data!!.bills.single().images!!.map { it.url!! }
        assertEquals(bytes.map { it.toList() }, urls.map { URL(it).readBytes().toList() })

        // The detail shows both; a tap opens the preview.
        val detail = openDetail(main.get(), sizes)
        detail.binding.ivImageRemarkFirst.performClick()
        follow(GPreviewActivity::class.java)

        // The camera's photo goes with a second bill.
        edit = newBill(main.get())
        pick(edit, R.id.tv_camera)
        save(edit, pictures = 1, billsWithPictures = 2)

        // On a fresh install, with no bill kept and no picture left in the album, the pictures come from the server's urls.
        album.listFiles()!!.forEach { it.delete() }
        main.pause().stop().destroy()
        SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("DELETE FROM bill") }
        AppPreferences.lastUpdateTime = 0
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        openDetail(main.get(), sizes)
    }

    /** Opens the record screen from the main screen with an amount and the first category. */
    private fun newBill(main: MainActivity): BillEditActivity {
        main.binding.tvAddBill.performClick()
        val edit = follow(BillEditActivity::class.java).get()
        edit.findViewById<TextView>(R.id.tv_num_one).performClick()
        chooseFirstCategory(edit)
        return edit
    }

    /** The picture control, then the selector's album or camera, with the permission granted. */
    private fun pick(edit: BillEditActivity, source: Int) {
        edit.findViewById<ImageView>(R.id.iv_camera_view).performClick()
        val selector = waitForDialog(edit.supportFragmentManager, ImageSelectorDiaLog::class.java)
        selector.requireView().findViewById<TextView>(source).performClick()
        grant(edit)
        waitFor("the picker's answer") { dialog(edit.supportFragmentManager, ImageSelectorDiaLog::class.java) == null }
    }

    /** Keeps the picked pictures with the bill and saves it; the server then counts that many bills with pictures. */
    private fun save(edit: BillEditActivity, pictures: Int, billsWithPictures: Int) {
        val picked = waitForDialog(edit.supportFragmentManager, ImagePickResultDialog::class.java)
        assertEquals(pictures, field<List<*>>(picked, "billImages").size)
        picked.binding.confirmImage.performClick()
        edit.findViewById<TextView>(R.id.tv_num_confirm).performClick()
        waitFor("$billsWithPictures bills with pictures on the server") { runBlocking { api().imageBillCount() }.data == billsWithPictures }
    }

    /** Answers the app's permission screen as a user who allows it. */
    private fun grant(activity: Activity) {
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PermissionActivity::class.java.name, started.component?.className)
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)
        shadowOf(getMainLooper()).idle()
    }

    /** The bill with two pictures, opened from the bill tab's list; its detail shows the pictures of these sizes. */
    private fun openDetail(main: MainActivity, sizes: List<Pair<Int, Int>>): BillDetailActivity {
        main.binding.rbBill.performClick()
        val bills = main.supportFragmentManager.findFragmentByTag("f1") as BillFragment
        val list = bills.childFragmentManager.findFragmentByTag("f0") as FlowingWaterFragment
        val rows = field<BillAdapter>(list, "billAdapter")
        waitFor("the bill listed") { rows.data.any { !it.images.isNullOrEmpty() } }
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // The list's own header comes before the rows.
        val row = rows.data.indexOfFirst { (it.images?.size ?: 0) == 2 } + 1
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.rl_bill).performClick()
        val detail = follow(BillDetailActivity::class.java).get()
        waitFor("the pictures shown") { listOf(detail.binding.ivImageRemarkFirst, detail.binding.ivImageRemarkMiddle).map { sizeOf(it) } == sizes }
        return detail
    }

    private fun <T : Fragment> dialog(fragments: FragmentManager, type: Class<T>): T? =
        fragments.fragments.filterIsInstance(type).firstOrNull()

    private fun <T : Fragment> waitForDialog(fragments: FragmentManager, type: Class<T>): T {
        waitFor(type.simpleName) { dialog(fragments, type) != null }
        return dialog(fragments, type)!!
    }

    private fun sizeOf(view: ImageView): Pair<Int, Int>? = (view.drawable as? BitmapDrawable)?.bitmap?.let { it.width to it.height }
}

/*
 * Walks the book list's scan button through the camera permission screen and the scanner, with a
 * preview frame that holds a real invite code as a QR image, then checks that the result opens the
 * book's detail screen. Each started activity is built by hand from the intent the previous one
 * asked for, and results are handed back with receiveResult, so the steps must run in this order.
 * frameShowing reads the scanner's camera resolution and framing rectangle, which it can only do
 * after surfaceCreated has been signalled.
 */
package com.android.miaoa.achai.zxing

import android.Manifest
import android.app.Activity
import android.view.SurfaceHolder
import app.util.AppPreferences
import com.android.miaoa.achai.base.PermissionActivity
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.book.BookDetailActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Joining a book by scanning its invitation QR code with the camera, from the book list (J10). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ScanCodeJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun scanningAnInvitationCodeOpensTheBookToJoin() {
        signInAsTourist()
        loadSetting()
        // The current book's invite code comes straight from the server; data!! fails the test if
        // the call gave none.
        val code = runBlocking {
            api()
                .getInviteCode(AppPreferences.userSetting.currBillsBookId)
        }.data!!
        val books = openBooks().get()

        // The scan asks for the camera first.
        books.binding.ivScan.performClick()
        // Granted before the permission screen is built, so that screen finishes with a granted
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val ask = shadowOf(books).nextStartedActivityForResult
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, ask.intent).setup().get()
        waitFor("the permission answer") { permission.isFinishing }
        // Handing the permission result back to the list is what makes it start the scanner next.
        shadowOf(books).receiveResult(ask.intent, shadowOf(permission).resultCode, null)

        val scanning = shadowOf(books).nextStartedActivityForResult
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java, scanning.intent).setup().get()
        val holder = scan.binding.sfv.holder
        // Signals surfaceCreated to every callback the scanner registered, as a real surface
        // would; toList copies the callbacks first.
        shadowOf(scan.binding.sfv).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val camera = CameraManager.get()

        // The camera hands over a landscape frame holding the code inside the scanning frame.
        shadowOf(camera.camera).invokePreviewCallback(frameShowing(code, camera))
        waitFor("the scan result") { scan.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // Drains the app's queue of started activities, so the check below only sees what the scan
        // result starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        shadowOf(books).receiveResult(scanning.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)

        waitFor("the book to join") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(BookDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** An NV21 camera frame whose quarter turn clockwise shows the QR code centred in the scanning frame. */
    private fun frameShowing(text: String, camera: CameraManager): ByteArray {
        // The camera resolution is landscape: x is the frame's width and y its height.
        val width = camera.cameraResolution.x
        val height = camera.cameraResolution.y
        val frame = camera.framingRectInPreview
        val side = minOf(frame.width(), frame.height())
        // The code fills a square as large as the shorter side of the framing rectangle, centred
        // on it.
        val qr = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val left = frame.centerX() - side / 2
        val top = frame.centerY() - side / 2
        // The portrait picture the scanner reads: `height` pixels a row, `width` rows.
        val portrait = ByteArray(width * height) { 255.toByte() }
        for (y in 0 until side) for (x in 0 until side) {
            // Dark modules are set to 0 in the portrait picture, offset by the square's top-left
            // corner.
            if (qr[x, y]) portrait[(top + y) * height + left + x] = 0
        }
        // NV21 stores width × height luma bytes followed by half as many chroma bytes, and 128 is
        // neutral chroma; for 1920 × 1080 that is 2,073,600 + 1,036,800 = 3,110,400 bytes.
        val data = ByteArray(width * height * 3 / 2) { 128.toByte() }
        // Landscape pixel (x, y) takes the portrait pixel at row x, column height − 1 − y; turning
        // the landscape frame a quarter clockwise therefore gives the portrait picture back.
        for (y in 0 until height) for (x in 0 until width) data[x + y * width] = portrait[x * height + height - 1 - y]
        return data
    }
}

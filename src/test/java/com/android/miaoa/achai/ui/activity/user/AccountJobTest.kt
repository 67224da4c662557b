/*
 * Covers the member's account screens against the ServerRule server, with each test starting from
 * a tourist sign-in. openUserInfo launches UserInfoActivity and follows it, and dialog waits for a
 * fragment of a given type to have a view. confirm waits out DeleteConfirmDialog's delayed button,
 * and answer returns results for screens started for a result. Results are checked on screen, in
 * AppPreferences, and on the server through api(). serverKnows switches the client to a saved
 * member so the server is asked as that member. The last test publishes an update and follows
 * About's dialog through the download to the install intent.
 */
package com.android.miaoa.achai.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import app.util.AppPreferences
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.PermissionActivity
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.png
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.resetFileProvider
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.UpdateDialog
import com.android.miaoa.achai.ui.dialog.UpdateNicknameDialog
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.HeaderInterceptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Account and profile: the member's page, its changes, sign-out, deletion, About and its update. */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    private fun openUserInfo(): ActivityController<UserInfoActivity> {
        // start and follow work as a pair: follow builds the activity that start has just
        // launched.
        UserInfoActivity.start(host())
        return follow(UserInfoActivity::class.java)
    }

    private fun <T> dialog(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T {
        // A fragment can be in the manager before its view is created. Waiting for the view keeps
        // binding lookups from failing, and the type's simple name labels the wait.
        waitFor(type.simpleName) { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(activity.supportFragmentManager.fragments.first { type.isInstance(it) })
    }

    /** DeleteConfirmDialog holds its confirm button back for three seconds (of the wall clock). */
    private fun confirm(activity: androidx.fragment.app.FragmentActivity) {
        val confirm = dialog(activity, DeleteConfirmDialog::class.java)
        // Right after opening, the button is not clickable. Each check then idles the main looper
        // for 500 ms of its clock until the button turns clickable.
        assertFalse(confirm.binding.btnConfirm.isClickable)
        waitFor("the countdown") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)); confirm.binding.btnConfirm.isClickable }
        confirm.binding.btnConfirm.performClick()
    }

    @Test
    fun memberSeesTheServersProfileAndChangesNicknameAndAvatar() {
        signInAsTourist()
        // The server's nickname is kept, and only the local copy is changed. Seeing serverName on
        // screen therefore proves the page loaded from the server.
        val serverName = AppPreferences.user.nickname
        AppPreferences.user = AppPreferences.user.copy(nickname = "旧名字")
        val info = openUserInfo().get()
        waitFor("the member from the server") { info.binding.tvNickname.text.toString() == serverName }
        assertEquals(AppPreferences.user.showId, info.binding.tvId.text.toString())
        // llHint is visible here before any phone is bound; the phone test sees it gone once a
        // phone is bound.
        assertEquals(View.VISIBLE, info.binding.llHint.visibility)

        info.binding.llNickname.performClick()
        val nickname = dialog(info, UpdateNicknameDialog::class.java)
        // A blank nickname is refused with a toast. A padded one is trimmed before saving, so " 小柴
        // " becomes 小柴 on screen, in AppPreferences and on the server.
        nickname.binding.etNickname.setText("   ")
        nickname.binding.btnConfirm.performClick()
        assertEquals(info.getString(R.string.nickname_cannot_be_empty), latestToast())
        nickname.binding.etNickname.setText(" 小柴 ")
        nickname.binding.btnConfirm.performClick()
        waitFor("the new nickname") { info.binding.tvNickname.text.toString() == "小柴" }
        assertEquals("小柴", AppPreferences.user.nickname)
        assertEquals("小柴", runBlocking { api().getUserInfo() }.data!!.nickname)

        // The avatar: storage permission, the system picker, the crop, then the upload.
        info.binding.llAvatar.performClick()
        // Each answer checks the next started-for-result intent by action or class name and
        // returns a result: first the permission is granted, then a picked image uri comes back.
        answer(info, PermissionActivity::class.java.name, Activity.RESULT_OK, null)
        answer(info, Intent.ACTION_PICK, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
        val crop = shadowOf(info).peekNextStartedActivityForResult().intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        val png = png(4, 3)
        // The crop intent's output extra names the file the app reads back, so a 4×3 PNG is
        // written there before the crop result is returned.
        File(crop.getParcelableExtra<Uri>("output")!!.path!!).apply { parentFile?.mkdirs() }.writeBytes(png)
        answer(info, "com.android.camera.action.CROP", Activity.RESULT_OK, null)
        // The upload has finished once the stored avatar url contains the UserCovers- path. The
        // bytes at that url must equal the PNG, and the shown bitmap must be 4 pixels wide.
        waitFor("the new avatar") { AppPreferences.user.avatar?.contains("/files/UserCovers-") == true }
        val avatar = runBlocking { api().getUserInfo() }.data!!.avatar
        assertEquals(AppPreferences.user.avatar, avatar)
        assertArrayEquals(png, java.net.URL(avatar).readBytes())
        waitFor("the uploaded avatar shown") { (info.binding.ivAvatar.drawable as? BitmapDrawable)?.bitmap?.width == 4 }
    }

    /** Answers the screen the activity started for a result, as the system or the other screen would. */
    private fun answer(activity: Activity, what: String, code: Int, data: Intent?) {
        // The first idle makes sure the pending start is recorded, and the last one lets the
        // activity handle the result.
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // An implicit intent matches by action and an explicit one by class name, and the intent's
        // text becomes the failure message.
        assertTrue(started.toString(), started.action == what || started.component?.className == what)
        shadowOf(activity).receiveResult(started, code, data)
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun memberChangesTheBoundPhoneAfterBadNumbersAreRefused() {
        signInAsTourist()
        // The phone is bound through the api before the screen opens, so the page must show it
        // masked, keeping the first three and last four digits.
        assertTrue(runBlocking { api().bindPhone("13800138001", "123456", null) }.isSuccess)
        val info = openUserInfo().get()
        waitFor("the bound phone") { info.binding.tvPhone.text.toString() == "138****8001" }
        assertEquals(View.GONE, info.binding.llHint.visibility)

        info.binding.llPhone.performClick()
        val controller = follow(UpdatePhoneActivity::class.java)
        val update = controller.get()
        update.binding.etPhone.setText("13800138001")
        // A ten-digit new number fails the format check for both the code request and the confirm,
        // with no request sent.
        update.binding.etNewPhone.setText("1390013900")
        update.binding.tvGetCode.performClick()
        assertEquals(update.getString(R.string.new_phone_number_format_error), latestToast())
        update.binding.btnConfirm.performClick()
        assertEquals(update.getString(R.string.new_phone_number_format_error), latestToast())

        // A well-formed old number that is not the bound one is refused by the server.
        update.binding.etNewPhone.setText("13900139002")
        update.binding.tvGetCode.performClick()
        waitFor("the code sent") { latestToast() == update.getString(R.string.verification_code_sent_successfully) }
        update.binding.etPhone.setText("13700137003")
        update.binding.etCode.setText("123456")
        update.binding.btnConfirm.performClick()
        // The refusal text comes from the server and shows as a toast, and the screen stays open.
        waitFor("the refusal") { latestToast() == "原手机号不正确" }
        assertFalse(update.isFinishing)

        update.binding.etPhone.setText("13800138001")
        update.binding.btnConfirm.performClick()
        waitFor("the change") { update.isFinishing }
        assertEquals(update.getString(R.string.phone_number_modified_successfully), latestToast())
        // UserInfoActivity started the update screen for a result, so the finished screen's result
        // code is handed back by hand, which makes the page show the new number.
        shadowOf(info).receiveResult(controller.intent, shadowOf(update).resultCode, null)
        waitFor("the new phone") { info.binding.tvPhone.text.toString() == "139****9002" }
    }

    /** Whether the server still knows the member, asked as that member's client asks. */
    private fun serverKnows(member: User): Boolean {
        AppPreferences.user = member
        // The stored user is replaced and the headers are marked dirty, so the next request is
        // built from that member's stored details. isSuccess then tells whether the server still
        // accepts the account.
        HeaderInterceptor.setHeaderDirty(true)
        return runBlocking { api().getUserInfo() }.isSuccess
    }

    @Test
    fun loggingOutClearsTheMemberAndOpensLogin() {
        signInAsTourist()
        val member = AppPreferences.user
        val info = openUserInfo().get()
        info.binding.btnLogout.performClick()
        confirm(info)
        waitFor("the login screen") { info.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // After logout, userId reads 0; serverKnows then puts the old user back only to ask the
        // server.
        assertEquals(0L, AppPreferences.userId)
        // Logging out keeps the account on the server.
        assertTrue(serverKnows(member))
    }

    @Test
    fun deletingTheAccountRemovesItFromTheServer() {
        signInAsTourist()
        val member = AppPreferences.user
        val info = openUserInfo().get()
        info.binding.rlCancelAccount.performClick()
        // This is the same confirm flow as logout, but through the cancel-account row; afterwards
        // the server no longer accepts the member.
        confirm(info)
        waitFor("the login screen") { info.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(0L, AppPreferences.userId)
        assertFalse(serverKnows(member))
    }

    @Test
    fun switchingToAPhoneAccountRefreshesTheOpenProfile() {
        signInAsTourist()
        val tourist = AppPreferences.userId
        val info = openUserInfo().get()
        SwitchAccountActivity.start(host())
        val switch = follow(SwitchAccountActivity::class.java).get()
        switch.binding.etPhone.setText("13600136004")
        switch.binding.etCode.setText("123456")
        switch.binding.btnLogin.performClick()
        // One second of looper time passes before the toast is read. With the agreement box
        // unchecked, the login is refused.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(switch.getString(R.string.please_after_check_agree_login), latestToast())

        switch.binding.cbAgree.isChecked = true
        switch.binding.ivWechat.performClick()
        // With the agreement checked, WeChat login only shows the install hint, and a ten-digit
        // phone fails the format check; neither changes the signed-in user.
        assertEquals(switch.getString(R.string.installed_try_again_hint, switch.getString(R.string.wechat)), latestToast())
        switch.binding.etPhone.setText("1360013600")
        switch.binding.btnLogin.performClick()
        assertEquals(switch.getString(R.string.phone_number_format_error), latestToast())
        assertEquals(tourist, AppPreferences.userId)

        switch.binding.etPhone.setText("13600136004")
        switch.binding.btnLogin.performClick()
        waitFor("the switch") { switch.isFinishing }
        assertNotEquals(tourist, AppPreferences.userId)
        // The UserInfoActivity opened earlier is still alive, and it refreshes to the new
        // account's masked phone and nickname.
        waitFor("the profile of the new account") { info.binding.tvPhone.text.toString() == "136****6004" }
        assertEquals(AppPreferences.user.nickname, info.binding.tvNickname.text.toString())
    }

    @Test
    fun aboutOffersTheUpdateWhichDownloadsAndOpensThePackage() {
        resetFileProvider()
        signInAsTourist()
        val apk = "PK-release".toByteArray()
        // The update is published as 9.9.9 with the flag set that the later comment calls
        // required, so About shows its update hint.
        stub.server.publishUpdate("9.9.9", "新版本", "修复问题", true, apk)
        AboutActivity.start(host())
        val about = follow(AboutActivity::class.java).get()
        waitFor("the update hint") { about.binding.ivUpdateApp.visibility == View.VISIBLE }

        about.binding.llImg.performClick()
        val update = dialog(about, UpdateDialog::class.java)
        assertEquals("新版本", update.binding.tvTitle.text.toString())
        // Opened from About, even a required update can be closed.
        assertEquals(View.VISIBLE, update.binding.ivClose.visibility)

        update.binding.tvUpdateNow.performClick()
        // The downloaded file arrives through the dialog's download view model. Its bytes must
        // equal the published package, and the button then turns into the install button.
        waitFor("the package") { update.downloadViewModel.fileLiveData.value != null }
        val file = update.downloadViewModel.fileLiveData.value!!
        assertArrayEquals(apk, file.readBytes())
        waitFor("the install button") { update.binding.tvUpdateNow.text.toString() == about.getString(R.string.install_now) }

        // Earlier starts are cleared so that the next started activity is the install intent.
        shadowOf(app).clearNextStartedActivities()
        update.binding.tvUpdateNow.performClick()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The install uri comes from the app's download file provider and ends with the downloaded
        // file's name.
        assertEquals("com.android.miaoa.achai.download.fileProvider", install.data!!.authority)
        assertEquals(file.name, install.data!!.lastPathSegment)
    }
}

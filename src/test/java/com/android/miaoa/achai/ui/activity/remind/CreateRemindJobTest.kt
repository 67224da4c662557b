/*
 * Walks one VIP tourist through creating a reminder and then editing it, against a stub server
 * shared by the class. The list screen stays alive while CreateRemindActivity is followed twice:
 * once from the empty list's footer and once from the created row. After each save, the list is
 * paused and resumed, and its view model's remindList is polled until it shows the change.
 * confirmTime accepts the time dialog as shown, and the test expects 19:00 from it both times.
 */
package com.android.miaoa.achai.ui.activity.remind

import android.view.View
import app.util.AppPreferences
import app.util.TimeSync
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.user.AdFreeEntity
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.dialog.RemindTimeDialog
import java.util.Date
import org.junit.Assert.assertEquals
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reminders: a member creates one on CreateRemindActivity, picks its time, then edits it from the list. */
@RunWith(RobolectricTestRunner::class)
class CreateRemindJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun memberCreatesAReminderAndEditsIt() {
        signInAsTourist()
        // Reminders are for members only (RemindJobTest shows a free user refused); only this test makes one.
        AppPreferences.user = AppPreferences.user.copy(vip = AdFreeEntity(true, Date(TimeSync.currentTime() + 86_400_000L)))
        RemindActivity.start(host())
        val list = follow(RemindActivity::class.java)
        // remindList stays null until the first load completes, while an empty result is non-null,
        // so this waits for the load itself.
        waitFor("the empty list") { list.get().viewModel.remindList.value != null }
        // The footer is the only row of an empty list.
        waitFor("the footer") { list.get().findViewById<View>(R.id.tv_new_remind) != null }
        list.get().findViewById<View>(R.id.tv_new_remind).performClick()

        val create = follow(CreateRemindActivity::class.java).get()
        create.findViewById<View>(R.id.tv_save).performClick()
        // Saving with no title is refused with a toast.
        assertEquals(create.getString(R.string.string_toast_remind_title_not_empty), latestToast())
        create.binding.etTitle.setText("记账")
        create.binding.etContent.setText("记下今天的花销")
        create.binding.tvRemindTime.performClick()
        confirmTime(create)
        // Confirming the dialog unchanged yields 19:00, the time the rest of the test expects.
        assertEquals(create.getString(R.string.string_remind_time_detail, "19:00"), create.binding.tvRemindTime.text.toString())
        create.binding.tvSave.performClick()
        waitFor("the reminder created") { create.isFinishing }
        assertEquals(create.getString(R.string.string_toast_create_remind_success), latestToast())

        list.pause().resume()
        waitFor("the reminder listed") { list.get().viewModel.remindList.value?.size == 1 }
        // Row 0 is the new reminder, and its inner rl_remind area opens the editor.
        val row = list.get().binding.rlvRemind.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.rl_remind).performClick()
        val edit = follow(CreateRemindActivity::class.java).get()
        // The same screen opens in edit mode, which its title shows.
        assertEquals(edit.getString(R.string.string_modify_remind), edit.binding.tvTitle.text.toString())
        // The only reminder can't be deleted here.
        assertEquals(View.GONE, edit.binding.ivDelete.visibility)
        edit.binding.etTitle.setText("睡前记账")
        edit.binding.tvRemindTime.performClick()
        // The time is again confirmed unchanged, so it stays 19:00 after the edit.
        confirmTime(edit)
        edit.binding.tvSave.performClick()
        waitFor("the reminder updated") { edit.isFinishing }
        assertEquals(edit.getString(R.string.string_toast_update_remind_success), latestToast())

        list.pause().resume()
        waitFor("the edit listed") { list.get().viewModel.remindList.value?.singleOrNull()?.remindTitle == "睡前记账" }
        // Only the title was changed, so the time and content must survive the update.
        val saved = list.get().viewModel.remindList.value!!.single()
        assertEquals("19:00", saved.remindTime)
        assertEquals("记下今天的花销", saved.remindContent)
    }

    private fun confirmTime(screen: CreateRemindActivity) {
        // The dialog attaches after the click, so the test waits for its view before finding the
        // confirm button.
        waitFor("the time dialog") { screen.supportFragmentManager.fragments.any { it is RemindTimeDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.first { it is RemindTimeDialog }
        dialog.requireView().findViewById<View>(R.id.iv_confirm).performClick()
    }
}

/*
 * A Robolectric test, with one ServerRule for the class, of a new tourist adding accounts until a
 * limit is reached. It starts the assets list and goes through its add screen to the edit screen
 * for one account type. There it checks the empty-name refusal and the first save, then makes two
 * more accounts through the private create. The fourth save is then expected to show VipDialog and
 * leave the screen open.
 */
package com.android.miaoa.achai.ui.activity.assets

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.AssetsType
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.dialog.VipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Assets: a new user adds accounts from the assets list until the free quota leads to the VIP dialog. */
@RunWith(RobolectricTestRunner::class)
class AssetsJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun newUserAddsAccountsUpToTheFreeQuota() {
        signInAsTourist()
        AssetsActivity.start(host(), 0)
        val assets = follow(AssetsActivity::class.java)
        assets.get().binding.newText.performClick()
        val add = follow(AccountAddActivity::class.java).get()
        waitFor("the account types") { add.getAdapter().data.isNotEmpty() }
        // The chosen type has an id other than 0 and no items, so the edit screen follows the type
        // directly, with no bank list in between.
        val type = add.getAdapter().data.first { it.id != 0 && it.items.isNullOrEmpty() }

        // What a tap on the type does.
        AccountEditActivity.startWithType(add, type)
        val edit = follow(AccountEditActivity::class.java).get()
        // An empty name is refused with its hint, and the screen stays open for the next try.
        edit.binding.etName.setText("")
        edit.binding.btnSave.performClick()
        assertEquals(edit.getString(R.string.enter_account_name_hint), latestToast())
        edit.binding.etName.setText("钱包")
        edit.binding.btnSave.performClick()
        waitFor("the account saved") { edit.isFinishing }
        assertEquals(edit.getString(R.string.asset_account_created_successfully), latestToast())
        // The add screen closes with it.
        assertTrue(add.isFinishing)

        // Together with 钱包, these make three accounts of the same type.
        for (name in listOf("银行卡", "饭卡")) create(type, name)
        // A free user has three accounts; the fourth is answered with the quota, and the VIP dialog.
        AccountEditActivity.startWithType(host(), type)
        val fourth = follow(AccountEditActivity::class.java).get()
        fourth.binding.etName.setText("备用")
        fourth.binding.btnSave.performClick()
        waitFor("the VIP dialog") { fourth.supportFragmentManager.fragments.any { it is VipDialog } }
        // The refused save leaves the edit screen open instead of finishing it.
        assertFalse(fourth.isFinishing)
    }

    /**
     * Adds one account by name through the edit screen, started from the host, and returns once
     * the screen finishes, without checking any toast.
     */
    private fun create(type: AssetsType, name: String) {
        AccountEditActivity.startWithType(host(), type)
        val edit = follow(AccountEditActivity::class.java).get()
        edit.binding.etName.setText(name)
        edit.binding.btnSave.performClick()
        waitFor("$name saved") { edit.isFinishing }
    }
}

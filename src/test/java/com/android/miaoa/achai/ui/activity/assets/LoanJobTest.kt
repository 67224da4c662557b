/*
 * Robolectric tests of loan accounts, against one ServerRule for the class. The first test sets up
 * a borrowing and a lending account, adds to the borrowing, repays part of it through
 * AssetsDetailJobTest's transfer helper and collects part of the lending. Each balance is read
 * from a fresh detail. The second test follows the detail header to the IOU screen, answers the
 * permission screen's result by hand and reads the exported file from the screen's view model.
 * Where a change must reach the server first, the server is polled through api().
 */
package com.android.miaoa.achai.ui.activity.assets

import android.app.Activity
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.PermissionActivity
import com.android.miaoa.achai.databinding.HeaderAssetsDetailBinding
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.resetFileProvider
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.assets.AssetsDetailJobTest.Companion.transfer
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.addAccount
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openAssets
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openDetail
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.press
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.shown
import com.android.miaoa.achai.ui.dialog.NumberKeyboardDialog
import com.android.miaoa.achai.viewmodel.activity.assets.DebitNoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Assets: loans borrowed and lent, added to, repaid and collected, and the IOU template downloaded. */
@RunWith(RobolectricTestRunner::class)
class LoanJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun loansAreAddedToRepaidAndCollected() {
        signInAsTourist()
        loadSetting()
        openBooks()
        // The home screen under the others sends what is recorded to the server.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val assets = openAssets()
        // A borrowing of 1000 shows as -1000, and the lending of 400 below shows as 400.
        addAccount(assets.get(), "借入", "张三", "1000")
        addAccount(assets.get(), "借出", "李四", "400")
        // The server stamps the opening balances, the app its bills by the server time of its last
        // answer (TimeSync); a person's next entry comes seconds later, not in the same second.
        Thread.sleep(1_000)
        loadSetting()

        val borrowed = openDetail(assets, "张三").get()
        assertEquals(-1000.0, borrowed.viewModel.getAssetsData().value!!.money, 0.0)
        // The borrowing detail's left button opens LoanAddActivity to borrow more.
        borrowed.binding.btnLeft.performClick()
        val more = follow(LoanAddActivity::class.java).get()
        waitFor("the loan") { more.viewModel.assets.value != null }
        more.binding.tvMoney.performClick()
        press(shown<NumberKeyboardDialog>(more).requireView(), "200")
        more.binding.btnSave.performClick()
        waitFor("the loan added") { more.isFinishing }
        assertEquals(more.getString(R.string.successfully_hint, more.getString(R.string.additional_borrowing)), latestToast())
        // The wait asks the server's bill list, through api(), for the bill of 200 before the
        // repayment is made.
        waitFor("the loan on the server") { runBlocking { api().getBillList(0) }.data!!.bills.any { it.money == 200.0 } }
        borrowed.binding.btnRight.performClick()
        // Repaying 300 leaves -1000 - 200 + 300 = -900.
        transfer(follow(TransferActivity::class.java).get(), "300")
        val borrowedAgain = openDetail(assets, "张三").get()
        waitFor("what is still owed") { borrowedAgain.viewModel.getAssetsData().value?.money == -900.0 }

        val lent = openDetail(assets, "李四").get()
        // What is collected leaves the lending account.
        lent.binding.btnRight.performClick()
        // Collecting 150 leaves 400 - 150 = 250.
        transfer(follow(TransferActivity::class.java).get(), "150")
        val lentAgain = openDetail(assets, "李四").get()
        waitFor("what is still owed to us") { lentAgain.viewModel.getAssetsData().value?.money == 250.0 }
    }

    @Test
    fun iouTemplateIsDownloaded() {
        signInAsTourist()
        val assets = openAssets()
        addAccount(assets.get(), "借入", "王五", "100")
        val detail = openDetail(assets, "王五").get()
        // The header's inflow and outflow block opens the IOU screen for this borrowing.
        field<HeaderAssetsDetailBinding>(detail, "bindingHeader").totalInflowOutflowLayout.performClick()
        val note = follow(DebitNoteActivity::class.java).get()
        resetFileProvider()
        note.binding.btnExport.performClick()
        // The storage permission screen answers granted.
        val asked = shadowOf(note).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, asked.intent.component?.className)
        // RESULT_OK with no data stands for the grant, and the export goes on from there.
        shadowOf(note).receiveResult(asked.intent, Activity.RESULT_OK, null)
        // The view model sits behind a by-lazy delegate whose backing field is named
        // viewModel$delegate. Its value is the screen's own view model, holding the noteFile that
        // the export fills.
        val file = field<Lazy<DebitNoteViewModel>>(note, "viewModel\$delegate").value.noteFile
        waitFor("the template") { file.value != null }
        assertEquals(note.getString(R.string.export_success), latestToast())
        assertTrue(file.value!!.readText().startsWith("借条"))
    }
}

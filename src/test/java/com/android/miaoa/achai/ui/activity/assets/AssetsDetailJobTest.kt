/*
 * Robolectric tests that walk the assets screens the way a user does, against one ServerRule
 * shared by the class's three tests. Each test signs in as a tourist, adds accounts through
 * AssetsSteps.addAccount, opens an account's detail and taps on to the next screen. After each
 * change a fresh detail is opened from the list, and waitFor polls its view model for the balance.
 * The companion's transfer drives the transfer screen from its loaded account to the save, and
 * LoanJobTest reuses it for repayments and collections.
 */
package com.android.miaoa.achai.ui.activity.assets

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.HeaderAssetsDetailBinding
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.addAccount
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openAssets
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openDetail
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.press
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.shown
import com.android.miaoa.achai.ui.dialog.AssetsDeleteConfirmDialog
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsJobTest.Companion.query
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsJobTest.Companion.rows
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Assets: an account's detail with its bills and its delete; a transfer, and a card's repayment from its list. */
@RunWith(RobolectricTestRunner::class)
class AssetsDetailJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()

        /** Enters the amount (and a fee, charged on the first option) on the transfer screen and saves it. */
        fun transfer(screen: TransferActivity, amount: String, fee: String? = null) {
            // Either side being loaded is enough, since the screen is opened both from an
            // account's detail and from a card's repayment list.
            waitFor("the account") { screen.viewModel.getToAssets().value != null || screen.viewModel.getFromAssets().value != null }
            screen.binding.tvOutMoney.performClick()
            // press types digits only, one key each, so "50" taps five then zero; a point or a
            // sign has to be tapped by its own id, as aTransferAddsUpAnAmountWithDecimals does.
            press(screen.binding.keyboard, amount)
            if (fee != null) {
                // The keyboard opens, and moves to the fee's field, in short animations that take no taps.
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
                screen.binding.tvInterest.performClick()
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
                press(screen.binding.keyboard, fee)
                screen.binding.rlFrom.performClick()
            }
            // The screen finishing is what marks the transfer as saved, so a save that leaves the
            // screen open fails the wait below.
            screen.binding.btnSave.performClick()
            waitFor("the transfer saved") { screen.isFinishing }
        }
    }

    @Test
    fun detailListsTheBillsAndTheAccountIsDeleted() {
        signInAsTourist()
        // The home sync brings the categories, whose titles the bill rows read.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // query reads the app's local database, so this waits until at least one category row is
        // stored there.
        waitFor("the categories") { query("SELECT id FROM category").isNotEmpty() }
        val assets = openAssets()
        // A cash account named 旧钱包 opens with 100, which gives it an opening balance bill.
        addAccount(assets.get(), "现金", "旧钱包", "100")
        val detail = openDetail(assets, "旧钱包").get()
        // The opening balance is the account's bill, whose row reads its category's title and the amount.
        waitFor("the bills") { detail.viewModel.getTotalResult().value?.list?.any { it.type == 10 && it.money == 100.0 } == true }
        // Runs the main looper's queued work so the list binds its rows before rows counts them.
        shadowOf(getMainLooper()).idle()
        assertEquals(1, rows(detail.binding.rv, R.id.tv_title, "初始余额 100.00").size)

        detail.binding.ivDel.performClick()
        val confirm = shown<AssetsDeleteConfirmDialog>(detail).requireView().findViewById<TextView>(R.id.btn_confirm)
        // The delete button counts down before it takes a tap.
        assertFalse(confirm.isClickable)
        // The sleep spends real time, while idleFor moves the paused main looper's clock forward;
        // the test lets both pass before it expects the button to be clickable.
        Thread.sleep(3000)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(confirm.isClickable)
        confirm.performClick()
        waitFor("the account deleted") { detail.isFinishing }
        assertEquals(detail.getString(R.string.assets_delete_success_hint), latestToast())
        // Pausing and resuming the list runs its onResume again before the wait for an empty list,
        // because the deleted account was the only one.
        assets.pause().resume()
        waitFor("the list without it") { assets.get().viewModel.getAssetsData().value?.list?.isEmpty() == true }
    }

    @Test
    fun moneyIsTransferredAndTheCardRepaid() {
        signInAsTourist()
        loadSetting()
        openBooks()
        val assets = openAssets()
        addAccount(assets.get(), "现金", "钱包", "500")
        // The pair 1 to 10 sets statement day 1 and repayment day 10, which addAccount chooses as
        // rows 0 and 9 of the date dialog's month list.
        addAccount(assets.get(), "信用卡", "信用卡", "300", 1 to 10)

        val wallet = openDetail(assets, "钱包").get()
        wallet.binding.btnRight.performClick()
        // The wallet detail's right button opens the transfer, and 50 goes in, so 500 becomes 550.
        transfer(follow(TransferActivity::class.java).get(), "50")
        assertEquals(wallet.getString(R.string.transfer_successfully_hint, "", wallet.getString(R.string.transfer_accounts)), latestToast())
        // The first detail keeps what it loaded, so a new one is opened from the list to read the
        // balance after the save.
        val walletAgain = openDetail(assets, "钱包").get()
        waitFor("the wallet's balance") { walletAgain.viewModel.getAssetsData().value?.money == 550.0 }

        // The card's statement and repayment days show what is due, whose list leads to the repayment.
        val card = openDetail(assets, "信用卡").get()
        // field reads the member named bindingHeader from the card's detail, the header binding
        // that holds the repayment frame.
        val header = field<HeaderAssetsDetailBinding>(card, "bindingHeader")
        assertEquals(View.VISIBLE, header.repaymentFrame.visibility)
        header.repaymentFrame.performClick()
        val due = follow(RepaymentListActivity::class.java).get()
        waitFor("the card's items") { due.viewModel.assetsData.value != null }
        // The repayment list's right button opens the transfer once the list's card data has
        // loaded.
        due.binding.btnRight.performClick()
        transfer(follow(TransferActivity::class.java).get(), "100")
        val cardAgain = openDetail(assets, "信用卡").get()
        // The card shows its 300 as owed, that is -300, and a repayment of 100 leaves -300 + 100 =
        // -200.
        waitFor("the card's balance") { cardAgain.viewModel.getAssetsData().value?.money == -200.0 }
    }

    @Test
    fun aTransferAddsUpAnAmountWithDecimals() {
        signInAsTourist()
        loadSetting()
        openBooks()
        val assets = openAssets()
        addAccount(assets.get(), "现金", "钱包", "500")
        openDetail(assets, "钱包").get().binding.btnRight.performClick()
        val screen = follow(TransferActivity::class.java).get()
        waitFor("the account") { screen.viewModel.getToAssets().value != null || screen.viewModel.getFromAssets().value != null }
        screen.binding.tvOutMoney.performClick()
        // 12.5 + 3 typed on the keyboard, whose confirm works out the sum.
        val keyboard = screen.binding.keyboard
        // These keys are tapped one by one because press takes digits only: 1, 2, point, 5, plus,
        // 3.
        press(keyboard, "12")
        keyboard.findViewById<View>(R.id.tv_num_point).performClick()
        press(keyboard, "5")
        keyboard.findViewById<View>(R.id.tv_num_add).performClick()
        press(keyboard, "3")
        keyboard.findViewById<View>(R.id.tv_num_confirm).performClick()
        // The confirm has turned 12.5 + 3 into 15.5 before the save.
        screen.binding.btnSave.performClick()
        waitFor("the transfer saved") { screen.isFinishing }
        val walletAgain = openDetail(assets, "钱包").get()
        // 500 + 15.5 = 515.5, which shows the decimal part was kept through the sum.
        waitFor("the wallet's balance") { walletAgain.viewModel.getAssetsData().value?.money == 515.5 }
    }
}

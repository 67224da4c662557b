/*
 * Robolectric tests of the assets list, editing an account and the statistics screen, against one
 * ServerRule for the class. Accounts are added through AssetsSteps.addAccount. The list is then
 * paused and resumed so it loads again, and waitFor polls its totals, the detail's view model or
 * the statistics fragments. One test sets the default locale to Germany and restores it in
 * finally, so that locale does not carry over to later tests in the same process.
 */
package com.android.miaoa.achai.ui.activity.assets

import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.HeaderAssetsDetailBinding
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.addAccount
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openAssets
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openDetail
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.shown
import com.android.miaoa.achai.ui.fragment.assets.RankingFragment
import com.android.miaoa.achai.ui.fragment.assets.TrendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale
import org.robolectric.RobolectricTestRunner

/** Assets: the list with its net total, an account edited from its detail, and the assets statistics. */
@RunWith(RobolectricTestRunner::class)
class AssetsListJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    @Test
    fun listShowsTheNetTotalAndAnAccountIsEdited() {
        signInAsTourist()
        val assets = openAssets()
        addAccount(assets.get(), "现金", "钱包", "500")
        // A credit card is picked from the bank list; its 200 are owed.
        addAccount(assets.get(), "信用卡", "信用卡", "200")
        assets.pause().resume()
        val list = assets.get()
        // The net total is assets less debt, 500 - 200 = 300, shown after ¥ with two decimals.
        waitFor("the net total") { list.binding.netMoneyText.text.toString() == "¥300.00" }
        // The assets total is expected to hold the wallet's 500, and the text itself is the
        // failure message.
        assertTrue(list.binding.moneyText.text.toString(), list.binding.moneyText.text.contains("500"))

        val detail = openDetail(assets, "信用卡").get()
        // The card's 200 are stored as -200, and the delta of 0.0 asks for an exact match.
        assertEquals(-200.0, detail.viewModel.getAssetsData().value!!.money, 0.0)
        field<HeaderAssetsDetailBinding>(detail, "bindingHeader").editImage.performClick()
        val edit = follow(AccountEditActivity::class.java).get()
        edit.binding.etName.setText("备用卡")
        edit.binding.btnSave.performClick()
        waitFor("the card saved") { edit.isFinishing }
        assertEquals(edit.getString(R.string.asset_account_updated_successfully), latestToast())
        // Opening the detail by the new name waits until the list shows 備用卡, which is how the
        // rename is checked.
        openDetail(assets, "备用卡")
    }

    @Test
    fun netTotalShowsOnACommaDecimalLocale() {
        val locale = Locale.getDefault()
        // Germany writes decimals with a comma, yet the expected text below still has a point.
        Locale.setDefault(Locale.GERMANY)
        try {
            signInAsTourist()
            val assets = openAssets()
            addAccount(assets.get(), "现金", "钱包", "500")
            assets.pause().resume()
            val list = assets.get()
            waitFor("the net total") { list.binding.netMoneyText.text.toString() == "¥500.00" }
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun statisticsShowTheTrendAndTheRanking() {
        signInAsTourist()
        val assets = openAssets()
        addAccount(assets.get(), "现金", "零钱", "80")
        assets.get().binding.assetsText.performClick()
        val statistics = follow(StatisticsActivity::class.java).get()
        val trend = shown<TrendFragment>(statistics)
        // One account with one opening amount is expected to give a trend of exactly one bill.
        waitFor("the trend") { trend.viewModel.trend.value?.billSize == 1 }
        // The ranking is a second fragment, which waits for its view to exist after the check is
        // tapped.
        statistics.binding.rankingCheck.performClick()
        val ranking = shown<RankingFragment>(statistics)
        waitFor("the ranking") { ranking.viewModel.getRankingData().value?.list?.any { it.name == "零钱" } == true }
    }
}

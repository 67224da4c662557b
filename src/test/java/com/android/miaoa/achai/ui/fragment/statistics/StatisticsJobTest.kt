/*
 * Records bills through the real bill editor, then reads them back through the statistics tab. It
 * checks the month and year trends, the category and tag rankings, and the detail screens those
 * rankings open, against the recorded numbers and against the SQLite file itself. The companion
 * holds the shared steps: chooseSyncedBook makes the lowest positive-id book current,
 * recordExpenses enters bills day by day and returns the editor's categories, query reads
 * achai.db, and rows lays a list out tall and picks rows by text. Each test signs in as a tourist
 * before anything else, and child waits for a tab's child fragment by tag.
 */
package com.android.miaoa.achai.ui.fragment.statistics

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.AppPreferences
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TagChooseAdapter
import com.android.miaoa.achai.databinding.FooterBookMemberAddBinding
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.ui.activity.JobScreens.api
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.field
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.latestToast
import com.android.miaoa.achai.ui.activity.JobScreens.loadSetting
import com.android.miaoa.achai.ui.activity.JobScreens.openBooks
import com.android.miaoa.achai.ui.activity.JobScreens.signInAsTourist
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.activity.MainActivity
import com.android.miaoa.achai.ui.activity.assets.AssetsDetailJobTest.Companion.transfer
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.addAccount
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openAssets
import com.android.miaoa.achai.ui.activity.assets.AssetsSteps.openDetail
import com.android.miaoa.achai.ui.activity.assets.TransferActivity
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.statistics.CateDetailActivity
import com.android.miaoa.achai.ui.activity.statistics.TagDetailActivity
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.fragment.calendar.CalendarYearFragment
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.TagChooseDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.evretec.library.recyclerview.adapter.UniversalAdapter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Statistics (J6): a free user's recorded bills in the trend and the rankings, and a category's bills. */
@RunWith(RobolectricTestRunner::class)
class StatisticsJobTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()

        /** The user's synced book taken as the current one, as BillJobTest does. */
        fun chooseSyncedBook() {
            // Only ids above zero count, and ORDER BY id with LIMIT 1 takes the lowest one, so the
            // choice stays the same when several books exist.
            waitFor("the synced book") { query("SELECT id, name FROM bill_book WHERE id > 0 ORDER BY id LIMIT 1").isNotEmpty() }
            // The same query is run again to read the row; query returns every column as a string,
            // hence the toLong on the id.
            val (id, name) = query("SELECT id, name FROM bill_book WHERE id > 0 ORDER BY id LIMIT 1")[0]
            AppPreferences.defaultBook = BillBook(id = id.toLong(), name = name)
        }

        /**
         * Records expenses of this month, each (category index, money, day), on the bill screen opened for
         * the day (as the calendar's "record" does) with "save and record another"; gives the categories.
         */
        fun recordExpenses(main: MainActivity, vararg bills: Triple<Int, Double, Int>): List<BookCate> {
            // Stays empty when no bills are given; otherwise it ends up as the categories of the
            // last day's screen.
            var cates = listOf<BookCate>()
            // Bills are grouped by day, so each day gets one bill screen. groupBy keeps the order
            // in which days first appear, so (0,30,1), (0,20,2), (1,10,2) opens day 1 with one
            // bill, then day 2 with two.
            bills.groupBy { it.third }.forEach { (day, ofDay) ->
                BillEditActivity.start(main, "%d%02d%02d120000".format(DateUtil.getYear(), DateUtil.getCurrentMonth(), day).toLong(), source = 2)
                val edit = follow(BillEditActivity::class.java).get()
                // The editor holds several fragments; only the visible one that has a category
                // list is used.
                val rv = edit.supportFragmentManager.fragments.first { it.isVisible && it.view?.findViewById<RecyclerView>(R.id.rv) != null }
                    .requireView().findViewById<RecyclerView>(R.id.rv)
                // More than two items is taken to mean the categories have loaded.
                waitFor("the categories") { (rv.adapter?.itemCount ?: 0) > 2 }
                // Measuring and laying out creates the view holders that
                // findViewHolderForAdapterPosition returns; without it the lookup below gives
                // null.
                rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
                // The returned list is the adapter's BookCate items, in adapter order.
                cates = (rv.adapter as UniversalAdapter<*, *>).data.filterIsInstance<BookCate>()
                ofDay.forEach { (cate, money, _) ->
                    val before = query("SELECT client_id FROM bill").size
                    edit.binding.keyboard.money = money
                    rv.findViewHolderForAdapterPosition(cate)!!.itemView.performClick()
                    edit.findViewById<TextView>(R.id.tv_num_save).performClick()
                    // Saved, and the screen has taken a new bill (its keyboard cleared) for the next one.
                    runCatching { waitFor("the bill of $money") { query("SELECT client_id FROM bill").size == before + 1 && edit.binding.keyboard.money == 0.0 } }
                        .onFailure { throw AssertionError("no bill: ${latestToast()}", it) }
                }
            }
            return cates
        }

        /**
         * Opens achai.db read-only on each call, and use closes both the database and the cursor.
         * Rows are read until moveToNext is false, each as a list of column strings, so an empty
         * result gives an empty list.
         */
        fun query(sql: String): List<List<String>> =
            SQLiteDatabase.openDatabase(app.getDatabasePath("achai.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery(sql, null).use { c ->
                    generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
                }
            }

        /** Lays the list out tall enough for every row and gives the rows showing the text in the view. */
        fun rows(rv: RecyclerView, id: Int, text: String): List<View> {
            // An exact 8000-pixel height lets every row within that height become a child, since
            // RecyclerView only creates children for the laid-out area.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 8000)
            // Rows whose view with that id is missing or not a TextView are left out.
            return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { (it.findViewById<View>(id) as? TextView)?.text?.toString() == text }
        }
    }

    @Test
    fun recordedBillsMakeTheTrendAndRankingsAndTheCategoryListsAndDeletesThem() {
        signInAsTourist()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseSyncedBook()
        // Category 0 gets 30 on day 1 and 20 on day 2, and category 1 gets 10 on day 2. Expenses
        // total 60: category 0 holds 50 and category 1 holds 10.
        val cates = recordExpenses(main, Triple(0, 30.0, 1), Triple(0, 20.0, 2), Triple(1, 10.0, 2))

        main.binding.rbStatistics.isChecked = true
        waitFor("the statistics tab") { main.supportFragmentManager.findFragmentByTag("f2")?.isResumed == true }
        val statistics = main.supportFragmentManager.findFragmentByTag("f2") as StatisticsFragment
        val trend = child<TrendFragment>(statistics, "f0")
        // The month by day: the average runs over the days gone so far.
        waitFor("the month trend") { trend.trendViewModel.trendLiveData.value?.expend?.compareTo(BigDecimal(60)) == 0 }
        val month = trend.trendViewModel.trendLiveData.value!!
        // Day 1 holds 30 and day 2 holds 20 + 10 = 30.
        assertEquals(listOf(30.0, 30.0), month.list.take(2).map { it.expend.toDouble() })
        // The expected average is 60 divided by today's day of the month, to two places with
        // HALF_UP; on day 7 that is 8.57.
        assertEquals(BigDecimal(60).divide(BigDecimal(DateUtil.getCurrentDayOfMonth()), 2, RoundingMode.HALF_UP), month.averageExpend)

        // The member filter: the members the tab loaded stay chosen; inviting more is for VIP only.
        waitFor("the members") { statistics.viewModel.members.value?.size == 1 }
        statistics.binding.rlUserAvatar.performClick()
        waitFor("the member dialog") { statistics.childFragmentManager.fragments.any { it is BookMemberDialog && it.view != null } }
        val members = statistics.childFragmentManager.fragments.first { it is BookMemberDialog } as BookMemberDialog
        val memberList = members.requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the invite row") { (memberList.adapter?.itemCount ?: 0) >= 2 }
        shadowOf(app).clearNextStartedActivities()
        // The invite footer is reached through the dialog's footerBinding field, read by name.
        field<FooterBookMemberAddBinding>(members, "footerBinding").root.performClick()
        waitFor("the VIP hint") { members.childFragmentManager.fragments.any { it is VipDialog } }
        // No screen is started, because for a free user the invite stops at the VIP dialog.
        assertNull(shadowOf(app).nextStartedActivity)
        members.requireView().findViewById<View>(R.id.btn_confirm).performClick()

        // The year by month, picked in the date dialog.
        statistics.binding.llTime.performClick()
        waitFor("the date dialog") { statistics.childFragmentManager.fragments.any { it is CalendarYearMonthDialog && it.view != null } }
        val dates = statistics.childFragmentManager.fragments.first { it is CalendarYearMonthDialog } as CalendarYearMonthDialog
        dates.requireView().findViewById<View>(R.id.ll_year).performClick()
        waitFor("the year page") { dates.childFragmentManager.fragments.any { it is CalendarYearFragment && it.view != null } }
        // The year trend is only checked for twelve months after the dialog is dismissed.
        dates.dismiss()
        waitFor("the year trend") { trend.trendViewModel.trendLiveData.value?.list?.size == 12 }
        val year = trend.trendViewModel.trendLiveData.value!!
        // All 60 fall in the current month, which is index month − 1 of the twelve entries.
        assertEquals(60.0, year.list[DateUtil.getCurrentMonth() - 1].expend.toDouble(), 0.0)
        // The average runs over the months so far: 60 divided by the current month number, so in
        // month 4 it is 15.00.
        assertEquals(BigDecimal(60).divide(BigDecimal(DateUtil.getCurrentMonth()), 2, RoundingMode.HALF_UP), year.averageExpend)

        // The category ranking, largest first, each measured against the first.
        statistics.binding.tvRanking.performClick()
        val ranking = child<RankingFragment>(statistics, "f1")
        waitFor("the ranking") { ranking.viewModel.getRankingData().value?.list?.size == 2 }
        // Progress is relative to the largest entry: category 0 at 50 gives 100, and category 1 at
        // 10 gives 10 × 100 / 50 = 20.
        assertEquals(listOf(cates[0].title to 100, cates[1].title to 20),
            ranking.viewModel.getRankingData().value!!.list.map { it.name to it.progress })

        // From its row, the category's bills; one deleted.
        val rv = ranking.requireView().findViewById<RecyclerView>(R.id.rv)
        // Cleared so follow picks up the screen that this row click starts.
        shadowOf(app).clearNextStartedActivities()
        // The category's row comes before the bill rows, which show the category too.
        rows(rv, R.id.tv_cate, cates[0].title).first().performClick()
        val detail = follow(CateDetailActivity::class.java).get()
        // Its total is the balance, shown without its sign.
        waitFor("the category's bills") { detail.viewModel.cateTrend.value?.money?.compareTo(BigDecimal(-50)) == 0 }
        val billList = detail.findViewById<RecyclerView>(R.id.rv)
        val deletable = rows(billList, R.id.tv_delete, detail.getString(R.string.delete))
        // Two rows carry the delete text, one for each bill of category 0.
        assertEquals(2, deletable.size)
        deletable.first().findViewById<View>(R.id.tv_delete).performClick()
        waitFor("the delete dialog") { detail.supportFragmentManager.fragments.any { it is DeleteConfirmDialog && it.view != null } }
        detail.supportFragmentManager.fragments.first { it is DeleteConfirmDialog }.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        // Either bill may come first in the list, so the remaining balance is −20 or −30.
        waitFor("the category's bill gone") { detail.viewModel.cateTrend.value?.money?.toDouble() in listOf(-20.0, -30.0) }
        // Of the three recorded bills, two are left outside status 3.
        assertEquals(2, query("SELECT client_id FROM bill WHERE status != 3").size)
    }

    @Test
    fun aTaggedBillIsInTheTagRankingAndTheTagsBills() {
        signInAsTourist()
        loadSetting()
        // The tag is created on the server before the main screen starts; the next wait needs it
        // in the local tag table.
        runBlocking { api().createTag(AppPreferences.currentBookId, "travel") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        chooseSyncedBook()
        waitFor("the synced tag") { query("SELECT tag_id FROM tag").isNotEmpty() }
        // Opens the bill screen for the 1st of this month at noon.
        BillEditActivity.start(main, "%d%02d01120000".format(DateUtil.getYear(), DateUtil.getCurrentMonth()).toLong(), source = 2)
        val edit = follow(BillEditActivity::class.java).get()
        edit.binding.keyboard.findViewById<View>(R.id.tv_tag).performClick()
        waitFor("the tag dialog") { edit.supportFragmentManager.fragments.any { it is TagChooseDialog && it.view != null } }
        val dialog = edit.supportFragmentManager.fragments.first { it is TagChooseDialog }
        val tags = dialog.requireView()
        val tagList = tags.findViewById<RecyclerView>(R.id.rlv_tag)
        // The dialog's adapter is read through its adapter field and must hold exactly one tag,
        // the one just created.
        waitFor("the tag") { field<TagChooseAdapter>(dialog, "adapter").data.size == 1 }
        tagList.measure(0, 0); tagList.layout(0, 0, 1080, 1920)
        // Position 0 is that single tag.
        tagList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tags.findViewById<View>(R.id.tv_confirm).performClick()
        val rv = edit.supportFragmentManager.fragments.first { it.isVisible && it.view?.findViewById<RecyclerView>(R.id.rv) != null }
            .requireView().findViewById<RecyclerView>(R.id.rv)
        waitFor("the categories") { (rv.adapter?.itemCount ?: 0) > 2 }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        edit.binding.keyboard.money = 25.0
        // The category at position 0 is picked with 25 on the keyboard, after the tag was
        // confirmed, and then the bill is saved.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        edit.findViewById<TextView>(R.id.tv_num_save).performClick()
        // One row in bill_tag stands for the saved bill's tag.
        waitFor("the bill's tag") { query("SELECT tag_id FROM bill_tag").size == 1 }

        main.binding.rbStatistics.isChecked = true
        waitFor("the statistics tab") { main.supportFragmentManager.findFragmentByTag("f2")?.isResumed == true }
        val statistics = main.supportFragmentManager.findFragmentByTag("f2") as StatisticsFragment
        statistics.binding.tvRanking.performClick()
        val ranking = child<RankingFragment>(statistics, "f1")
        // The tag ranking must list exactly the one tag, by name.
        waitFor("the tag ranking") { ranking.viewModel.getRankingTagData().value?.list?.map { it.name } == listOf("travel") }
        shadowOf(app).clearNextStartedActivities()
        rows(ranking.requireView().findViewById(R.id.rv), R.id.tv_tag, "travel").first().performClick()
        val detail = follow(TagDetailActivity::class.java).get()
        // The tag's screen lists one deletable bill: the one just saved.
        waitFor("the tag's bill") { rows(detail.findViewById(R.id.rv), R.id.tv_delete, detail.getString(R.string.delete)).size == 1 }
    }

    @Test
    fun aTransfersFeeIsRankedUnderOther() {
        signInAsTourist()
        loadSetting()
        openBooks()
        val assets = openAssets()
        addAccount(assets.get(), "现金", "工资卡", "1000")
        openDetail(assets, "工资卡").get().binding.btnRight.performClick()
        // Transfers 100 with a fee of 5.
        transfer(follow(TransferActivity::class.java).get(), "100", fee = "5")

        // The main screen is built only after the transfer has been made.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.rbStatistics.isChecked = true
        waitFor("the statistics tab") { main.supportFragmentManager.findFragmentByTag("f2")?.isResumed == true }
        val statistics = main.supportFragmentManager.findFragmentByTag("f2") as StatisticsFragment
        statistics.binding.tvRanking.performClick()
        val ranking = child<RankingFragment>(statistics, "f1")
        // The fee is spent under the transfer's category, which the ranking folds into 其它.
        waitFor("the fee ranked") { ranking.viewModel.getRankingData().value?.list?.map { it.name to it.money } == listOf("其它" to 5.0) }
        shadowOf(app).clearNextStartedActivities()
        rows(ranking.requireView().findViewById(R.id.rv), R.id.tv_cate, "其它").first().performClick()
        val detail = follow(CateDetailActivity::class.java).get()
        // One deletable row: the transfer itself.
        waitFor("the transfer listed") { rows(detail.findViewById(R.id.rv), R.id.tv_delete, detail.getString(R.string.delete)).size == 1 }
    }

    /**
     * Waits until the tag names a fragment of type T, so a fragment of another type under that tag
     * keeps the wait going; reified T makes the is-check possible at run time.
     */
    private inline fun <reified T : Fragment> child(parent: Fragment, tag: String): T {
        waitFor(tag) { parent.childFragmentManager.findFragmentByTag(tag) is T }
        return parent.childFragmentManager.findFragmentByTag(tag) as T
    }
}

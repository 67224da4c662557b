/*
 * Works out the data that each kind of home-screen widget shows and handles saving and removing
 * widget records. loadWidgetData runs on the io dispatcher and looks up the widget record. It then
 * hands the record's widgetBaseId to loadWidgetValue, which fills the shared WidgetResult using
 * repository queries and the calendar, ranking and budget helpers. The callback then gets that
 * result on the main dispatcher. Most branches read the book from AppPreferences.currentBookId,
 * but the budget branch uses AppPreferences.defaultBook. addDesktopWidget and deleteDesktopWidgets
 * also run in GlobalScope, so none of this work is cancelled with the caller.
 */
package app.widget.viewmodel

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.repository2.BillRepository
import app.util.TimeSync
import app.util.DateUtil
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.entity.appWidget.BillCalendarEntity
import com.android.miaoa.achai.entity.appWidget.WidgetCalendar
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop
import com.android.miaoa.achai.entity.appWidget.WidgetRanking
import com.android.miaoa.achai.entity.appWidget.WidgetResult
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.budget.BudgetData
import com.android.miaoa.achai.entity.budget.CateBudgetData
import com.android.miaoa.achai.entity.budget.CateBudgetShowData
import com.android.miaoa.achai.entity.event.FinishActivityEvent
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.utils.MoneyFormatter
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 桌面小组件 ViewModel。
 */
class AppWidgetViewModel(
    val repository: BillRepository,
    val dispatcherProvider: DispatcherProvider
) {

    /**
     * 加载小组件数据
     */
    fun loadWidgetData(widgetType: Int, callback: (WidgetResult<Any>) -> Unit) {
        // Each path ends by calling the callback on the main dispatcher: an unbound widget, a
        // filled result, or an error result.
        GlobalScope.launch(dispatcherProvider.io) {
            val result = WidgetResult<Any>()
            try {
                val widget = repository.fetchWidgetData(widgetType)
                // With no bound record, code 330 is returned early, so desktopWidget and data are
                // never set.
                if (widget == null) {
                    result.code = 330
                    result.msg = "该小组件未绑定数据"
                    withContext(dispatcherProvider.main) { callback(result) }
                    return@launch
                }
                result.desktopWidget = widget

                // Data is written into the same result object; if no branch matches the id, data
                // is not assigned.
                loadWidgetValue(result, widget.widgetBaseId)
                withContext(dispatcherProvider.main) { callback(result) }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorResult = WidgetResult<Any>().apply {
                    code = 500
                    msg = "小组件数据处理异常"
                }
                withContext(dispatcherProvider.main) { callback(errorResult) }
            }
        }
    }

    private suspend fun loadWidgetValue(result: WidgetResult<Any>, widgetBaseId: String) {
        // Several ids share one branch, so the same data shape serves different widget sizes.
        when (widgetBaseId) {
            "small_expenditure" -> {
                // The month range comes from the synced time, but today's bounds come from
                // DateUtil's own calls, not from that time.
                var time = TimeSync.currentTime()
                result.data = repository.getExpenditureStats(
                    listOf(AppPreferences.currentBookId),
                    DateUtil.getMonthStart(time),
                    DateUtil.getMonthEnd(time),
                    DateUtil.getTodayStart(),
                    DateUtil.getTodayEnd()
                )
            }
            "middle_assets",
            "small_net_assets" -> {
                val accounts = repository.getAccounts()
                result.data = MoneyFormatter.computeAssetsTotal(repository.getAssetItems(), accounts)
            }
            "large_expenditure_ranking" -> {
                var time = TimeSync.currentTime()
                // Type 1 is passed to getCateRanking, so the branch for type 1 decides which
                // entries are kept and which id takes the "other" money.
                result.data = getCateRanking(1, AppPreferences.currentBookId, time)
            }
            "small_budget_of_the_month",
            "small_remaining_budget",
            "middle_current_month_budget" -> {
                // Year and month come from DateUtil here, not from TimeSync like the other
                // branches.
                result.data = getLocalBudgetData(AppPreferences.defaultBook,
                    DateUtil.getYear(), DateUtil.getCurrentMonth())
            }
            "middle_quick_bookkeeping", "small_current_month_balance" -> {
                var time = TimeSync.currentTime()
                result.data = MoneyFormatter.summarizeBills(
                    repository.getBillsBetween(
                        listOf(AppPreferences.currentBookId),
                        DateUtil.getMonthStart(time),
                        DateUtil.getMonthEnd(time)
                    )
                )
            }
            "small_quick_bookkeeping_expenditure" -> {
                var time = TimeSync.currentTime()
                // Returns the raw bill list for the month rather than a summary.
                result.data = repository.getBillsInRange(
                    listOf(AppPreferences.currentBookId),
                    DateUtil.getMonthStart(time),
                    DateUtil.getMonthEnd(time)
                )
            }
            "large_calendar_view" -> {
                result.data = getCalendarData(AppPreferences.currentBookId,
                    DateUtil.getYear(), DateUtil.getCurrentMonth())
            }
            "small_ticket" -> {
                // Only today's bills, bounded by DateUtil's start and end of today.
                result.data = repository.getBillsInRange(
                    listOf(AppPreferences.currentBookId),
                    DateUtil.getTodayStart(), DateUtil.getTodayEnd()
                )
            }
        }
    }

    // ── 大卡日历数据 ──

    private suspend fun getCalendarData(bookId: Long, year: Int, month: Int): WidgetCalendar {
        val start = DateUtil.getMonthStart(year, month)
        val end = DateUtil.getMonthEnd(year, month)
        val bills = repository.getBillsBetween(listOf(bookId), start, end)
        // An empty month returns a calendar with only year and month set, with no totals and no
        // day entries.
        if (bills.isEmpty()) return WidgetCalendar(year, month)

        val calendars = mutableListOf<BillCalendarEntity>()
        var totalIncome = 0.0; var totalExp = 0.0
        // The linked map keeps days in the order their first bill arrives, so calendars follows
        // the repository's bill order.
        val byDay = linkedMapOf<Int, MutableList<BillData>>()
        for (bill in bills) {
            // Treats the decimal form of bill.day as yyyyMMddHHmmss; the two digits at index 6 and
            // 7 give the day of the month.
            val day = bill.day.toString().substring(6, 8).toInt()
            byDay.getOrPut(day) { mutableListOf() }.add(bill)
        }
        for ((day, dayBills) in byDay) {
            val entity = BillCalendarEntity()
            entity.day = day
            var dayExp = 0.0; var dayIncome = 0.0
            for (bill in dayBills) {
                // Expense types are subtracted, so exp totals are zero or below. For example, one
                // type 1 bill of 20 and one type 2 bill of 50 give exp -20 and income 50. The
                // types 5, 9, 15, 8 and 14 count interest instead of money, and any other type
                // adds nothing.
                when (bill.type) {
                    1 -> { dayExp -= bill.money; totalExp -= bill.money }
                    2 -> { dayIncome += bill.money; totalIncome += bill.money }
                    5, 9, 15 -> { dayExp -= bill.interest; totalExp -= bill.interest }
                    8, 14 -> { dayIncome += bill.interest; totalIncome += bill.interest }
                }
                // This is overwritten for each bill, so the day's time ends up as the time of its
                // last bill in list order.
                entity.time = DateUtil.parseMillis(bill.day, "yyyyMMddHHmmss")
            }
            entity.exp = dayExp; entity.income = dayIncome
            calendars.add(entity)
        }
        return WidgetCalendar(year, month, totalIncome, totalExp, calendars)
    }

    // ── 分类排行数据 ──

    private suspend fun getCateRanking(type: Int, bookId: Long, time: Long): WidgetRanking {
        val end = DateUtil.getMonthEnd(time)
        val start = DateUtil.getMonthStart(time)
        // The header totals come from every bill in the month, apart from the ranking list.
        val total = MoneyFormatter.summarizeBills(repository.getBillsBetween(listOf(bookId), start, end))

        val list = repository.getCateRankingData(type, listOf(bookId), start, end)

        var otherMoney = 0.0; var moneySum = BigDecimal.ZERO; var maxRiced = 1.0
        val rankingList = mutableListOf<Ranking>()
        for (ranking in list) {
            // Entries of these types are not shown on their own. Their money collects in
            // otherMoney and is added to the next entry with the "other" id (32 for type 1, 39 for
            // type 2).
            if (ranking.type == 8 || ranking.type == 14 || ranking.type == 5 || ranking.type == 9 || ranking.type == 15) {
                otherMoney += ranking.money; continue
            }
            // If type is neither 1 nor 2, no entries are added.
            if (type == 1) {
                if (ranking.rankingId == 32L) { ranking.money += otherMoney; otherMoney = 0.0 }
                rankingList.add(ranking)
            } else if (type == 2) {
                if (ranking.rankingId == 39L) { ranking.money += otherMoney; otherMoney = 0.0 }
                rankingList.add(ranking)
            }
        }
        // Money still left after the loop becomes a new "other" entry.
        if (otherMoney > 0) {
            if (type == 1) {
                rankingList.add(Ranking(32L, 1, "其它", "https://cdn.example/Icon/baseCate/其它.png", otherMoney))
            } else if (type == 2) {
                rankingList.add(Ranking(39L, 2, "其它", "https://cdn.example/Icon/baseCate/其它2.png", otherMoney))
            }
        }
        // Sorts by money, largest first.
        if (rankingList.size > 1) rankingList.sortWith { o1, o2 -> compareValues(o2.money, o1.money) }

        val shows = mutableListOf<Ranking>()
        for ((index, shownRanking) in rankingList.withIndex()) {
            val money = shownRanking.money
            moneySum = moneySum.add(BigDecimal(money.toString()))
            // Progress is a percentage of the largest entry, rounded up. With a top entry of 200,
            // an entry of 50 gets ceil(50*100/200) = 25.
            if (index == 0) { maxRiced = money; shownRanking.progress = 100 }
            else shownRanking.progress = Math.ceil(money * 100 / maxRiced).toInt()
            // Progress is worked out for every entry, but only the first four are returned.
            if (index < 4) shows.add(shownRanking)
        }
        return WidgetRanking(total.income, total.expend, total.balance, shows)
    }

    // ── 本地预算数据计算 ──

    private suspend fun getLocalBudgetData(book: BillBook, year: Int, month: Int): BudgetData {
        val bookId = book.id
        val dateStr = DateUtil.getYearMonth(year, month)
        // If the month has no budget record, a BudgetData is returned with only book, year and
        // month set.
        val budgetEntity = repository.getBudget(bookId, dateStr)
        if (budgetEntity == null) {
            return BudgetData(book, year, month, false)
        }
        val start = DateUtil.getMonthStart(year, month)
        val end = DateUtil.getMonthEnd(year, month)
        val bills = repository.getBillsInBudgetRange(listOf(bookId), start, end)

        var totalPay = 0.0; var notInPay = 0.0
        var cateId = 0L; var catePay = 0.0; var cateCount = 0; var cateNotInPay = 0.0
        val cateBudgetList = mutableListOf<CateBudgetData>()
        val cateDataMap = linkedMapOf<Long, CateBudgetShowData>()
        // Bills are grouped by runs of the same category. A group is written when the category
        // changes, and the 0 start value stops the first bill from writing an empty group. Types
        // 5, 9 and 15 all count under category 32, and two runs of the same category write to the
        // same map key.
        for (cateBean in bills) {
            var cate = if (cateBean.type == 5 || cateBean.type == 9 || cateBean.type == 15)
                32L else cateBean.cateId
            if (cate != cateId) {
                if (cateId != 0L) cateDataMap[cateId] = CateBudgetShowData(catePay, cateCount, cateNotInPay)
                cateId = cate; catePay = 0.0; cateCount = 0; cateNotInPay = 0.0
            }
            // Bills marked notInBudget go only into notInPay and are kept out of totalPay. They
            // use interest for types 5, 9 and 15 and money for the rest.
            if (cateBean.notInBudget) {
                if (cateBean.type == 5 || cateBean.type == 9 || cateBean.type == 15) {
                    notInPay += cateBean.interest; cateNotInPay += cateBean.interest
                } else { notInPay += cateBean.money; cateNotInPay += cateBean.money }
            } else if (cateBean.type == 1) {
                catePay += cateBean.money; cateCount++; totalPay += cateBean.money
            } else if (cateBean.type == 5 || cateBean.type == 9 || cateBean.type == 15) {
                catePay += cateBean.interest; cateCount++; totalPay += cateBean.interest
            }
        }
        // Writes the last category group, which the loop never reaches.
        if (cateId != 0L) cateDataMap[cateId] = CateBudgetShowData(catePay, cateCount, cateNotInPay)

        val isCurrentMonth = DateUtil.isCurrentMonth(start)
        var leftDates = 0
        if (isCurrentMonth) {
            // Counts only in the current month: the days from the start of today to the month end,
            // rounded up (86400000 ms per day). A gap of 2.5 days counts as 3.
            leftDates = Math.ceil(((end - DateUtil.getTodayStart()) / 86400000f).toDouble()).toFloat().toInt()
        }
        val totalBudget = budgetEntity.money + budgetEntity.acfMoney
        val leftBudget = totalBudget - totalPay
        // Example: a budget of 3000 with 1200 spent and 9 days left gives 200 per day. With no
        // money left or no days left, it gives 0.
        val dayBudget = if (leftBudget > 0 && leftDates > 0) leftBudget / leftDates else 0.0
        return BudgetData(book, year, month, false, totalBudget, budgetEntity,
            totalPay, leftBudget, dayBudget, notInPay, 0.0, cateBudgetList)
    }

    // ── Widget 增删查 ──

    fun addDesktopWidget(widgetId: Int, bookId: Long, size: Int, name: String?) {
        // An exception from saveDesktopWidget ends the coroutine before any toast or event is
        // sent.
        GlobalScope.launch(dispatcherProvider.io) {
            val widget = WidgetDesktop(widgetId, AppPreferences.userId, bookId, size)
            val insertId = repository.saveDesktopWidget(widget)
            // Analytics runs only on a positive insert id. Size 0, 1 or 2 adds a suffix and any
            // other size adds nothing, and a null name is joined as the text "null".
            if (insertId > 0) {
                val sizeStr = when (size) {
                    0 -> "-小"
                    1 -> "-中"
                    2 -> "-大"
                    else -> ""
                }
                Analytics.trackEvent(AchaiApplication.app, "ac_widget_add", mapOf("widget_name" to name + sizeStr, "widget_way" to "快捷添加"))
            }
            val msg = if (insertId > 0) R.string.app_widget_add_desktop_success else R.string.app_widget_add_desktop_fail
            // The toast shows success or failure, and FinishActivityEvent is posted in both cases.
            withContext(dispatcherProvider.main) {
                ToastUtil.showToastRes(AchaiApplication.app, msg)
                EventBus.getDefault().post(FinishActivityEvent())
            }
        }
    }

    fun deleteDesktopWidgets(widgetIds: IntArray?) {
        GlobalScope.launch(dispatcherProvider.io) {
            // runCatching hides any failure, and a null or empty array never reaches the
            // repository.
            runCatching {
                val list = mutableListOf<Int>()
                widgetIds?.forEach { list.add(it) }
                if (list.isNotEmpty()) repository.deleteDesktopWidgets(list)
            }
        }
    }
}

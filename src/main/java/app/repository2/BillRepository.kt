package app.repository2

import app.repository.AssetsRepository
import app.repository.WidgetDesktopRepository
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop
import com.android.miaoa.achai.entity.appWidget.WidgetExpenditure
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillCate
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.statistics.Ranking
import javax.inject.Inject

/**
 * What the home-screen widgets show: the data bound to each desktop widget, a book's bills,
 * expenditure, ranking and budget for a period, and the user's assets.
 */
class BillRepository @Inject constructor() : BaseBudgetRepository() {
    @Inject
    lateinit var assetsDataSource: AssetsRepository

    @Inject
    lateinit var widgetDesktopDataSource: WidgetDesktopRepository

    suspend fun fetchWidgetData(appWidgetId: Int): WidgetData? = widgetDesktopDataSource.findWidgetData(appWidgetId)

    suspend fun saveDesktopWidget(widget: WidgetDesktop): Long = widgetDesktopDataSource.insertDesktop(widget)

    suspend fun deleteDesktopWidgets(appWidgetIds: List<Int>): Int = widgetDesktopDataSource.deleteDesktops(appWidgetIds)

    /**
     * Today's and the month's expenditure of the books.
     */
    suspend fun getExpenditureStats(
        bookIds: List<Long>,
        monthStart: Long,
        monthEnd: Long,
        dayStart: Long,
        dayEnd: Long
    ): WidgetExpenditure? = billDataSource.getWidgetExpenditure(bookIds.toMutableList(), dayStart, dayEnd, monthStart, monthEnd)

    suspend fun getAccounts(): List<Assets> = assetsDataSource.getAllAssets()

    /**
     * The bills that move money in or out of the assets counted in the total.
     */
    suspend fun getAssetItems(): List<Bill> = billDataSource.listBillsByDay()

    suspend fun getBillsBetween(bookIds: List<Long>, start: Long, end: Long): List<BillData> =
        billDataSource.listBillsByMembersAndRange(bookIds, start, end)

    /**
     * The books' total expenditure in the period.
     */
    suspend fun getBillsInRange(bookIds: List<Long>, start: Long, end: Long): Double =
        billDataSource.getExpendTotal(bookIds.toMutableList(), start, end)

    suspend fun getBillsInBudgetRange(bookIds: List<Long>, start: Long, end: Long): List<BillCate> =
        billDataSource.listBillCates(bookIds.toMutableList(), start, end)

    suspend fun getCateRankingData(type: Int, bookIds: List<Long>, start: Long, end: Long): List<Ranking> =
        billDataSource.listRankingsByKind(type, bookIds.toMutableList(), start, end)
}

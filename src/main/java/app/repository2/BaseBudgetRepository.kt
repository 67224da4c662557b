/*
 * Reads and writes book budgets, both whole-book and per-category, handing each call to the
 * budget, category-budget or book data source. Writes come in single and list forms. The save
 * methods return Long or List<Long>, and the others return Int. The class extends
 * BaseBillRepository rather than BaseBookRepository, so it declares its own billBookDataSource for
 * the book lookup.
 */
package app.repository2

import app.repository.BillBookRepository
import app.repository.BudgetRepository
import app.repository.CateBudgetRepository
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.budget.CateBudgetData
import javax.inject.Inject

abstract class BaseBudgetRepository : BaseBillRepository() {
    @Inject
    lateinit var budgetDataSource: BudgetRepository

    @Inject
    lateinit var cateBudgetDataSource: CateBudgetRepository

    /**
     * This source is field-injected like the inherited ones. As a lateinit, it throws if read
     * before injection sets it.
     */
    @Inject
    lateinit var billBookDataSource: BillBookRepository

    /**
     * Both ends of the range are passed through unchanged. The data source decides which category
     * budgets fall inside it.
     */
    suspend fun getCateBudgetDataList(startTime: Long, endTime: Long): List<CateBudgetData> =
        cateBudgetDataSource.findCateBudgets(startTime, endTime)

    suspend fun insertBudget(budget: Budget): Int =
        budgetDataSource.updateBudget(budget)

    suspend fun insertBudgets(budgets: List<Budget>): Int =
        budgetDataSource.updateBudgets(budgets)

    suspend fun insertCateBudget(cateBudget: CateBudget): Int =
        cateBudgetDataSource.updateCateBudget(cateBudget)

    suspend fun insertCateBudgets(cateBudgets: List<CateBudget>): Int =
        cateBudgetDataSource.updateCateBudgets(cateBudgets)

    suspend fun deleteBudgetsByRange(startTime: Long, endTime: Long): Int =
        budgetDataSource.countByRange(startTime, endTime)

    suspend fun deleteBudget(budget: Budget): Int =
        budgetDataSource.insertBudget(budget)

    suspend fun deleteBudgetById(id: Long): Int =
        budgetDataSource.countByBookId(id)

    suspend fun deleteCateBudgetsByRange(startTime: Long, endTime: Long): Int =
        cateBudgetDataSource.countByRange(startTime, endTime)

    suspend fun deleteLocalCateBudget(cateBudget: CateBudget): Int =
        cateBudgetDataSource.insertCateBudget(cateBudget)

    suspend fun deleteCateBudgetById(id: Long): Int =
        cateBudgetDataSource.countByBook(id)

    suspend fun getBillBook(id: Long): BillBookManagerEntity? =
        billBookDataSource.getBillBookManager(id)

    suspend fun saveBudget(budget: Budget): Long =
        budgetDataSource.insertBudgetId(budget)
    suspend fun saveBudgets(budget: List<Budget>): List<Long> =
        budgetDataSource.insertBudgets(budget)
    suspend fun saveCateBudget(budget: CateBudget): Long =
        cateBudgetDataSource.insertCateBudgetId(budget)
    suspend fun saveCateBudgets(budget: List<CateBudget>): List<Long> =
        cateBudgetDataSource.insertCateBudgets(budget)

    /**
     * A book's budget is looked up by its start time, and the result is null when the data source
     * finds none.
     */
    suspend fun getBudget(billBookId: Long,startTime: Long): Budget? = budgetDataSource.findBudget(billBookId,startTime)
    /**
     * A category budget is keyed by book, cycle time and category id, and the result is null when
     * none is found.
     */
    suspend fun getCateBudgetData(billBookId: Long, cycleTime: Long, cateId: Long): CateBudgetData? =
        cateBudgetDataSource.findCateBudget(billBookId, cycleTime, cateId)

}

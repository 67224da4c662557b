/*
 * Keeps locally stored budgets in step with the server and answers the bill queries that budget
 * figures are built from. The sync methods fetch from dataApiDataSource and return silently on a
 * failed result. Otherwise they delete the local rows for the period, then save the converted
 * Budget and CateBudget records. The create, update and delete methods call the server first and
 * touch local storage only when its result succeeds, handing that result back unchanged. The query
 * methods forward to billDataSource or to inherited helpers.
 */
package budget.repository

import app.repository2.BaseBudgetRepository
import app.util.DateUtil
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.BillCate
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.CateBudgetData
import com.android.miaoa.achai.entity.budget.BillCountAndSum
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.budget.BudgetDataResp
import com.android.miaoa.achai.entity.budget.CateBudget
import javax.inject.Inject

class BudgetRepository @Inject constructor() : BaseBudgetRepository() {

    /**
     * Returns nothing, so a failed fetch leaves local data untouched. The unchecked cast treats
     * the reply's data as a nullable list of BudgetDataResp.
     */
    suspend fun getCurrentMonthBudgetList(){
        val result = dataApiDataSource.getCurrentMonthBudgetList()
        if(!result.isSuccess){
            return
        }
        val list : List<BudgetDataResp>? = result.data as List<BudgetDataResp>?
        val budgetList : ArrayList<Budget> = arrayListOf()
        val cateBudgetList : ArrayList<CateBudget> = arrayListOf()
        list?.forEach {
            // A response adds its category budgets only when its budget converts to a non-null
            // Budget, so a response with a null budget adds nothing.
            it.budget?.toBudget()?.let { budgetL->
                budgetList.add(budgetL)
                it.budgetCateList?.forEach {
                    cateBudgetList.add(it.toCateBudget())
                }
            }
        }
        val currentMonth = DateUtil.getCurrentYearMonth()
        // Replace the locally stored budgets of the current period with the server's
        this.deleteBudgetById(currentMonth)
        this.deleteCateBudgetById(currentMonth)
        // The deletes above run even when both lists end up empty, so an empty server list leaves
        // the current month with no local budgets.
        if(budgetList.isNotEmpty()) {
            this.saveBudgets(budgetList)
        }
        if(cateBudgetList.isNotEmpty()){
            this.saveCateBudgets(cateBudgetList)
        }
    }

    suspend fun getServerBudget(bookId: Long,yearMonth: Long){
        val result = dataApiDataSource.getBudget(bookId,yearMonth)
        if(!result.isSuccess){
            return
        }
        val dataResp = result.data as BudgetDataResp?
        val budgetResp = dataResp?.budget
        if(budgetResp!=null){
            this@BudgetRepository.saveBudget(budgetResp.toBudget())
        }else{
            // No budget on the server: drop the local one for this period
            this@BudgetRepository.deleteBudgetsByRange(bookId,yearMonth)
        }
        // A null reply takes the delete branch above and also clears the category budgets here,
        // since both lists come from the same nullable response.
        val cateBudgetList = ArrayList<CateBudget>()
        dataResp?.budgetCateList?.forEach {
            cateBudgetList.add(it.toCateBudget())
        }
        // Category budgets for the book and period are deleted unconditionally, then refilled only
        // if the reply listed some.
        this.deleteCateBudgetsByRange(bookId,yearMonth)
        if(cateBudgetList.isNotEmpty()) {
            this.saveCateBudgets(cateBudgetList)
        }
    }

    suspend fun createBudget(budget : Budget):Result<Any>{
        // remindRate is sent in its string form. acfMoney is left out here, while the update call
        // sends it.
        val result = dataApiDataSource.createBudget(budget.bookId,budget.day,budget.money,budget.isRemind,budget.remindRate.toString(),budget.carryDown,budget.isCopy)
        if(result.isSuccess){
            this.saveBudget(budget)
        }
        return result
    }

    suspend fun updateServerBudget(budget: Budget):Result<Any>{
        val result = dataApiDataSource.updateBudget(budget.bookId,budget.day,budget.money,budget.acfMoney,budget.isRemind,budget.remindRate.toString(),budget.carryDown,budget.isCopy)
        if(result.isSuccess){
            // The local write goes through insertBudget here, while createBudget uses saveBudget.
            this.insertBudget(budget)
        }
        return result
    }

    suspend fun deleteServerBudget(budget: Budget) : Result<Any>{
        val bookId = budget.bookId
        val day = budget.day
        val result = dataApiDataSource.deleteBudget(bookId,day)
        if(result.isSuccess){
            this.deleteBudget(budget)
            // The budget's day is used as the range key for its category budgets, the same
            // argument slot that getServerBudget fills with a year-month value.
            this.deleteCateBudgetsByRange(bookId,day)
        }
        return result
    }

    suspend fun existsBook(bookId: Long):Boolean{
        // Only the book's master may set its budget.
        return this.billBookDataSource.isMaster(bookId)
    }


    suspend fun queryCateBills(bookId: Long,cateId: Long,userIds: List<Long>,start : Long, end : Long):List<BillData>{
        // Each user id list is copied into a new mutable list before it is passed to
        // billDataSource, and the same holds for the other list queries below.
        return this.billDataSource.listBillsByAccount(bookId,cateId,userIds.toMutableList(),start,end)
    }

    suspend fun queryNotIncludeBillsByBook(bookId: Long,cateId: Long,userIds: List<Long>,start : Long, end : Long):List<BillData>{
        return this.billDataSource.listBillsByKindAndMemberGroup(bookId,cateId,userIds.toMutableList(),start,end)
    }

    suspend fun getBillCateList(bookIds : List<Long>,start: Long,end: Long):List<BillCate>{
        return this.billDataSource.listBillCates(bookIds.toMutableList(),start,end)
    }

    suspend fun queryIncludeBills(bookId: Long, userIds: List<Long>, start : Long, end : Long):List<BillData>{
        return this.billDataSource.listBillsByBook(bookId,userIds.toMutableList(),start,end)
    }

    suspend fun queryBillCountAndSum(bookId: Long,start: Long,end : Long, memberCateId : Long):BillCountAndSum{
        return this.billDataSource.getBudgetCountAndSum(bookId,start,end,memberCateId)
    }

    suspend fun queryNotIncludeBills(bookId: Long, userIds: List<Long>, start : Long, end : Long):List<BillData>{
        return this.billDataSource.listBillsByMemberRange(bookId,userIds.toMutableList(),start,end)
    }

    /**
     * A null from getCateBudgetData is passed straight through to the caller.
     */
    suspend fun queryCateBudget(bookId: Long, yearMonth: Long, memberCateId: Long): CateBudgetData? =
        getCateBudgetData(bookId, yearMonth, memberCateId)

    suspend fun queryBookManager(bookId: Long): BillBookManagerEntity? = getBillBook(bookId)

    suspend fun deleteBillData(bill: BillData): Int = deleteBill(bill)

}

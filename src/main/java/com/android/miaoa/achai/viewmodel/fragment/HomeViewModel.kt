/*
 * Loads the data for the home screen and publishes the results through LiveData. getBills holds
 * DaoLocks.mutex while three fetch jobs run concurrently and are awaited. On a successful bill
 * fetch it then saves bills, books, categories and fund accounts in parallel; on failure it saves
 * only the user setting. Afterwards it recomputes today's totals, flags the bills as loaded and
 * starts bill and category-extension syncing. getTodayBills can also be called on its own and does
 * not take the lock.
 */
package com.android.miaoa.achai.viewmodel.fragment

import app.util.AppPreferences
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import budget.repository.BudgetRepository
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillListResp
import com.android.miaoa.achai.utils.total
import com.android.miaoa.achai.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.factory2.HomeRepository
import app.util.DaoLocks
import app.util.DateUtil

@HiltViewModel
class HomeViewModel @Inject constructor(
    val repository: HomeRepository,
    val budgetRepository: BudgetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository, dispatcherProvider) {
    /**
     * Each state holder is private and mutable, and each getter exposes it as read-only LiveData
     * so the UI can only observe it.
     */
    private val totalLiveData = MutableLiveData<TotalResult>()
    fun getTotalLiveData(): LiveData<TotalResult> = totalLiveData

    private val billsLoadedLiveData = MutableLiveData<Boolean>()
    fun getBillsLoadedLiveData(): LiveData<Boolean> = billsLoadedLiveData

    private val loadingLiveData = MutableLiveData<Boolean>()
    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    // Posted true by NotifyFinishedAction once the bill sync started in getBills has finished.
    val finishedLiveData = MutableLiveData<Boolean>()

    /**
     * The page number, zero by default, is passed to both FetchBillsJob and SaveBillsJob, so the
     * fetch and the save use the same page.
     */
    fun getBills(page: Int = 0) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The whole refresh, including the saves and the sync calls, runs under the shared
            // DaoLocks mutex, so a second getBills call waits until the first one finishes.
            DaoLocks.mutex.withLock {
                // The time is captured before any fetch starts and is handed to SaveBillsJob.
                val startTime = SystemClock.uptimeMillis()
                val resultBillsJob = async {
                    FetchBillsJob(page, this@HomeViewModel).run()
                }
                val resultUserSettingJob = async {
                    FetchUserSettingJob(this@HomeViewModel).run()
                }
                val resultBudgetJob = async {
                    FetchBudgetJob(this@HomeViewModel).run()
                }
                // All three results are awaited before anything is saved, and the budget job's
                // return value is discarded.
                val resultBills = resultBillsJob.await()
                val userSetting = resultUserSettingJob.await()
                resultBudgetJob.await()
                // 保存过程中的异常不影响后续的刷新
                runCatching {
                    // When the fetch fails, bills, books, categories and assets stay as they are
                    // locally.
                    if (!resultBills.isSuccess) {

                        //查询失败时，更新本地的user_setting
                        repository.saveUserSetting(
                            userSetting = userSetting,
                            force = true
                        )
                    } else {
                        // The payload may be null, and that null is passed unchanged to each save
                        // job, while handlerAssets receives null through the safe call.
                        val billListResp = resultBills.data as BillListResp?

                        val billsJob = async {
                            SaveBillsJob(
                                this@HomeViewModel,
                                billListResp,
                                page,
                                startTime
                            ).run()
                        }
                        val bookJob = async { SaveBooksJob(this@HomeViewModel, billListResp, userSetting).run() }
                        val cateJob = async {
                            LoadCatesJob(
                                this@HomeViewModel,
                                billListResp
                            ).run()
                        }
                        //保存fundAccounts到本地数据库
                        val assetsJob = async {
                            repository.handlerAssets(billListResp?.fundAccounts)
                        }
                        billsJob.await()
                        bookJob.await()
                        cateJob.await()
                        assetsJob.await()
                    }
                }

                // This is launched only after the save jobs have been awaited, so the totals read
                // the newly stored bills.
                getTodayBills()
                // The flag is posted as true even when the bill fetch failed.
                billsLoadedLiveData.postValue(true)

                synchroBill(NotifyFinishedAction(this@HomeViewModel))

                //同步CateExtend
                synchroCateExtend()
            }
        }
    }

    /**
     * 查询今天的支出合计 和收入合计
     */
    fun getTodayBills() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Only the currently selected book is totalled.
            val bookIds = listOf(AppPreferences.currentBookId)
            val list =
                repository.getBillsByBookIds(
                    bookIds,
                    DateUtil.getTodayStart(),
                    DateUtil.getTodayEnd()
                )

            // For example, if today's income is 50, a BillData with money set to 50 is appended to
            // expendList. An income of zero or less adds nothing.
            val result = list.total().apply {
                val income = this.income
                //有收入时，把收入作为一笔账单加入支出列表
                if (income > 0) {
                    val incomeBill = BillData().also { it.money = income }
                    expendList.add(incomeBill)
                }
            }
            // postValue is used because this code runs on the IO dispatcher rather than the main
            // thread.
            totalLiveData.postValue(result)
        }
    }


}

package com.android.miaoa.achai.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import budget.BudgetRepository
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.entity.bill.BillSaveResult
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import repository.BillRepository

@HiltViewModel
class BillEditViewModel @Inject constructor(
    val repository: BillRepository,
    val budgetRepository: BudgetRepository,
    dispatcherProvider: DispatcherProvider
) : BaseBillViewModel(repository, dispatcherProvider) {

    // region 数据来源设置
    private val _billCates = MutableLiveData<List<BookCate>>()
    /**
     * Observers only get read-only views; only this class writes the backing fields.
     */
    val billCates: LiveData<List<BookCate>> get() = _billCates

    private val _billSaveResult = MutableLiveData<Result<BillSaveResult>>()
    val billSaveResult: LiveData<Result<BillSaveResult>> get() = _billSaveResult

    private val _bookEntity = MutableLiveData<BillBookManagerEntity>()
    val bookEntity: LiveData<BillBookManagerEntity> get() = _bookEntity

    private val _billRemarkHistory = MutableLiveData<List<BillRemark>>()
    val billRemarkHistory: LiveData<List<BillRemark>> get() = _billRemarkHistory

    private val _imageBillCount = MutableLiveData<Int>()
    val imageBillCount: LiveData<Int> get() = _imageBillCount

    private val _lastBillAssets = MutableLiveData<Assets>()
    val lastBillAssets: LiveData<Assets> get() = _lastBillAssets
    // endregion

    /**
     * 加载图片账单数量
     */
    fun loadImageBillCount() {
        // This runs off the main thread, so results must use postValue; setValue from here would
        // throw. Several posts before the main thread runs keep only the last value.
        viewModelScope.launch(dispatcherProvider.io()) {
            val count = repository.getImageBillCount()
            _imageBillCount.postValue(count)
        }
    }

    /**
     * 加载上一次账单的资产
     */
    fun loadLastBillAssets() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val assets = repository.getLastBillAssets()
            _lastBillAssets.postValue(assets)
        }
    }

    /**
     * 保存账单
     */
    fun saveBill(bill: Bill, isDeleteOld: Boolean, cateName: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // The save outcome is delivered through _billSaveResult instead of a return value.
            saveBillCoroutine(bill, _billSaveResult, cateName, isDeleteOld)
        }
    }

    /**
     * 删除账单备注
     */
    fun deleteBillRemark(billRemark: BillRemark) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val count = repository.deleteBillRemark(billRemark)
            // The history is reloaded only when a row was actually removed. The reload runs in its
            // own coroutine.
            if (count > 0) {
                loadBillRemarkHistory(billRemark.memberCateId, billRemark.type)
            }
        }
    }

    /**
     * 加载账单分类，并在末尾追加“设置”入口
     */
    fun loadBillCates(type: Int, currentMemberCateId: Long, currentBookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val cates = repository.getBillCates(type, currentMemberCateId, currentBookId)
            val settingCate = BookCate(currentMemberCateId).apply {
                this.type = type
                title = "设置"
                // Type 1 gets the expense settings icon; every other type gets the income icon.
                settingIcon = if (type == 1) R.mipmap.ic_cate_setting_expend else R.mipmap.ic_cate_setting_income
                // Marks this entry as the settings item rather than a selectable category.
                itemIsCate = false
            }
            // The repository's list is changed in place, so it must come back mutable. The
            // settings entry goes last, after every real category.
            cates.add(settingCate)
            _billCates.postValue(cates)
        }
    }

    /**
     * 加载账单备注历史
     */
    fun loadBillRemarkHistory(memberCate: Long, type: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val history = repository.getBillRemarkHistory(memberCate, type)
            _billRemarkHistory.postValue(history)
        }
    }

    /**
     * 加载账本信息
     */
    fun loadBookEntity(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val book = repository.getBookEntity(bookId)
            _bookEntity.postValue(book)
        }
    }
}

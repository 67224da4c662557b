/*
 * Turns an on-screen payment page, read through accessibility nodes, into a pre-filled bill draft,
 * and loads the books, categories, tags and assets that the bill editor shows. handlePageData
 * walks the node tree and feeds leaf texts to PageRecognizer. It then takes the recognizer's
 * current record and fills a MatchingData in one of two ways: from the first enabled rule whose
 * keyword occurs in the record, or by matching asset names against the record's from and to names.
 * Recognition runs under the shared DaoLocks mutex. PageRecognizer.isActive() is checked before
 * start and again before finish, so if the recognizer is deactivated meanwhile, nothing is posted.
 * Every other method runs one repository query on the IO dispatcher and posts into a private
 * MutableLiveData that is exposed read-only.
 */
package com.android.miaoa.achai.viewmodel.autoBill

import app.util.AppPreferences
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.autoBill.AssetsHandler
import com.android.miaoa.achai.entity.autoBill.MatchingData
import com.android.miaoa.achai.entity.autoBill.ResultBill
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.utils.MoneyFormatter
import dispatcher.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import recognition.PageRecognizer
import record.AccessibilityRecord
import record.PaymentRecord
import autobill.AutoBillRepository
import app.util.DateUtil
import app.util.DaoLocks
import app.util.TimeSync

/**
 * Work is launched on dispatcherProvider.io() and results are delivered with postValue, so
 * observers receive them on the main thread.
 */
class AutoBillViewModel(
    val repository: AutoBillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Holds the latest recognized draft; it is posted only after PageRecognizer.finish() has been
     * called.
     */
    private val matchingLiveData: MutableLiveData<MatchingData> = MutableLiveData()
    private val billBooksLiveData: MutableLiveData<List<BillBookManagerEntity>> =
        MutableLiveData<List<BillBookManagerEntity>>()
    private val bookCatesLiveData: MutableLiveData<List<BookCate>> =
        MutableLiveData<List<BookCate>>()
    private val tagsLiveData: MutableLiveData<List<Tag>> = MutableLiveData<List<Tag>>()
    private val assetsHandlerLiveData: MutableLiveData<AssetsHandler> =
        MutableLiveData<AssetsHandler>()
    /**
     * Carries code 300 when the insert fails, 201 when the non-VIP limit switches auto-billing
     * off, and 200 otherwise.
     */
    private val billResultLiveData = MutableLiveData<Result<ResultBill>>()
    val assetsHandler: LiveData<AssetsHandler>
        get() = assetsHandlerLiveData
    val result: LiveData<Result<ResultBill>>
        get() = billResultLiveData

    val bookCates: LiveData<List<BookCate>>
        get() {
            return bookCatesLiveData
        }

    val billBooks: LiveData<List<BillBookManagerEntity>>
        get() {
            return billBooksLiveData
        }

    val matching: LiveData<MatchingData>
        get() {
            return matchingLiveData
        }

    val tags: LiveData<List<Tag>>
        get() = tagsLiveData

    /**
     * Cuts compareName at the keyword, then tests whether the asset name contains what is left.
     * For example, "中国工商银行储蓄卡" with keyword "储蓄卡" becomes "中国工商银行", then "工商银行", which matches an
     * asset named "工商银行储蓄卡". A non-empty keyword must occur in compareName, or substring receives
     * -1; callers pass one only after a contains check.
     */
    private fun matchBankName(
        assetsName: String,
        compareName: String,
        keyword: String = ""
    ): Boolean {
        // 存在关键词时，截取关键词之前的部分
        var cp = if (keyword.isNotEmpty()) {
            compareName.substring(0, compareName.indexOf(keyword))
        } else {
            compareName
        }
        // 除“中国银行”外，去掉“中国”两字
        cp = if (cp != "中国银行") cp.replace("中国", "") else cp
        // 匹配账户名字
        return assetsName.contains(cp)
    }

    /**
     * 根据账户类型和名称，判断账户是否与记录中的名字匹配
     */
    @Suppress("DuplicatedCode")
    private fun matchAccount(
        type: Int,
        assetsType: Int,
        assetsName: String,
        compareName: String?
    ): Boolean {
        // A record with no name on this side never matches any asset.
        if (compareName.isNullOrEmpty()) return false
        // For assetsType 9, names with "信用卡" are matched by their bank prefix; a bare bank name is
        // accepted only when the record type is 4.
        if (assetsType == 9) {
            if (compareName.contains("信用卡")) {
                return matchBankName(assetsName, compareName, "信用卡")
            } else if (type == 4 && compareName.contains("银行")) {
                // The +2 keeps "银行" itself in the cut, so "建设银行(1234)" becomes "建设银行".
                val cp = compareName.substring(0, compareName.indexOf("银行") + 2)
                return matchBankName(assetsName, cp)
            }
        } else if (assetsType == 2) {
            if (compareName.contains("储蓄卡")) {
                return matchBankName(assetsName, compareName, "储蓄卡")
            } else if (compareName.contains("借记卡")) {
                return matchBankName(assetsName, compareName, "借记卡")
            } else if (compareName.contains("银行")) {
                val cp = compareName.substring(0, compareName.indexOf("银行") + 2)
                return matchBankName(assetsName, cp)
            }
        } else {
            // For the remaining types, fixed words decide the match. "花呗", "余额", "零钱" and "医保"
            // test only the asset type, while "余额宝" and "零钱通" must also appear in the asset name.
            if (assetsType == 10 && compareName.contains("花呗")) return true
            if (compareName.contains("余额宝") && assetsName.contains("余额宝")) return true
            if (compareName.contains("零钱通") && assetsName.contains("零钱通")) return true
            if (compareName == "余额" && assetsType == 4) return true
            if (compareName == "零钱" && assetsType == 3) return true
            if (compareName.contains("医保") && assetsType == 7) return true
        }
        return false
    }

    /**
     * 遍历所有子节点，收集叶子节点的文本
     */
    private fun logNodeTree(node: AccessibilityNodeInfo?) {
        if (node == null) return
        val childCount = node.childCount
        val text = node.text?.toString()?.replace(" ", "")
        if (childCount == 0 && (text != null && text.length >= 2)) {
            PageRecognizer.addText(text)
            return
        }
        for (i in 0 until childCount) {
            node.getChild(i)?.let {
                logNodeTree(it)
            }
        }
    }

    /**
     * Does nothing when there is no node or recognition is inactive, so no coroutine is launched
     * for pages that need no recognition.
     */
    fun handlePageData(node: AccessibilityNodeInfo?) {
        if (node == null) return
        // 当前页面不需要识别时直接返回
        if (!PageRecognizer.isActive()) return
        viewModelScope.launch(dispatcherProvider.io()) {
            // 任务加锁，保证按顺序执行
            DaoLocks.mutex.withLock {
                try {
                    // Checked again under the lock because recognition may have stopped while this
                    // task waited behind earlier pages.
                    if (!PageRecognizer.isActive()) return@withLock
                    PageRecognizer.start()
                    // The 200 ms pause runs while the mutex is held, so each queued page waits at
                    // least this long before its tree is read.
                    delay(200)
                    logNodeTree(node)
                    val iCurrentDataRecord = PageRecognizer.currentRecord()
                    // A missing record becomes type 0, which falls outside 1..4 and ends
                    // processing.
                    val type = iCurrentDataRecord?.type() ?: 0
                    // 只处理类型在 1..4 之间的记录
                    if (iCurrentDataRecord == null || type !in 1..4) {
                        return@withLock
                    }
                    // Record types other than these two give amount 0.0 and fees 0.0.
                    val amount = when (iCurrentDataRecord) {
                        is AccessibilityRecord -> iCurrentDataRecord.actualAmount()
                        is PaymentRecord -> iCurrentDataRecord.actualAmount()
                        else -> 0.0
                    }
                    val fees = when (iCurrentDataRecord) {
                        is AccessibilityRecord -> iCurrentDataRecord.fees()
                        is PaymentRecord -> iCurrentDataRecord.fees()
                        else -> 0.0
                    }
                    // desc takes the record's amount() text, money takes actualAmount() and
                    // interest takes fees().
                    val matchingData = MatchingData(
                        type = iCurrentDataRecord.type(),
                        desc = iCurrentDataRecord.amount(),
                        date = iCurrentDataRecord.date(),
                        interest = fees,
                        money = amount,
                        originMarker = iCurrentDataRecord.marker(),
                    )
                    // 取第一条关键词匹配成功的规则
                    val ruleData = repository.getEnabledRules().find { rule ->
                        val keyWords = if (rule.keyWord.contains(",")) {
                            rule.keyWord.split(",")
                        } else {
                            listOf(rule.keyWord)
                        }
                        // A keyword list such as "餐,,外卖" yields "餐" and "外卖"; empty pieces are
                        // skipped, and a record with null content matches no rule.
                        keyWords.any { it.isNotEmpty() && iCurrentDataRecord.content()?.contains(it) == true }
                    }
                    // Any matching rule sets book and category. Only a rule with source 1 also
                    // supplies assets and tags and ends processing; other rules fall through to
                    // asset matching.
                    if (ruleData != null) {
                        matchingData.book = ruleData.toBook()
                        matchingData.category = ruleData.toCategory()
                        if (ruleData.source == 1) {
                            matchingData.assets = ruleData.toAssets()
                            val tagIds = ruleData.tagIds
                            matchingData.tagIds = tagIds
                            // 初始化标签，用于显示
                            if (!tagIds.isNullOrEmpty()) {
                                val tags = repository.getTagsByIds(tagIds)
                                matchingData.tags = tags
                            }
                            // The last active check before finish() keeps a stopped recognizer
                            // from receiving a result.
                            if (!PageRecognizer.isActive()) return@withLock
                            PageRecognizer.finish()
                            matchingLiveData.postValue(matchingData)
                            return@withLock
                        }
                    }
                    // pageType selects the fallback: for 1..2, an asset with typeId 4; for 3..4,
                    // one with typeId 3. Other values give no fallback.
                    val assets = PageRecognizer.pageType()
                    var firstAssets: Assets? = null
                    var fromAssets: Assets? = null
                    var toAssets: Assets? = null
                    // Assignments overwrite one another, so each slot keeps the last asset in list
                    // order that set it, whether by fallback or by name. The per-item try stops
                    // one bad asset from aborting the loop.
                    repository.getAllAssets().forEach { item ->
                        try {
                            // 兜底：按类型选取默认账户
                            if (assets in 1..2 && item.typeId == 4) {
                                firstAssets = item
                            } else if (assets in 3..4 && item.typeId == 3) {
                                firstAssets = item
                            }
                            val compareName1 = iCurrentDataRecord.fromName()
                            if (matchAccount(type, item.typeId, item.name, compareName1)) {
                                // For types 1..2 the from-name fills firstAssets; for types 3..4
                                // it fills fromAssets.
                                if (type in 1..2) {
                                    firstAssets = item
                                } else if (type == 3) {
                                    fromAssets = item
                                } else if (type == 4) {
                                    fromAssets = item
                                }
                            }
                            // Only types 3 and 4 go on to match a destination asset through
                            // toName.
                            if (type !in 3..4) return@forEach
                            val compareName2 = iCurrentDataRecord.toName()
                            if (matchAccount(type, item.typeId, item.name, compareName2)) {
                                if (type == 3) {
                                    toAssets = item
                                } else if (type == 4) {
                                    toAssets = item
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // 没有匹配到转出账户时，使用兜底账户
                    if (fromAssets == null && type >= 3 && type <= 4) {
                        fromAssets = firstAssets
                    }
                    matchingData.assets = firstAssets
                    matchingData.fromAssets = fromAssets
                    matchingData.toAssets = toAssets
                    if (!PageRecognizer.isActive()) return@withLock
                    PageRecognizer.finish()
                    matchingLiveData.postValue(matchingData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 保存账单
     */
    fun saveBill(bill: Bill) {
        // Stamps the bill as unsynced (status 0) with source 1 and a new clientId before inserting
        // it; an insert result of zero or less posts 300 and stops.
        viewModelScope.launch(dispatcherProvider.io()) {
            bill.updateDate = TimeSync.currentTime()
            bill.clientId = Bill.generateClientId()
            bill.status = 0
            bill.source = 1
            val result = repository.insertBill(bill)
            if (result <= 0) {
                billResultLiveData.postValue(Result(300))
                return@launch
            }
            // A missing book counts as one member in ResultBill.
            val billBook = repository.getBillBookById(bill.bookId)
            // 计算相关的
            val resultBill = ResultBill(
                bill.desc.isNullOrEmpty(),
                DateUtil.isSameDay(bill.day, TimeSync.currentTime()),
                billBook?.memberCount ?: 1,
                bill.notInBudget,
                bill.fromAssetsId > 0 || bill.toAssetsId > 0,
                bill.tagIds.isNullOrEmpty(),
                bill.interest > 0,
            )
            // 自动记账次数达到上限时关闭自动记账
            if (!AppPreferences.isVip) {
                // For non-VIP users, a count of 10 or more switches AppPreferences.isAutoBill off
                // and posts 201. The bill has already been inserted at this point.
                val count = repository.getAutoBillCount()
                if (count >= 10) {
                    AppPreferences.isAutoBill = false
                    billResultLiveData.postValue(Result(201, "", resultBill))
                    return@launch
                }
            }
            billResultLiveData.postValue(Result(200, "", resultBill))
        }
    }

    /**
     * 加载账户
     * @param showExempAccountState 为 true 时追加一个“不计入账户”的选项
     */
    fun getAssets(
        type: Int,
        showExempAccountState: Boolean,
        includeIds: List<Int>?,
        excludeIds: List<Int>? = null
    ) {
        // The repository list is extended in place, so it must be mutable. The extra entry is an
        // Assets with only a name set.
        viewModelScope.launch(dispatcherProvider.io()) {
            val assets = repository.getAssetsByIds(includeIds, excludeIds)
            if (showExempAccountState) {
                assets.add(
                    Assets(
                        name = AchaiApplication.app.getString(R.string.not_included_in_account),
                    )
                )
            }
            // Balances are computed over every bill. The request type is echoed back in
            // AssetsHandler so observers can tell which request the list answers.
            val allBills = repository.billDataSource.listBillsUnsorted()
            val moneyTotal = MoneyFormatter.computeAssetsTotal(allBills, assets)
            assetsHandlerLiveData.postValue(AssetsHandler(type, moneyTotal.list))
        }
    }

    /**
     * 加载 默认排序账本
     */
    fun getBillBooksLocal() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val memoryBooks = repository.getBillBooks()
            if (memoryBooks.size > 1) {
                // The Boolean key sorts false before true, so the current book comes first; the
                // sort is stable, so other books keep their stored order.
                memoryBooks.sortWith { u1, u2 ->
                    // 当前账本置顶
                    compareValues(u1.id != AppPreferences.currentBookId,
                        u2.id != AppPreferences.currentBookId)
                }
            }
            billBooksLiveData.postValue(memoryBooks)
        }
    }

    /**
     * 获取账本的标签
     */
    fun getBookTags(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Posts whatever list the repository returns for this book id.
            val result = repository.getTagsByParentId(bookId)
            tagsLiveData.postValue(result)
        }
    }

    // ----------------------------- 分类 ------------------------------- //

    /**
     * 获取使用的分类
     */
    fun getUsingCate(type: Int, bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io()) {
            // Fetches the categories for this type and book and posts the list unchanged.
            val result = repository.getUsingCates(type, bookId, 0L)
            bookCatesLiveData.postValue(result)
        }
    }
}

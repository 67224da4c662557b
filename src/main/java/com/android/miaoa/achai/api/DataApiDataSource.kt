/*
 * Exposes the app's server operations as suspend functions, each of which hands one call on the
 * injected BillingApi to apiCall and returns whatever apiCall returns. The injector provides the
 * class as a single shared instance and must fill service before any method runs. Most methods
 * forward their arguments unchanged. A few reshape them first: they wrap lists in ItemsReq, fill
 * in a missing tag string, turn non-positive days into null or reorder ids. No state is kept
 * between calls apart from the injected service.
 */
package com.android.miaoa.achai.api

import app.api.BillingApi
import network.apiCall
import com.android.miaoa.achai.entity.ItemsReq
import com.android.miaoa.achai.entity.autoBill.Rule
import com.android.miaoa.achai.entity.bill.BillDelInfo
import com.android.miaoa.achai.entity.bill.BillItem
import com.android.miaoa.achai.entity.cate.CateUpdateExtendEntity
import com.android.miaoa.achai.entity.remind.RemindEntity
import com.android.miaoa.achai.entity.tag.Tag
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataApiDataSource @Inject constructor() {

    /**
     * Filled by field injection after the empty constructor runs. Reading it before then throws
     * UninitializedPropertyAccessException, so no method may be called on an instance the injector
     * has not yet processed.
     */
    @Inject
    lateinit var service: BillingApi

    suspend fun loginByPhone(phone: String, password: String) = apiCall {
        service.loginByPhone(phone, password)
    }

    /**
     * All four values may be null and are forwarded without any check here, so any validation is
     * left to the service.
     */
    suspend fun loginByQQ(openId: String?, accessToken: String?, nickname: String?, avatar: String?) = apiCall {
        service.loginByQq(openId, accessToken, nickname, avatar)
    }

    suspend fun activate() = apiCall {
        service.activateAccount()
    }

    suspend fun eMiActivate() = apiCall {
        service.activateEMi()
    }

    suspend fun loginByWechat(
        openId: String?,
        accessToken: String?,
        unionId: String?,
        nickname: String?,
        avatar: String?
    ) = apiCall {
        service.loginByWechat(openId, accessToken, unionId, nickname, avatar)
    }

    /**
     * The password may be null and is passed through as is, while the phone and code must be
     * non-null strings.
     */
    suspend fun bindPhone(phone: String, code: String, password: String?) = apiCall {
        service.bindPhone(phone, code, password)
    }

    suspend fun bindQQ(openId: String?, accessToken: String?, nickname: String?, avatar: String?) = apiCall {
        service.bindQq(openId, accessToken, nickname, avatar)
    }

    suspend fun bindWechat(openId: String?, accessToken: String?, unionId: String?, nickname: String?, avatar: String?) = apiCall {
        service.bindWechat(openId, accessToken, unionId, nickname, avatar)
    }

    suspend fun sendCode(phone: String) = apiCall {
        service.sendCode(phone)
    }

    suspend fun getMatchingRulesList() = apiCall {
        service.listKeyWordRules()
    }

    // A rule without tags is sent with a single space as its tag ids.
    suspend fun updateMatchingRules(rule: Rule) = apiCall {
        service.updateKeyWordRule(
            rule.id,
            rule.keyWord,
            rule.type,
            rule.memberCateId,
            rule.bookId,
            rule.assetsId,
            rule.getTagIdsString() ?: " "
        )
    }

    /**
     * Sends the same fields as updateMatchingRules except the rule id, with the same handling of a
     * missing tag string.
     */
    suspend fun createMatchingRules(rule: Rule) = apiCall {
        service.createKeyWordRule(
            rule.keyWord,
            rule.type,
            rule.memberCateId,
            rule.bookId,
            rule.assetsId,
            rule.getTagIdsString() ?: " "
        )
    }

    suspend fun deleteMatchingRules(id: Long) = apiCall {
        service.deleteKeyWordRule(id)
    }

    suspend fun loginByDevice() = apiCall {
        service.loginByDevice()
    }

    suspend fun getUserInfo() = apiCall {
        service.getMemberInfo()
    }

    suspend fun unsubscribe() = apiCall {
        service.unbindAccount()
    }

    suspend fun updateUserSetting(name: String, value: String) = apiCall {
        service.updateMemberSetting(name, value)
    }

    suspend fun updateNickname(name: String) = apiCall {
        service.updateNickname(name)
    }

    suspend fun getUserSetting() = apiCall {
        service.getMemberSetting()
    }

    suspend fun getCurrentMonthBudgetList() = apiCall {
        service.getBudgetList()
    }

    suspend fun getCateIcon() = apiCall {
        service.getCategoryIcons()
    }

    suspend fun getBudget(bookId: Long, budgetId: Long) = apiCall {
        service.getBudget(bookId, budgetId)
    }

    suspend fun getBillCate() = apiCall {
        service.getMainCategories()
    }

    suspend fun getBillList(bookId: Long) = apiCall {
        service.listBills(bookId)
    }

    /**
     * The list is wrapped in ItemsReq without a size check, so an empty list still produces a
     * request.
     */
    suspend fun deleteBill(items: List<BillDelInfo>) = apiCall {
        service.deleteBills(ItemsReq(items))
    }

    suspend fun getBillBooks() = apiCall {
        service.getBillsBookList()
    }

    suspend fun getBookIcon() = apiCall {
        service.getBillsBookIcons()
    }

    /**
     * Bills are sent as one ItemsReq batch, so every item in the list goes out in a single call;
     * updateBill below does the same for edits.
     */
    suspend fun createBill(items: List<BillItem>) = apiCall {
        service.createBills(ItemsReq(items))
    }

    suspend fun updateBill(items: List<BillItem>) = apiCall {
        service.updateBills(ItemsReq(items))
    }

    suspend fun createBillBook(name: String, icon: Long) = apiCall {
        service.createBillsBook(name, icon)
    }

    suspend fun exitBillBook(id: Long) = apiCall {
        service.exitBillsBook(id)
    }

    /**
     * The join code is numeric here, while getBookDetail looks a book up by a string code, so
     * callers must convert between the two forms themselves.
     */
    suspend fun joinBillBook(joinCode: Long) = apiCall {
        service.joinBillsBook(joinCode)
    }

    suspend fun getBookDetail(joinCode: String) = apiCall {
        service.getBillsBookByCode(joinCode)
    }

    suspend fun cateUpdateExtend(list: List<CateUpdateExtendEntity>) = apiCall {
        service.updateCategoryExtend(ItemsReq(list))
    }

    /**
     * Creating a budget needs a start time, whereas updateBudget identifies the budget by id and
     * adds a balance instead.
     */
    suspend fun createBudget(
        bookId: Long,
        startTime: Long,
        amount: Double,
        rate: Boolean,
        remark: String,
        autoMonthly: Boolean,
        includeRecurring: Boolean
    ) = apiCall {
        service.createBudget(bookId, startTime, amount, rate, remark, autoMonthly, includeRecurring)
    }

    suspend fun updateBudget(
        bookId: Long,
        budgetId: Long,
        amount: Double,
        balance: Double,
        rate: Boolean,
        remark: String,
        autoMonthly: Boolean,
        includeRecurring: Boolean
    ) = apiCall {
        // All eight values are forwarded in the order received, so the parameter order here must
        // keep matching the service method's order.
        service.updateBudget(
            bookId,
            budgetId,
            amount,
            balance,
            rate,
            remark,
            autoMonthly,
            includeRecurring
        )
    }

    suspend fun deleteBudget(bookId: Long, id: Long) = apiCall {
        service.deleteBudget(bookId, id)
    }

    suspend fun deleteBillBook(id: Long) = apiCall {
        service.deleteBillsBook(id)
    }

    suspend fun updateBillBook(id: Long, name: String, icon: Long) = apiCall {
        service.updateBillsBook(id, name, icon)
    }

    suspend fun updateCate(id: Long, parentId: Long, name: String, icon: Int, type: Long) = apiCall {
        service.updateCategory(id, parentId, name, icon, type)
    }

    suspend fun deleteCate(id: Long) = apiCall {
        service.deleteCategory(id)
    }

    suspend fun createCate(name: String, icon: Int, type: Long) = apiCall {
        service.createCategory(name, icon, type)
    }

    /**
     * The service takes the member id first and the book id second, which is the reverse of this
     * method's parameter order; swapping them back here would send each id in the wrong place.
     */
    suspend fun removeBillBookMember(bookId: Long, id: Long) = apiCall {
        service.removeBookMember(id, bookId)
    }

    suspend fun getInviteCode(bookId: Long) = apiCall {
        service.createInviteCode(bookId)
    }

    suspend fun getRemindList() = apiCall {
        service.getReminderList()
    }

    /**
     * Both the reminder's stored status and the separate state flag are sent, so the two can
     * differ. The reminder's id is taken from the entity itself.
     */
    suspend fun updateReminder(reminder: RemindEntity, state: Boolean) = apiCall {
        service.updateReminder(
            reminder.reminderId,
            reminder.remindTitle,
            reminder.remindContent,
            reminder.remindTime,
            reminder.status,
            state
        )
    }

    /**
     * No reminder id is sent and there is no extra state flag, unlike updateReminder; only the
     * title, content, time and status come from the entity.
     */
    suspend fun createReminder(reminder: RemindEntity) = apiCall {
        service.createReminder(reminder.remindTitle, reminder.remindContent, reminder.remindTime, reminder.status)
    }

    suspend fun updateBudgetCate(
        bookId: Long,
        budgetId: Long,
        cateId: Long,
        amount: Double
    ) = apiCall {
        service.updateBudgetCate(bookId, budgetId, cateId, amount)
    }

    suspend fun createBudgetCate(
        bookId: Long,
        budgetId: Long,
        cateId: Long,
        amount: Double
    ) = apiCall {
        service.createBudgetCate(bookId, budgetId, cateId, amount)
    }

    suspend fun deleteBudgetCate(bookId: Long, budgetId: Long, cateId: Long) = apiCall {
        service.deleteBudgetCate(bookId, budgetId, cateId)
    }

    suspend fun getDiscountConfig() = apiCall {
        service.getRechargeDiscountConfig()
    }

    /**
     * The two URL values may be null and are forwarded unchanged, together with the price, point
     * count and type.
     */
    suspend fun createOrder(
        payPrice: Double,
        point: Int,
        type: Int,
        returnUrl: String?,
        notifyUrl: String?
    ) = apiCall {
        service.createOrder(payPrice, point, type, returnUrl, notifyUrl)
    }

    suspend fun getOrderConfig() = apiCall {
        service.getOrderConfigList()
    }

    suspend fun deleteTag(id: Long) = apiCall {
        service.deleteTag(id)
    }

    suspend fun createTag(bookId: Long, name: String) = apiCall {
        service.createTag(bookId, name)
    }

    /**
     * The tag list goes to the service directly, not inside ItemsReq like the bill and category
     * lists, so its request shape differs from those batches.
     */
    suspend fun updateTagSort(tags: List<Tag>) = apiCall {
        service.updateTagSort(tags)
    }

    suspend fun updateTagName(id: Long, name: String) = apiCall {
        service.updateTag(id, name)
    }

    /**
     * The URL is passed through as given; nothing in this method writes the downloaded data to
     * storage.
     */
    suspend fun download(downloadUrl: String) = apiCall {
        service.downloadFile(downloadUrl)
    }

    suspend fun getUpdateInfo() = apiCall {
        service.getUpdateRemind()
    }

    suspend fun getFundAccountTypes() = apiCall {
        service.getFundAccountTypes()
    }

    // Bill and payment days of zero or less are sent as absent.
    suspend fun createAssets(
        bookId: Long,
        type: Int,
        typeCode: String?,
        name: String?,
        cardNo: String?,
        bankName: String,
        balance: Double,
        creditLimit: Double,
        billDay: Long,
        paymentDay: Long,
        includeInTotalAssets: Boolean,
        showInHome: Boolean,
        defaultRecord: Boolean,
        remark: String,
        sort: Int
    ) = apiCall {
        // For example, billDay 15 becomes "15" and paymentDay 0 becomes null. The bank name and
        // remark are non-null and are sent as given.
        service.createFundAccount(
            bookId,
            type,
            typeCode,
            name,
            cardNo,
            bankName,
            balance,
            creditLimit,
            if (billDay > 0) billDay.toString() else null,
            if (paymentDay > 0) paymentDay.toString() else null,
            includeInTotalAssets,
            showInHome,
            defaultRecord,
            remark,
            sort
        )
    }

    /**
     * Differs from createAssets by taking the account id and an active flag instead of a book id,
     * type and sort. Day handling is the same, so a billDay of -1 is sent as null.
     */
    suspend fun updateAssets(
        id: Long,
        typeCode: String?,
        name: String?,
        cardNo: String?,
        bankName: String,
        balance: Double,
        creditLimit: Double,
        billDay: Long,
        paymentDay: Long,
        includeInTotalAssets: Boolean,
        showInHome: Boolean,
        defaultRecord: Boolean,
        remark: String,
        active: Boolean
    ) = apiCall {
        service.updateFundAccount(
            id,
            typeCode,
            name,
            cardNo,
            bankName,
            balance,
            creditLimit,
            if (billDay > 0) billDay.toString() else null,
            if (paymentDay > 0) paymentDay.toString() else null,
            includeInTotalAssets,
            showInHome,
            defaultRecord,
            remark,
            active
        )
    }

    /**
     * The cascade flag is forwarded unchanged. What gets removed along with the account is decided
     * by the service.
     */
    suspend fun deleteAssets(id: Long, cascade: Boolean) = apiCall {
        service.deleteFundAccount(id, cascade)
    }

    suspend fun checkOrderStatus(orderNo: String) = apiCall {
        service.checkOrderStatus(orderNo)
    }

    suspend fun getTemplateUrl(type: Int) = apiCall {
        service.getIou(type)
    }

    suspend fun imageBillCount() = apiCall {
        service.countBillsWithPic()
    }

    suspend fun getOperationDialog() = apiCall {
        service.getOperateDialog()
    }

    suspend fun updateAvatar(url: String) = apiCall {
        service.updateAvatar(url)
    }

    /**
     * Unlike every other method, the block builds an UploadImagesLambda from the path, the file
     * list and the block's own this, then invokes it, so the upload's outcome is what apiCall
     * receives. An empty file list is passed on without a check.
     */
    suspend fun uploadFiles(path: String, files: List<File>) = apiCall {
        UploadImagesLambda(path, files, this).invoke()
    }
}

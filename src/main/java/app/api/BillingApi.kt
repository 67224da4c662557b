/*
 * Describes the app's backend HTTP API as a Retrofit service interface, which Retrofit turns into
 * a working client at runtime. Each suspend method becomes one request to a path resolved against
 * the base URL the Retrofit instance was built with. Most methods POST form-encoded fields, a few
 * send a serialized body or multipart data, and downloadFile fetches an absolute URL as a stream.
 * Every method returns Response, so a non-2xx status comes back as a value to check with
 * isSuccessful, while connection failures are thrown in the calling coroutine. No state is held
 * here.
 */
package app.api

import com.android.miaoa.achai.entity.ItemsReq
import com.android.miaoa.achai.entity.OrderResult
import com.android.miaoa.achai.entity.UpdateEntity
import com.android.miaoa.achai.entity.assets.AssetsResp
import com.android.miaoa.achai.entity.assets.AssetsTypeResp
import com.android.miaoa.achai.entity.autoBill.RuleResp
import com.android.miaoa.achai.entity.bill.BillDelInfo
import com.android.miaoa.achai.entity.bill.BillItem
import com.android.miaoa.achai.entity.bill.BillListResp
import com.android.miaoa.achai.entity.book.BillBookIconEntity
import com.android.miaoa.achai.entity.book.BillBookResp
import com.android.miaoa.achai.entity.book.BillsBookGroupResp
import com.android.miaoa.achai.entity.book.JoinBookResp
import com.android.miaoa.achai.entity.budget.BudgetDataResp
import com.android.miaoa.achai.entity.cate.BillCateResp
import com.android.miaoa.achai.entity.cate.CateIconEntity
import com.android.miaoa.achai.entity.cate.CateUpdateExtendEntity
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.operate.OperateInfo
import com.android.miaoa.achai.entity.order.CreateOrderEntity
import com.android.miaoa.achai.entity.order.OrderConfigEntity
import com.android.miaoa.achai.entity.remind.RemindEntity
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.entity.user.DiscountConfig
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.entity.user.UserSetting
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Being an interface of annotated abstract suspend methods, it is meant to be passed to
 * Retrofit.create. A method added without an HTTP verb annotation makes Retrofit throw when it
 * parses that method.
 */
interface BillingApi {
    /**
     * With FormUrlEncoded, each Field becomes a key=value pair in an
     * application/x-www-form-urlencoded body, so the request body here is phone=<value>,
     * URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("Account/SendCode")
    suspend fun sendCode(@Field("phone") phone: String): Response<Any>

    /**
     * This POST has no parameters and no FormUrlEncoded, so it goes out with an empty body. The
     * same holds for the other parameterless POST calls below.
     */
    @POST("Order/GetRechargeDiscountConfig")
    suspend fun getRechargeDiscountConfig(): Response<DiscountConfig>

    @POST("Member/EMiActivate")
    suspend fun activateEMi(): Response<Any>

    @POST("Operation/GetDialog")
    suspend fun getOperateDialog(): Response<OperateInfo>

    /**
     * oldPhone is nullable, and Retrofit leaves a Field out of the form when its value is null.
     * Passing null therefore sends only phone and code, not an empty oldPhone entry.
     */
    @FormUrlEncoded
    @POST("Account/BindPhone")
    suspend fun bindPhone(
        @Field("phone") phone : String,
        @Field("code") code : String,
        @Field("oldPhone") oldPhone : String?
    ): Response<Any>

    @POST("Member/GetSetting")
    suspend fun getMemberSetting(): Response<UserSetting>

    @POST("Cate/GetMainCates")
    suspend fun getMainCategories(): Response<BillCateResp>

    @POST("Cate/GetCateIcons")
    suspend fun getCategoryIcons(): Response<List<CateIconEntity>>

    /**
     * type is sent as its decimal Int text and iconId as its Long text. For example, type 1 and
     * iconId 42 give title=...&type=1&iconId=42.
     */
    @FormUrlEncoded
    @POST("Cate/Create")
    suspend fun createCategory(
        @Field("title") title: String,
        @Field("type") type: Int,
        @Field("iconId") iconId: Long
    ): Response<Category>

    /**
     * The Kotlin names do not match the wire keys: categoryId is sent as id and parentId as
     * cateId. Both are Long arguments side by side, so swapping them would send each value under
     * the other's key.
     */
    @FormUrlEncoded
    @POST("Cate/Update")
    suspend fun updateCategory(
        @Field("id") categoryId: Long,
        @Field("cateId") parentId: Long,
        @Field("title") title: String,
        @Field("type") type: Int,
        @Field("iconId") iconId: Long
    ): Response<Category>

    @FormUrlEncoded
    @POST("Cate/Delete")
    suspend fun deleteCategory(@Field("id") categoryId: Long): Response<Any>

    @POST("BillsBook/GetList")
    suspend fun getBillsBookList(): Response<List<BillBookResp>>

    @POST("BillsBook/GetBillsBookIcons")
    suspend fun getBillsBookIcons(): Response<List<BillBookIconEntity>>

    @FormUrlEncoded
    @POST("BillsBook/GetInfoByCode")
    suspend fun getBillsBookByCode(@Field("code") code: String): Response<BillBookResp>

    @FormUrlEncoded
    @POST("BillsBook/Join")
    suspend fun joinBillsBook(@Field("billsBookId") bookId: Long): Response<JoinBookResp>

    @FormUrlEncoded
    @POST("BillsBook/CreateInviteCode")
    suspend fun createInviteCode(@Field("billsBookId") bookId: Long): Response<String>

    @FormUrlEncoded
    @POST("BillsBook/Create")
    suspend fun createBillsBook(
        @Field("name") name: String,
        @Field("iconId") iconId: Long
    ): Response<BillsBookGroupResp>

    @FormUrlEncoded
    @POST("BillsBook/Update")
    suspend fun updateBillsBook(
        @Field("billsBookId") bookId: Long,
        @Field("name") name: String,
        @Field("iconId") iconId: Long
    ): Response<BillBookResp>

    @FormUrlEncoded
    @POST("BillsBook/Exit")
    suspend fun exitBillsBook(@Field("billsBookId") bookId: Long): Response<Any>

    @FormUrlEncoded
    @POST("BillsBook/Delete")
    suspend fun deleteBillsBook(@Field("billsBookId") bookId: Long): Response<Any>

    @FormUrlEncoded
    @POST("BillsBook/RemoveMember")
    suspend fun removeBookMember(
        @Field("memberId") memberId: Long,
        @Field("billsBookId") bookId: Long
    ): Response<Any>

    /**
     * Unlike its neighbours this is a GET, so no form body can be attached, and any input would
     * have to travel as a query parameter.
     */
    @GET("Budget/GetBudgetList")
    suspend fun getBudgetList(): Response<List<BudgetDataResp>>

    /**
     * day is a Long sent as plain decimal text. The same billsBookId and day keys are also sent by
     * the budget and category-budget create, update and delete calls below.
     */
    @FormUrlEncoded
    @POST("Budget/GetBudget")
    suspend fun getBudget(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long
    ): Response<BudgetDataResp>

    /**
     * Fifteen form fields go out in one request. The nullable name, icon, desc, repaymentDate and
     * statementDate are dropped when null. Double and Boolean values are sent through toString, so
     * a balance of 100.0 becomes "100.0" and isRemind becomes "true" or "false".
     */
    @FormUrlEncoded
    @POST("FundAccount/Create")
    suspend fun createFundAccount(
        @Field("fundAccountId") accountId: Long,
        @Field("typeId") typeId: Int,
        @Field("name") name: String?,
        @Field("icon") icon: String?,
        @Field("desc") desc: String?,
        @Field("currency") currency: String,
        @Field("balance") balance: Double,
        @Field("creditLine") creditLine: Double,
        @Field("repaymentDate") repaymentDate: String?,
        @Field("statementDate") statementDate: String?,
        @Field("isRemind") isRemind: Boolean,
        @Field("isTotalAssets") isTotalAssets: Boolean,
        @Field("isNextBills") isNextBills: Boolean,
        @Field("clientId") clientId: String,
        @Field("type") type: Int
    ): Response<AssetsResp>

    /**
     * Sends the same fields as createFundAccount without typeId and type, and adds isCreateBill.
     * The same null-omission and toString rules apply to its values.
     */
    @FormUrlEncoded
    @POST("FundAccount/Update")
    suspend fun updateFundAccount(
        @Field("fundAccountId") accountId: Long,
        @Field("name") name: String?,
        @Field("icon") icon: String?,
        @Field("desc") desc: String?,
        @Field("currency") currency: String,
        @Field("balance") balance: Double,
        @Field("creditLine") creditLine: Double,
        @Field("repaymentDate") repaymentDate: String?,
        @Field("statementDate") statementDate: String?,
        @Field("isRemind") isRemind: Boolean,
        @Field("isTotalAssets") isTotalAssets: Boolean,
        @Field("isNextBills") isNextBills: Boolean,
        @Field("clientId") clientId: String,
        @Field("isCreateBill") isCreateBill: Boolean
    ): Response<AssetsResp>

    /**
     * The account is sent under the key id, not the fundAccountId key used by create and update.
     * isSaveBill goes out as true or false.
     */
    @FormUrlEncoded
    @POST("FundAccount/Delete")
    suspend fun deleteFundAccount(
        @Field("id") id: Long,
        @Field("isSaveBill") isSaveBill: Boolean
    ): Response<Any>

    @POST("FundAccount/GetFundAccountTypes")
    suspend fun getFundAccountTypes(): Response<List<AssetsTypeResp>>

    @FormUrlEncoded
    @POST("FundAccount/GetIOU")
    suspend fun getIou(@Field("status") status: Int): Response<String>

    @FormUrlEncoded
    @POST("Budget/CreateBudgetCate")
    suspend fun createBudgetCate(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long,
        @Field("cateId") cateId: Long,
        @Field("money") money: Double
    ): Response<BudgetDataResp>

    @FormUrlEncoded
    @POST("Budget/UpdateBudgetCate")
    suspend fun updateBudgetCate(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long,
        @Field("cateId") cateId: Long,
        @Field("money") money: Double
    ): Response<BudgetDataResp>

    @FormUrlEncoded
    @POST("Budget/DeleteBudgetCate")
    suspend fun deleteBudgetCate(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long,
        @Field("cateId") cateId: Long
    ): Response<Any>

    /**
     * remindRate is a String, so whatever format the caller builds is sent unchanged apart from
     * URL encoding.
     */
    @FormUrlEncoded
    @POST("Budget/CreateBudget")
    suspend fun createBudget(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long,
        @Field("money") money: Double,
        @Field("isRemind") isRemind: Boolean,
        @Field("remindRate") remindRate: String,
        @Field("carryDown") carryDown: Boolean,
        @Field("isCopy") isCopy: Boolean
    ): Response<Any>

    /**
     * Takes createBudget's fields plus acfMoney. money and acfMoney are both Double and sit next
     * to each other, so named arguments guard against swapping them.
     */
    @FormUrlEncoded
    @POST("Budget/UpdateBudget")
    suspend fun updateBudget(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long,
        @Field("money") money: Double,
        @Field("acfMoney") acfMoney: Double,
        @Field("isRemind") isRemind: Boolean,
        @Field("remindRate") remindRate: String,
        @Field("carryDown") carryDown: Boolean,
        @Field("isCopy") isCopy: Boolean
    ): Response<Any>

    @FormUrlEncoded
    @POST("Budget/DeleteBudget")
    suspend fun deleteBudget(
        @Field("billsBookId") bookId: Long,
        @Field("day") day: Long
    ): Response<Any>

    /**
     * method and type are bare Int codes. productId and orderSource are left out of the form when
     * null.
     */
    @FormUrlEncoded
    @POST("Order/CreateOrder")
    suspend fun createOrder(
        @Field("money") money: Double,
        @Field("method") method: Int,
        @Field("type") type: Int,
        @Field("productId") productId: String?,
        @Field("orderSource") orderSource: String?
    ): Response<CreateOrderEntity>

    @POST("Order/ConfigList")
    suspend fun getOrderConfigList(): Response<OrderConfigEntity>

    @POST("Member/GetInfo")
    suspend fun getMemberInfo(): Response<User>

    @FormUrlEncoded
    @POST("Member/UpdateAvatar")
    suspend fun updateAvatar(@Field("avatar") avatar: String): Response<Any>

    @FormUrlEncoded
    @POST("Member/UpdateNickname")
    suspend fun updateNickname(@Field("nickname") nickname: String): Response<Any>

    /**
     * Sends one setting as a key and value pair per call, so changing several settings takes
     * several requests. value must already be a String, so the caller converts numbers or booleans
     * first.
     */
    @FormUrlEncoded
    @POST("Member/UpdateSetting")
    suspend fun updateMemberSetting(
        @Field("key") key: String,
        @Field("value") value: String
    ): Response<Any>

    @POST("Account/Activate")
    suspend fun activateAccount(): Response<Any>

    @POST("Account/LoginByDevice")
    suspend fun loginByDevice(): Response<User>

    @FormUrlEncoded
    @POST("Account/LoginByPhone")
    suspend fun loginByPhone(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<User>

    /**
     * Every field is nullable and each null one is left out of the form, so a call with only
     * openId set sends just openid. The wire key is lower-case openid while the parameter is
     * openId; bindWechat has the same shape.
     */
    @FormUrlEncoded
    @POST("Account/LoginByWechat")
    suspend fun loginByWechat(
        @Field("openid") openId: String?,
        @Field("unionId") unionId: String?,
        @Field("nickname") nickname: String?,
        @Field("avatar") avatar: String?,
        @Field("gender") gender: String?
    ): Response<User>

    @FormUrlEncoded
    @POST("Account/LoginByQQ")
    suspend fun loginByQq(
        @Field("qqId") qqId: String?,
        @Field("nickname") nickname: String?,
        @Field("avatar") avatar: String?,
        @Field("gender") gender: String?
    ): Response<User>

    @FormUrlEncoded
    @POST("Account/BindWechat")
    suspend fun bindWechat(
        @Field("openid") openId: String?,
        @Field("unionId") unionId: String?,
        @Field("nickname") nickname: String?,
        @Field("avatar") avatar: String?,
        @Field("gender") gender: String?
    ): Response<Any>

    @POST("Account/Unbind")
    suspend fun unbindAccount(): Response<Any>

    @FormUrlEncoded
    @POST("Account/BindQQ")
    suspend fun bindQq(
        @Field("qqId") qqId: String?,
        @Field("nickname") nickname: String?,
        @Field("avatar") avatar: String?,
        @Field("gender") gender: String?
    ): Response<Any>

    /**
     * updateDate is a Long sent as decimal text, and it is the only input this listing takes.
     */
    @FormUrlEncoded
    @POST("Bills/List")
    suspend fun listBills(@Field("updateDate") updateDate: Long): Response<BillListResp>

    /**
     * Body means the ItemsReq is serialized by the converter registered on the Retrofit instance
     * instead of being form-encoded, so a batch of BillItem values travels in one request.
     * updateBills and deleteBills work the same way with their own item types.
     */
    @POST("Bills/Create")
    suspend fun createBills(@Body request: ItemsReq<BillItem>): Response<Any>

    @POST("Bills/Update")
    suspend fun updateBills(@Body request: ItemsReq<BillItem>): Response<Any>

    @POST("Bills/Delete")
    suspend fun deleteBills(@Body request: ItemsReq<BillDelInfo>): Response<Any>

    /**
     * Response<Int> relies on the converter parsing the reply body as a bare number.
     */
    @POST("Bills/BillsCountOfHasPic")
    suspend fun countBillsWithPic(): Response<Int>

    /**
     * The caller builds the whole MultipartBody, parts and boundary included, and it is sent as
     * is. The reply is read as a list of strings.
     */
    @POST("Upload/UploadImages")
    suspend fun uploadImages(@Body body: MultipartBody): Response<List<String>>

    @POST("KeyWordMatchingRule/List")
    suspend fun listKeyWordRules(): Response<List<RuleResp>>

    /**
     * tagIds is a single String field, so several tag ids must already be joined by the caller in
     * the form the server expects. categoryId goes out under memberCateId and keyword under
     * keyWord.
     */
    @FormUrlEncoded
    @POST("KeyWordMatchingRule/Create")
    suspend fun createKeyWordRule(
        @Field("keyWord") keyword: String,
        @Field("type") type: Int,
        @Field("memberCateId") categoryId: Long,
        @Field("billsBookId") bookId: Long,
        @Field("fundAccountId") accountId: Long,
        @Field("memberTagIds") tagIds: String
    ): Response<RuleResp>

    @FormUrlEncoded
    @POST("KeyWordMatchingRule/Delete")
    suspend fun deleteKeyWordRule(@Field("id") id: Long): Response<Any>

    @FormUrlEncoded
    @POST("KeyWordMatchingRule/Update")
    suspend fun updateKeyWordRule(
        @Field("id") id: Long,
        @Field("keyWord") keyword: String,
        @Field("type") type: Int,
        @Field("memberCateId") categoryId: Long,
        @Field("billsBookId") bookId: Long,
        @Field("fundAccountId") accountId: Long,
        @Field("memberTagIds") tagIds: String
    ): Response<RuleResp>

    @POST("Operation/GetUpdateRemind")
    suspend fun getUpdateRemind(): Response<UpdateEntity>

    /**
     * orderId is a String, so it is sent exactly as the caller holds it rather than as a number.
     */
    @FormUrlEncoded
    @POST("Order/CheckStatus")
    suspend fun checkOrderStatus(@Field("orderId") orderId: String): Response<OrderResult>

    @FormUrlEncoded
    @POST("Member/CreateReminder")
    suspend fun createReminder(
        @Field("title") title: String,
        @Field("contents") contents: String,
        @Field("reminderTime") reminderTime: String,
        @Field("status") status: Int
    ): Response<Any>

    /**
     * Sends createReminder's fields plus reminderId and the changeContent flag, which goes out as
     * true or false. reminderTime is plain text, so the caller sets its format.
     */
    @FormUrlEncoded
    @POST("Member/UpdateReminder")
    suspend fun updateReminder(
        @Field("reminderId") reminderId: Long,
        @Field("title") title: String,
        @Field("contents") contents: String,
        @Field("reminderTime") reminderTime: String,
        @Field("status") status: Int,
        @Field("changeContent") changeContent: Boolean
    ): Response<Any>

    @POST("Member/MemberReminderList")
    suspend fun getReminderList(): Response<List<RemindEntity>>

    /**
     * JvmSuppressWildcards stops Kotlin from exposing this parameter to reflection as List<?
     * extends Tag>, the type Retrofit would otherwise hand to the converter. The whole list is
     * serialized as the request body.
     */
    @POST("MemberTag/UpdateSort")
    suspend fun updateTagSort(@Body tags: List<@JvmSuppressWildcards Tag>): Response<Any>

    /**
     * The book id goes out under the key BillBookId, with a capital B and no s, unlike the
     * billsBookId key used by the other calls; Retrofit sends keys exactly as written.
     */
    @FormUrlEncoded
    @POST("MemberTag/Create")
    suspend fun createTag(
        @Field("BillBookId") bookId: Long,
        @Field("name") name: String
    ): Response<Tag>

    @FormUrlEncoded
    @POST("MemberTag/Update")
    suspend fun updateTag(
        @Field("tagId") tagId: Long,
        @Field("name") name: String
    ): Response<Tag>

    @FormUrlEncoded
    @POST("MemberTag/Delete")
    suspend fun deleteTag(@Field("tagId") tagId: Long): Response<Any>

    /**
     * Url replaces the relative path, so an absolute url is requested as given and the base URL is
     * not used. Streaming keeps Retrofit from reading the whole body into memory, which leaves the
     * caller to read and close the ResponseBody, or the connection stays held.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    /**
     * Sends a batch of CateUpdateExtendEntity items as a body serialized by the converter, the
     * same way the bill batch calls do.
     */
    @POST("Cate/UpdateExtend")
    suspend fun updateCategoryExtend(@Body request: ItemsReq<CateUpdateExtendEntity>): Response<Any>
}

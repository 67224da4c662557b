/*
 * Stores user and device preferences in MMKV's default multi-process store, exposing each one as a
 * property whose getter and setter go through the generic get and put at the bottom. Keys ending
 * in an underscore have userId appended, so those values are kept per user. Because userId is read
 * from the stored user on every access, assigning `user` changes which set of per-user values all
 * those properties return. Day-scoped counters are stored as "time_count" strings and read back as
 * zero unless the time falls on the current day. The two device ids are created on first read and
 * then cached.
 */
package app.util

import android.os.Parcelable
import android.provider.Settings
import com.android.miaoa.achai.base.AchaiApplication
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.entity.user.UserSetting
import com.android.miaoa.achai.utils.HashUtils
import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * Nothing is cached in memory here: every property access decodes from MMKV again, so a value
 * written by another process is visible on the next read.
 */
object AppPreferences {

    /**
     * Device-wide key, so only one user object is stored at a time. That user's id chooses the
     * per-user keys below.
     */
    private const val K_USER = "user"

    private const val K_SHOW_BILL_CALENDAR_GUIDE = "showBillCalendarGuide"
    private const val K_SHOW_CATE_HELP_GUIDE = "showCateHelpGuide"
    private const val K_SHOW_BILL_DETAIL_GUIDE = "showBillDetailGuide"
    private const val K_SHOW_TAG_HELP_GUIDE = "showTagHelpGuide"
    private const val K_SHOW_BILL_EDIT_BOOK_GUIDE = "showBillEditBookGuide"
    private const val K_SHOW_TIME_TICKET_GUIDE = "showTimeTicketGuide"
    private const val K_SHOW_BILL_SEARCH_GUIDE = "showBillSearchGuide"
    private const val K_SHOW_BILL_ASSETS_GUIDE = "showBillAssetsGuide"
    private const val K_SHOW_BILL_BUDGET_GUIDE = "showBillBudgetGuide"
    private const val K_SHOW_BOOK_GUIDE = "showBookGuide"
    private const val K_SOUND_EFFECT = "soundEffect"
    /**
     * From here on, a key ending in "_" is concatenated with userId. For example, "userSetting_"
     * with user 42 becomes "userSetting_42". A key without the underscore is shared by every user
     * on the device.
     */
    private const val K_VIP_FLASH_SALES_NUM = "vipFlashSalesNum_"
    private const val K_USER_AGENT = "userAgent"
    private const val K_USER_SETTING = "userSetting_"
    private const val K_PASSWORD_NUMBER = "passwordNumber_"
    private const val K_NOTIFY_PERMISSION = "notifyPermission_"
    private const val K_REMARK_IMAGE_COUNT = "remarkImageCount_"
    private const val K_DEFAULT_BOOK = "defaultBook_"
    private const val K_BILL_POSITION = "billPosition_"
    private const val K_BUDGET_HINT_DIALOG_SHOW = "budgetHintDialogShow_"
    private const val K_LAST_UPDATE_TIME = "lastUpdateTime_"
    private const val K_AUTO_BILL = "autoBill_"
    private const val K_AUTO_BILL_HINT_DIALOG_SHOW = "autoBillHintDialogShow_"
    private const val K_AUTO_BILL_REMIND = "autoBillRemind_"
    private const val K_AUTO_BILL_REMIND_COUNT = "autoBillRemindCount_"
    private const val K_AUTO_APP_LIST = "autoAppList_"
    private const val K_APPWIDGET_HINT_DIALOG_SHOW = "appWidgetHintDialogShow_"
    private const val K_ASSETS_HINT_DIALOG_SHOW = "assetsHintDialogShow_"
    private const val K_IS_LONG_CLICK_HOME = "isLongClickHome_"
    private const val K_IS_SHOW_ASSETS_MONEY = "isShowAssetsMoney_"
    private const val K_AUTO_PRIVACY_POLICY = "autoPrivacyPolicy_"
    private const val K_EVALUATE = "evaluate"
    private const val K_ANDROID_ID = "androidId"
    private const val K_IMEI = "imei"
    private const val K_OAID = "oaid"
    private const val K_FEEDBACK = "feedback"
    private const val K_UPLOAD_START_APP = "uploadStartApp"
    private const val K_USING_FINGERPRINT = "usingFingerprint_"
    private const val K_PRIVACY_AGREE = "privacyAgree"

    const val yuanSymbol = "¥"

    /**
     * Goes through the Parcelable branches of get and put. When nothing is stored, a new User() is
     * returned rather than null.
     */
    var user: User
        get() = get(K_USER, User())
        set(value) = put(K_USER, value)

    /**
     * Each per-user property reads this, which decodes the whole stored user. One per-user read
     * therefore costs two MMKV decodes.
     */
    val userId: Long
        get() = user.id

    val isVip: Boolean
        get() = user.isVip()

    val isForeverVip: Int
        get() = user.isForeverVip()

    //是否显示过定时账单教程
    var isShowBillCalendarGuide: Boolean
        get() = get(K_SHOW_BILL_CALENDAR_GUIDE, false)
        set(value) = put(K_SHOW_BILL_CALENDAR_GUIDE, value)

    //是否显示过分类帮助教程
    var isShowCateHelpGuide: Boolean
        get() = get(K_SHOW_CATE_HELP_GUIDE, false)
        set(value) = put(K_SHOW_CATE_HELP_GUIDE, value)

    //＜明细＞引导
    var isShowBillDetailGuide: Boolean
        get() = get(K_SHOW_BILL_DETAIL_GUIDE, false)
        set(value) = put(K_SHOW_BILL_DETAIL_GUIDE, value)

    //是否显示过标签帮助教程
    var isShowTagHelpGuide: Boolean
        get() = get(K_SHOW_TAG_HELP_GUIDE, false)
        set(value) = put(K_SHOW_TAG_HELP_GUIDE, value)

    //是否显示过账户管理教程
    var isShowBillEditBookGuide: Boolean
        get() = get(K_SHOW_BILL_EDIT_BOOK_GUIDE, false)
        set(value) = put(K_SHOW_BILL_EDIT_BOOK_GUIDE, value)

    //时光票据教程
    var isShowTimeTicketGuide: Boolean
        get() = get(K_SHOW_TIME_TICKET_GUIDE, false)
        set(value) = put(K_SHOW_TIME_TICKET_GUIDE, value)

    //记账查询教程
    var isShowBillSearchGuide: Boolean
        get() = get(K_SHOW_BILL_SEARCH_GUIDE, false)
        set(value) = put(K_SHOW_BILL_SEARCH_GUIDE, value)

    //＜资产＞引导
    var isShowBillAssetsGuide: Boolean
        get() = get(K_SHOW_BILL_ASSETS_GUIDE, false)
        set(value) = put(K_SHOW_BILL_ASSETS_GUIDE, value)

    //＜预算＞引导
    var isShowBillBudgetGuide: Boolean
        get() = get(K_SHOW_BILL_BUDGET_GUIDE, false)
        set(value) = put(K_SHOW_BILL_BUDGET_GUIDE, value)

    //账本引导
    var isShowBookGuide: Boolean
        get() = get(K_SHOW_BOOK_GUIDE, false)
        set(value) = put(K_SHOW_BOOK_GUIDE, value)

    //是否有声音
    var isSoundEffect: Boolean
        get() = get(K_SOUND_EFFECT, true)
        set(value) = put(K_SOUND_EFFECT, value)

    /**
     * Reads through userSetting, so the value belongs to the current userId.
     */
    fun getCalendarEndTime2(): Long {
        return userSetting.calendarEndTime
    }

    /**
     * The stored form is "<millis>_<count>". The default "0_0" has time 0, which is never today,
     * so it yields 0. A value saved as "<now>_3" reads 3 for the rest of that day and 0 on any
     * later day. This one compares against the device clock, not TimeSync.
     */
    fun getVipFlashSalesNum(): Int {
        return try {
            val value = get(K_VIP_FLASH_SALES_NUM + userId, "0_0")
            val split = value.split("_")
            // Anything other than exactly one underscore counts as no data.
            return if (split.size != 2) {
                0
            } else if (!DateUtil.isSameDay(
                    split[0].toLong(),
                    System.currentTimeMillis()
                )
            ) {
                0
            } else {
                split[1].toInt()
            }
        } catch (e: Exception) {
            // A part that is not numeric throws in toLong or toInt and ends up here.
            0
        }
    }

    /**
     * Stamps the current device time, so the count stays valid only until the day changes.
     */
    fun setVipFlashSalesNum(num: Int) {
        put(K_VIP_FLASH_SALES_NUM + userId, (System.currentTimeMillis()).toString() + "_" + num)
    }

    var userAgent: String
        get() = get(K_USER_AGENT, "")
        set(value) = put(K_USER_AGENT, value)

    /**
     * Per-user. When nothing is stored for this userId, a new UserSetting() is returned.
     */
    var userSetting: UserSetting
        get() = get(K_USER_SETTING + userId, UserSetting())
        set(value) = put(K_USER_SETTING + userId, value)

    // 密码
    var passwordNumber: String
        get() = get(K_PASSWORD_NUMBER + userId, "")
        set(value) = put(K_PASSWORD_NUMBER + userId, value)

    // 通知权限已开启
    var isNotifyPermission: Boolean
        get() = get(K_NOTIFY_PERMISSION + userId, true)
        set(value) = put(K_NOTIFY_PERMISSION + userId, value)

    //备注图片数量
    var remarkImageCount: Int
        get() = get(K_REMARK_IMAGE_COUNT + userId, 0)
        set(value) = put(K_REMARK_IMAGE_COUNT + userId, value)

    //默认账本
    var defaultBook: BillBook
        get() = get(K_DEFAULT_BOOK + userId, BillBook())
        set(value) = put(K_DEFAULT_BOOK + userId, value)

    //当前账本ID
    val currentBookId: Long
        get() {
            // Only a positive default-book id wins. For example, a stored book with id 5 gives 5.
            // An id of 0 or less falls back to the book id in the user's settings.
            val id = defaultBook.id
            return if (id > 0) {
                id
            } else {
                userSetting.currBillsBookId
            }
        }

    //账本的位置
    var billPosition: Int
        get() = get(K_BILL_POSITION + userId, 0)
        set(value) = put(K_BILL_POSITION + userId, value)

    //已显示设置预算引导提示
    var isBudgetHintDialogShow: Boolean
        get() = get(K_BUDGET_HINT_DIALOG_SHOW + userId, false)
        set(value) = put(K_BUDGET_HINT_DIALOG_SHOW + userId, value)

    //是否支持指纹解锁
    var isUsingFingerprint: Boolean
        get() = get(K_USING_FINGERPRINT + userId, false)
        set(value) = put(K_USING_FINGERPRINT + userId, value)

    //上一次app启动的上传时间
    var isUploadStartApp: Boolean
        get() {
            // The default 0L is never on the same day as now, so this reads false until it is
            // first set.
            val value = get(K_UPLOAD_START_APP, 0L)
            // "Today" is judged by the synced server-based time, not the device clock.
            return DateUtil.isSameDay(value, TimeSync.currentTime())
        }
        set(value) = put(K_UPLOAD_START_APP, TimeSync.currentTime())

    var lastUpdateTime: Long
        get() = get(K_LAST_UPDATE_TIME + userId, 0L)
        set(value) = put(K_LAST_UPDATE_TIME + userId, value)

    //用户是否勾选自动记账
    var isAutoBill: Boolean
        get() = get(K_AUTO_BILL + userId, false)
        set(value) = put(K_AUTO_BILL + userId, value)

    //是否已显示开启自动记账的弹框
    var isAutoBillHintDialogShow: Boolean
        get() = get(K_AUTO_BILL_HINT_DIALOG_SHOW + userId, false)
        set(value) = put(K_AUTO_BILL_HINT_DIALOG_SHOW + userId, value)

    /**
     * Defaults to true, so reminders are on until they are turned off.
     */
    var isAutoBillRemind: Boolean
        get() = get(K_AUTO_BILL_REMIND + userId, true)
        set(value) = put(K_AUTO_BILL_REMIND + userId, value)

    /**
     * Returns the raw "<time>_<count>" string. The default "0_0" always parses to a count of 0.
     */
    private fun getAutoBillRemindCount2(): String {
        return get(K_AUTO_BILL_REMIND_COUNT + userId, "0_0")
    }

    /**
     * Works like getVipFlashSalesNum, but checks the day against TimeSync.currentTime() and prints
     * a stack trace for bad data.
     */
    fun getAutoBillRemindCount(): Int {
        return try {
            val split = getAutoBillRemindCount2().split("_")
            if (split.size != 2) {
                0
            } else if (!DateUtil.isSameDay(split[0].toLong(), TimeSync.currentTime())) {
                0
            } else {
                split[1].toInt()
            }
        } catch (e: Exception) {
            // Malformed stored text is logged and then treated as a count of 0.
            e.printStackTrace()
            0
        }
    }

    /**
     * The leading "" turns the sum into string concatenation, giving "<time>_<count>".
     */
    fun setAutoBillRemindCount(count: Int) {
        put(K_AUTO_BILL_REMIND_COUNT + userId, "" + (TimeSync.currentTime()) + "_" + count)
    }

    //选择自动开启的app
    var autoAppList: String
        get() = get(
            K_AUTO_APP_LIST + userId,
            ",com.tencent.mm,com.eg.android.AlipayGphone,"
        )
        set(value) = put(K_AUTO_APP_LIST + userId, value)

    //已显示桌面widget提示框
    var isAppWidgetHintDialogShow: Boolean
        get() = get(K_APPWIDGET_HINT_DIALOG_SHOW + userId, false)
        set(value) = put(K_APPWIDGET_HINT_DIALOG_SHOW + userId, value)

    //已显示资产提示框
    var isAssetsHintDialogShow: Boolean
        get() = get(K_ASSETS_HINT_DIALOG_SHOW + userId, false)
        set(value) = put(K_ASSETS_HINT_DIALOG_SHOW + userId, value)

    //是否已长按过首页
    var isLongClickHome: Boolean
        get() = get(K_IS_LONG_CLICK_HOME + userId, false)
        set(value) = put(K_IS_LONG_CLICK_HOME + userId, value)

    //是否显示头部资产金额
    var isShowAssetsMoney: Boolean
        get() = get(K_IS_SHOW_ASSETS_MONEY + userId, true)
        set(value) = put(K_IS_SHOW_ASSETS_MONEY + userId, value)

    //自动记账隐私协议同意开关
    var isAutoPrivacyPolicy: Boolean
        get() = get(K_AUTO_PRIVACY_POLICY + userId, false)
        set(value) = put(K_AUTO_PRIVACY_POLICY + userId, value)

    //是否评价
    var isEvaluate: Boolean
        get() = get(K_EVALUATE, false)
        set(value) = put(K_EVALUATE, value)

    //本机id
    var androidId: String
        get() {
            // Locks the object so that two first reads cannot both generate and store different
            // ids within this process.
            synchronized(this) {
                val andriodid = get(K_ANDROID_ID, "")
                if (andriodid.isEmpty()) {
                    // Asks the system settings for the ANDROID_ID entry. A non-empty result
                    // becomes the cached id.
                    var string = Settings.System.getString(
                        AchaiApplication.app.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    // When the system gives nothing, a value from HashUtils.md5 over a random UUID
                    // plus the current time is used instead. This makes it unique to this install.
                    if (string.isNullOrEmpty()) {
                        string = HashUtils.md5(
                            UUID.randomUUID().toString() + TimeSync.currentTime()
                        )
                    }
                    if (!string.isNullOrEmpty()) {
                        // Goes through the setter, so later reads return this same value from
                        // MMKV.
                        androidId = string
                    }
                    return string
                }
                return andriodid
            }
        }
        set(value) = put(K_ANDROID_ID, value)

    /**
     * Plain stored value with no fallback: it reads "" until something sets it.
     */
    var imei: String
        get() = get(K_IMEI, "")
        set(value) = put(K_IMEI, value)

    //设备id，未保存时取android_id，为空则随机生成
    var oaid: String
        get() {
            // Same procedure as androidId, but cached under its own key. When the random fallback
            // is used, oaid and androidId can differ.
            synchronized(this) {
                val oaid = get(K_OAID, "")
                if (oaid.isEmpty()) {
                    var string = Settings.System.getString(
                        AchaiApplication.app.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    if (string.isNullOrEmpty()) {
                        string = HashUtils.md5(
                            UUID.randomUUID().toString() + TimeSync.currentTime()
                        )
                    }
                    if (!string.isNullOrEmpty()) {
                        // `this.` is needed because the local val oaid shadows the property name.
                        this.oaid = string
                    }
                    return string
                }
                return oaid
            }
        }
        set(value) = put(K_OAID, value)

    //记账反馈
    var isFeedback: Boolean
        get() = get(K_FEEDBACK, true)
        set(value) = put(K_FEEDBACK, value)


    var isPrivacyAgree: Boolean
        get() = get(K_PRIVACY_AGREE, false)
        set(value) = put(K_PRIVACY_AGREE, value)

    //推送id
    var gtCid: String
        get() = get("gtCid", "")
        set(value) = put("gtCid", value)


    /**
     * The runtime type of value picks the MMKV encode overload. The `?.` means nothing is written
     * if the store instance is null. Any other type, such as Double or a List, is silently
     * dropped.
     */
    fun <T> put(key: String, value: T) {
        when (value) {
            is Long -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value as Long)
            is String -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value as String)
            is Int -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value as Int)
            is Boolean -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value as Boolean)
            is Float -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value as Float)
            is Parcelable -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value as Parcelable)
            else -> {

            }
        }
    }

    /**
     * The type of `default` picks the decode method. The caller must therefore pass a default of
     * the stored type: lastUpdateTime uses 0L so that decodeLong is used. Parcelables are decoded
     * as default's class, and a null store or failed cast returns default.
     */
    fun <T> get(key: String, default: T): T {
        return when (default) {
            is Long -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.decodeLong(key, default) as? T ?: default
            is String -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.decodeString(key, default) as? T ?: default
            is Int -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.decodeInt(key, default) as? T ?: default
            is Boolean -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.decodeBool(key, default) as? T ?: default
            is Float -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.decodeFloat(key, default) as? T ?: default
            is Parcelable -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeParcelable(key, default.javaClass) as? T ?: default
            else -> {
                // Unsupported types skip storage entirely and just return the default.
                return default
            }
        }
    }
}

/*
 * Formats money amounts as display strings and aggregates bill lists into totals, per-day groups
 * and per-account balances. The format helpers share one pattern: a null or NaN amount yields a
 * zero string, values are printed with two decimals through String.format in the default locale,
 * and some variants round to cents first or hide a sign below one cent. The summary methods walk
 * BillData lists in order, write userTag and tags onto each element they handle, sort the elements
 * by type into totals, and add day header BillData rows where days are grouped. computeAssetsTotal
 * gets per-account balances from computeAssetsStatuses and writes them back onto the Assets
 * objects it is given.
 */
package com.android.miaoa.achai.utils

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.AssetsStatus
import com.android.miaoa.achai.entity.assets.AssetsTotal
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.budget.BudgetBillEntity
import com.android.miaoa.achai.entity.tag.Tag
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.round

/**
 * 金额格式化与账单统计工具类
 */
object MoneyFormatter {

    // ==================== 基础格式化方法 ====================

    /**
     * 格式化带符号的金额
     * @param amount 金额
     * @param currency 货币符号，为空或"人民币"时使用"元"
     * @return 格式化后的字符串，如 "- 100.00元"
     */
    fun formatSignedAmount(amount: Double?, currency: String?): String {
        // A null currency or exactly "人民币" becomes the unit "元"; any other value, an empty string
        // included, is appended as given.
        val symbol = if (currency == "人民币" || currency == null) "元" else currency
        if (amount == null || amount.isNaN()) return "0.00" + symbol

        var v = amount
        // Anything under one cent in magnitude is treated as zero, so it shows no sign: 0.004
        // gives "0.00元", not "+ 0.00元".
        if (abs(v) < 0.01) v = 0.0
        val sign = when {
            v < 0 -> "- "
            v > 0 -> "+ "
            else -> ""
        }
        // The sign is built separately and the number printed as an absolute value, so -100.0
        // gives "- 100.00元", with a space after the sign.
        return sign + String.format("%.2f", abs(v)) + symbol
    }

    /**
     * 格式化绝对值金额（取绝对值）
     * @param amount 金额
     * @param currency 货币符号
     * @return 格式化后的字符串
     */
    fun formatAbsAmount(amount: Double?, currency: String?): String {
        val symbol = if (currency == "人民币" || currency == null) "元" else currency
        if (amount == null || amount.isNaN()) return "0.00" + symbol
        // The sign is dropped entirely, so -100.0 and 100.0 both give "100.00元".
        return String.format("%.2f", abs(amount)) + symbol
    }

    /**
     * 格式化绝对值金额（四舍五入保留2位小数）
     * @param amount 金额
     * @param currency 货币符号
     * @return 格式化后的字符串
     */
    fun formatRoundedAbsAmount(amount: Double?, currency: String?): String {
        val symbol = if (currency == "人民币" || currency == null) "元" else currency
        if (amount == null || amount.isNaN()) return "0.00" + symbol
        // Rounds to cents before formatting; kotlin.math.round sends ties to the even integer, for
        // example 3.14159 becomes 314.159, then 314, then 3.14.
        val rounded = round(abs(amount) * 100) * 0.01
        return String.format("%.2f", rounded) + symbol
    }

    /**
     * 格式化带符号的金额（四舍五入）
     * @param amount 金额
     * @param currency 货币符号
     * @return 格式化后的字符串
     */
    fun formatRoundedSignedAmount(amount: Double?, currency: String?): String {
        val symbol = if (currency == "人民币" || currency == null) "元" else currency
        if (amount == null || amount.isNaN()) return "0.00" + symbol

        // Rounds to cents first, so the zero check below sees the rounded value.
        var v = round(amount * 100) * 0.01
        if (abs(v) < 0.01) v = 0.0
        // Only a minus sign is ever shown; positive values get no "+" here.
        val sign = if (v < 0) "- " else ""
        return sign + String.format("%.2f", abs(v)) + symbol
    }

    // ==================== 解析方法 ====================

    /**
     * 从字符串中解析BigDecimal
     * @param workMoney 输入字符串
     * @return 解析后的BigDecimal
     */
    fun parseBigDecimal(workMoney: String?): BigDecimal {
        if (workMoney == null) return BigDecimal.ZERO
        if (workMoney.isEmpty()) return BigDecimal.ZERO

        var token = BigDecimal.ZERO
        try {
            // Matches the first number-like token: an optional minus, digits, optional
            // comma-separated digit groups, then an optional fraction, so "共 1,234.50 元" yields
            // "1,234.50".
            val digitalPattern = "-?\\d+((,\\d+)+)?(\\.\\d+)?"
            val m = Pattern.compile(digitalPattern).matcher(workMoney)
            if (m.find()) {
                // Commas are stripped before the BigDecimal constructor sees them, so "1,234.50"
                // becomes 1234.50 at its written scale.
                token = BigDecimal(m.group().replace(",", ""))
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        // Returns zero when no digits are found anywhere in the input.
        return token
    }

    /**
     * 从字符串中解析Double
     * @param workMoney 输入字符串
     * @return 解析后的Double
     */
    fun parseDoubleAmount(workMoney: String?): Double {
        if (workMoney == null) return 0.0
        if (workMoney.isEmpty()) return 0.0

        var result = 0.0
        try {
            val digitalPattern = "-?\\d+((,\\d+)+)?(\\.\\d+)?"
            val m = Pattern.compile(digitalPattern).matcher(workMoney)
            if (m.find()) {
                // The token is read with the default-locale NumberFormat instead of having commas
                // stripped, so the locale's grouping and decimal separators decide how a token
                // such as "1,234" is read.
                result = NumberFormat.getInstance().parse(m.group()).toDouble()
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    // ==================== 账单统计方法 ====================

    /**
     * 统计账单数据
     * @param dataList 账单列表
     * @param userIdList 成员ID列表（用于设置用户标签）
     * @return 统计结果
     */
    fun summarizeBills(
        dataList: List<BillData>?,
        userIdList: List<Long> = ArrayList(),
        tagMap: Map<Long, Tag>? = null
    ): TotalResult {
        val totalResult = TotalResult()
        // A null or empty list returns a fresh TotalResult whose fields are whatever its defaults
        // are.
        if (dataList == null || dataList.isEmpty()) {
            return totalResult
        }

        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var inBudgetExpend = 0.0
        var notInBudgetExpend = 0.0
        val list = ArrayList<BillData>()
        val expendList = ArrayList<BillData>()
        val incomeList = ArrayList<BillData>()
        val userIdCount = userIdList.size

        for (billData in dataList) {
            // 设置用户标签
            if (userIdCount > 1) {
                // Colors are assigned by the member's position in userIdList and only when there
                // are at least two members; positions 0 to 4 get a color, while a member at
                // position 5 or later, or missing from the list, keeps its current userTag.
                when (userIdList.indexOf(billData.memberId)) {
                    0 -> billData.userTag = R.mipmap.ic_bill_user_green
                    1 -> billData.userTag = R.mipmap.ic_bill_user_pink
                    2 -> billData.userTag = R.mipmap.ic_bill_user_yellow
                    3 -> billData.userTag = R.mipmap.ic_bill_user_blue
                    4 -> billData.userTag = R.mipmap.ic_bill_user_orange
                }
            }

            // 设置标签
            val tags = ArrayList<Tag>()
            // tags is always replaced by a new list; ids with no entry in tagMap are skipped, and
            // a null tagMap leaves the list empty.
            billData.tagIds?.forEach { id ->
                val tag = tagMap?.get(id.toLong())
                if (tag != null) tags.add(tag)
            }
            billData.tags = tags

            val money = billData.money
            // Type 1 counts as expense and type 2 as income; any other type listed below counts
            // only its interest, and all remaining types are left out of totals and lists.
            when (billData.type) {
                1 -> {
                    balance -= money
                    // expend grows by the positive amount while balance shrinks, so expend stays a
                    // positive total of outgoings.
                    expend += money
                    if (billData.notInBudget) {
                        notInBudgetExpend += money
                    } else {
                        inBudgetExpend += money
                    }
                    list.add(billData)
                    expendList.add(billData)
                }
                2 -> {
                    balance += money
                    income += money
                    list.add(billData)
                    incomeList.add(billData)
                }
                // For these types only the interest is counted, as an expense; the bill itself is
                // not listed, and the entry from createInterest takes its place when it is
                // non-null.
                5, 9, 15 -> {
                    val interestMoney = billData.interest
                    balance -= interestMoney
                    expend += interestMoney
                    if (billData.notInBudget) {
                        notInBudgetExpend += interestMoney
                    } else {
                        inBudgetExpend += interestMoney
                    }
                    // The interest is already in the totals above even when no interest entry is
                    // produced, so totals can include amounts that have no row in list.
                    val billInterest = billData.createInterest()
                    if (billInterest != null) {
                        list.add(billInterest)
                        expendList.add(billInterest)
                    }
                }
                // Same handling as the branch above, but the interest counts as income.
                8, 14 -> {
                    val interestMoney = billData.interest
                    balance += interestMoney
                    income += interestMoney
                    val billInterest = billData.createInterest()
                    if (billInterest != null) {
                        list.add(billInterest)
                        incomeList.add(billInterest)
                    }
                }
            }
        }

        totalResult.balance = balance
        totalResult.expend = expend
        totalResult.income = income
        totalResult.inBudgetExpend = inBudgetExpend
        totalResult.notInBudgetExpend = notInBudgetExpend
        // Example: an in-budget expense of 30, an income of 100 and a type 5 bill with interest 2
        // that is not in budget give balance 68, expend 32, inBudgetExpend 30, notInBudgetExpend 2
        // and billCount 3 if an interest entry is created.
        totalResult.billCount = list.size
        totalResult.list = list
        totalResult.expendList = expendList
        totalResult.incomeList = incomeList

        return totalResult
    }

    /**
     * 计算资产汇总
     * @param billList 全部账单列表
     * @param assetsList 资产列表
     * @return 资产总览
     */
    fun computeAssetsTotal(billList: List<Bill>?, assetsList: List<Assets>?): AssetsTotal {
        // Either list being null gives all-zero totals with the assets list passed through
        // unchanged.
        if (billList == null) return AssetsTotal(0.0, 0.0, 0.0, assetsList)
        if (assetsList == null) return AssetsTotal(0.0, 0.0, 0.0, assetsList)

        // The balances depend on the order of billList, because an account marked ended in
        // computeAssetsStatuses ignores every later bill.
        val assetsStatusMap = computeAssetsStatuses(billList)

        var totalAsset = 0.0
        var debt = 0.0
        var netWorth = 0.0

        for (assets in assetsList) {
            val status = assetsStatusMap[assets.id]
            // Accounts without a status keep their existing money and are left out of every total.
            if (status != null) {
                val money = status.money
                assets.money = money

                // Only accounts flagged isTotalAssets count toward the totals, though every
                // account with a status gets its money updated.
                if (assets.isTotalAssets) {
                    totalAsset += money  // 总资产（含负数余额）
                    // Negative balances add into debt, which therefore stays negative; example:
                    // balances 500 and -200 give totalAsset 300, debt -200 and the third value
                    // 500.
                    if (money < 0) {
                        debt += money
                    } else {
                        netWorth += money
                    }
                }
            }
        }

        return AssetsTotal(totalAsset, debt, netWorth, assetsList)
    }

    /**
     * 计算各资产账户状态
     * @param billList 账单列表
     * @return Map<资产ID, AssetsStatus>
     */
    fun computeAssetsStatuses(billList: List<Bill>?): Map<Long, AssetsStatus> {
        // LinkedHashMap keeps accounts in the order their first bill appears.
        val assetsStatusMap = LinkedHashMap<Long, AssetsStatus>()
        if (billList == null) return assetsStatusMap

        // Each branch looks up the account's status or starts a new AssetsStatus, changes it only
        // while isEnd is false, and stores it back, so a new status is put in the map only if it
        // was changed.
        for (bill in billList) {
            val type = bill.type
            val money = bill.money
            when (type) {
                1 -> {
                    // 支出：从fromAssets扣款
                    val fromAssetsId = bill.fromAssetsId
                    var status = assetsStatusMap[fromAssetsId]
                    if (status == null) status = AssetsStatus()
                    // Once an account has isEnd set, later bills in the list no longer change its
                    // balance.
                    if (!status.isEnd) {
                        status.money -= money
                        assetsStatusMap[fromAssetsId] = status
                    }
                }
                2 -> {
                    // 收入：到toAssets加款
                    val toAssetsId = bill.toAssetsId
                    var status = assetsStatusMap[toAssetsId]
                    if (status == null) status = AssetsStatus()
                    if (!status.isEnd) {
                        status.money += money
                        assetsStatusMap[toAssetsId] = status
                    }
                }
                // Credits the target account and then closes it, so all later bills for that
                // account are ignored.
                3, 10 -> {
                    // 到toAssets加款，标记结束
                    val toAssetsId = bill.toAssetsId
                    var status = assetsStatusMap[toAssetsId]
                    if (status == null) status = AssetsStatus()
                    if (!status.isEnd) {
                        status.money += money
                        status.isEnd = true
                        assetsStatusMap[toAssetsId] = status
                    }
                }
                4, 11 -> {
                    // 从fromAssets扣款，标记结束
                    val fromAssetsId = bill.fromAssetsId
                    var status = assetsStatusMap[fromAssetsId]
                    if (status == null) status = AssetsStatus()
                    if (!status.isEnd) {
                        status.money -= money
                        status.isEnd = true
                        assetsStatusMap[fromAssetsId] = status
                    }
                }
                // Moves money from fromAssets to toAssets; interestReckonType picks which side
                // also absorbs the interest, 2 for the target and 1 for the source, and types 6
                // and 7 never adjust for interest.
                5, 6, 7, 8, 9, 14, 15 -> {
                    // 需要考虑利息计算类型
                    val interestReckonType = bill.interestReckonType
                    val toAssetsId = bill.toAssetsId
                    // An id of 0 or less means that side of the bill has no account and is
                    // skipped.
                    if (toAssetsId > 0) {
                        var status = assetsStatusMap[toAssetsId]
                        if (status == null) status = AssetsStatus()
                        if (!status.isEnd) {
                            var currentMoney = status.money
                            // Example: balance 1000, money 200, interest 5, type 5 with
                            // interestReckonType 2 leaves the target at 1000 - 5 + 200 = 1195.
                            if (interestReckonType == 2) {
                                when (type) {
                                    5 -> currentMoney -= bill.interest
                                    8 -> currentMoney += bill.interest
                                    9 -> currentMoney -= bill.interest
                                    14 -> currentMoney += bill.interest
                                    15 -> currentMoney -= bill.interest
                                }
                            }
                            // The principal moves in every case, whether or not interest applied
                            // to this side.
                            currentMoney += money
                            status.money = currentMoney
                            assetsStatusMap[toAssetsId] = status
                        }
                    }
                    val fromAssetsId = bill.fromAssetsId
                    if (fromAssetsId > 0) {
                        var status = assetsStatusMap[fromAssetsId]
                        if (status == null) status = AssetsStatus()
                        if (!status.isEnd) {
                            var currentMoney = status.money
                            // Example: type 8 with interestReckonType 1, source balance 1000,
                            // money 200 and interest 5 leaves the source at 1000 + 5 - 200 = 805.
                            if (interestReckonType == 1) {
                                when (type) {
                                    5 -> currentMoney -= bill.interest
                                    8 -> currentMoney += bill.interest
                                    9 -> currentMoney -= bill.interest
                                    14 -> currentMoney += bill.interest
                                    15 -> currentMoney -= bill.interest
                                }
                            }
                            currentMoney -= money
                            status.money = currentMoney
                            assetsStatusMap[fromAssetsId] = status
                        }
                    }
                }
                // Closes the target account after crediting it, while the source stays open.
                12 -> {
                    // 到toAssets加款并标记结束，从fromAssets扣款
                    val toAssetsId = bill.toAssetsId
                    if (toAssetsId > 0) {
                        var status = assetsStatusMap[toAssetsId]
                        if (status == null) status = AssetsStatus()
                        if (!status.isEnd) {
                            status.isEnd = true
                            status.money += money
                            assetsStatusMap[toAssetsId] = status
                        }
                    }
                    val fromAssetsId = bill.fromAssetsId
                    if (fromAssetsId > 0) {
                        var status = assetsStatusMap[fromAssetsId]
                        if (status == null) status = AssetsStatus()
                        if (!status.isEnd) {
                            status.money -= money
                            assetsStatusMap[fromAssetsId] = status
                        }
                    }
                }
                // The reverse of type 12: the source account is closed after the debit and the
                // target stays open.
                13 -> {
                    // 到toAssets加款，从fromAssets扣款并标记结束
                    val toAssetsId = bill.toAssetsId
                    if (toAssetsId > 0) {
                        var status = assetsStatusMap[toAssetsId]
                        if (status == null) status = AssetsStatus()
                        if (!status.isEnd) {
                            status.money += money
                            assetsStatusMap[toAssetsId] = status
                        }
                    }
                    val fromAssetsId = bill.fromAssetsId
                    if (fromAssetsId > 0) {
                        var status = assetsStatusMap[fromAssetsId]
                        if (status == null) status = AssetsStatus()
                        if (!status.isEnd) {
                            status.isEnd = true
                            status.money -= money
                            assetsStatusMap[fromAssetsId] = status
                        }
                    }
                }
            }
        }
        return assetsStatusMap
    }

    // ==================== 预算统计方法 ====================

    /**
     * 构建预算账单数据
     * @param datas 账单列表
     * @param userIdList 成员ID列表
     * @param containNotInBudget 是否包含不在预算内的账单
     * @return 预算账单实体
     */
    fun buildBudgetBill(
        datas: List<BillData>?,
        userIdList: List<Long> = ArrayList(),
        containNotInBudget: Boolean = false,
        tagMap: Map<Long, Tag>?
    ): BudgetBillEntity {
        val budgetBillEntity = BudgetBillEntity()
        if (datas == null) return budgetBillEntity
        if (datas.isEmpty()) return budgetBillEntity

        var dayStr = ""
        var dayMoney = 0.0
        var billData: BillData? = null
        val billList = ArrayList<BillData>()
        val userIdCount = userIdList.size
        var notIncludeBudget = 0.0
        var includeBudget = 0.0

        // count is the full input size, including not-in-budget bills that are skipped below.
        budgetBillEntity.count = datas.size

        for (data in datas) {
            // 分类名称取第一条账单的标题
            if (budgetBillEntity.cateName.isEmpty()) {
                // Since this runs while cateName is still empty, a null or empty title leaves it
                // for the next bill to fill.
                budgetBillEntity.cateName = data.title ?: ""
            }

            val type = data.type

            // 不在预算内的账单统计
            if (data.notInBudget) {
                // Types 5, 9 and 15 count only their interest, as in the included branch below;
                // every other type counts its money.
                if (type == 5 || type == 9 || type == 15) {
                    notIncludeBudget += data.interest
                } else {
                    notIncludeBudget += data.money
                }
                // Not-in-budget bills stay in notIncludeBudget either way, but they join the day
                // groups and includeBudget only when containNotInBudget is true.
                if (!containNotInBudget) {
                    continue
                }
            }

            // 日期分组
            val day = data.day
            // The day key is the first eight characters of day's string form; a shorter string
            // makes substring throw, which runCatching turns into null and then the empty key.
            val currentDay = day.toString().runCatching { substring(0, 8) }.getOrElse { null } ?: ""
            // A new header starts whenever the key changes, so bills must be sorted by day; a day
            // split into separate runs gets separate headers.
            if (!dayStr.equals(currentDay)) {
                if (billData != null) {
                    billData.money = dayMoney
                    dayMoney = 0.0
                }
                // The header is a blank BillData holding only day; its money is the sum of every
                // included amount of that day, with no sign by type.
                billData = BillData()
                billData.day = day
                billList.add(billData)
                dayStr = currentDay
            }

            // 设置用户标签
            if (userIdCount > 1) {
                when (userIdList.indexOf(data.memberId)) {
                    0 -> data.userTag = R.mipmap.ic_bill_user_green
                    1 -> data.userTag = R.mipmap.ic_bill_user_pink
                    2 -> data.userTag = R.mipmap.ic_bill_user_yellow
                    3 -> data.userTag = R.mipmap.ic_bill_user_blue
                    4 -> data.userTag = R.mipmap.ic_bill_user_orange
                }
            }

            // 设置标签
            val tags = ArrayList<Tag>()
            data.tagIds?.forEach { id ->
                val tag = tagMap?.get(id.toLong())
                if (tag != null) tags.add(tag)
            }
            data.tags = tags

            // For interest types the child entry from createInterest replaces the bill in
            // billList, but the interest counts toward the day and budget totals even if no child
            // is made.
            if (type == 5 || type == 9 || type == 15) {
                dayMoney += data.interest
                includeBudget += data.interest
                val billChild = data.createInterest()
                if (billChild != null) {
                    billList.add(billChild)
                }
            } else {
                dayMoney += data.money
                includeBudget += data.money
                billList.add(data)
            }
        }

        // The last day's total is written here because no later key change will close it.
        if (billData != null) {
            billData.money = dayMoney
        }

        budgetBillEntity.billList = billList
        budgetBillEntity.notIncludeBudget = notIncludeBudget
        budgetBillEntity.includeBudget = includeBudget

        return budgetBillEntity
    }

    // ==================== 自定义货币符号的格式化方法 ====================

    /**
     * 格式化金额（带自定义货币符号，0符号返回纯数字）
     * @param amount 金额
     * @param symbol 货币符号，空串时不拼接
     * @return 格式化后的字符串
     */
    fun formatCurrencyAmount(amount: Double?, symbol: String = "¥"): String {
        // A null or NaN amount still gets the symbol and a space, even when the symbol is empty.
        if (amount == null || amount.isNaN()) return "$symbol 0.00"
        // The sign is always dropped; an empty symbol gives the bare number, for example "12.50".
        if (symbol.isEmpty()) return String.format("%.2f", abs(amount))
        return "$symbol ${String.format("%.2f", abs(amount))}"
    }

    /**
     * 格式化BigDecimal金额（带自定义货币符号，0符号返回纯数字）
     */
    fun formatCurrencyDecimal(amount: java.math.BigDecimal?, symbol: String = "¥"): String {
        if (amount == null) return "$symbol 0.00"
        // For a BigDecimal, String.format's %.2f rounds half up, so 2.345 prints as "2.35".
        if (symbol.isEmpty()) return String.format("%.2f", amount.abs())
        return "$symbol ${String.format("%.2f", amount.abs())}"
    }

    /**
     * 格式化金额（四舍五入，取绝对值，自定义货币符号）
     */
    fun formatRoundedCurrencyAmount(amount: Double?, symbol: String = "¥"): String {
        if (amount == null || amount.isNaN()) return "$symbol 0.00"
        // There is no empty-symbol branch here, so an empty symbol still leaves a leading space.
        return "$symbol ${String.format("%.2f", round(abs(amount) * 100) * 0.01)}"
    }

    // ==================== 每日账单统计 ====================

    /**
     * 统计每日账单数据
     * @param dataList 账单列表
     * @return 统计结果，list 中每天的汇总 BillData 含当日金额 money
     */
    fun summarizeDailyBills(
        dataList: List<BillData>?,
        tagMap: Map<Long, Tag>? = null
    ): TotalResult {
        val totalResult = TotalResult()
        val billList = ArrayList<BillData>()
        // Unlike summarizeBills, a null list still gets an empty list set on the result; an empty
        // list falls through to the loop and produces the same.
        if (dataList == null) {
            totalResult.list = billList
            return totalResult
        }

        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var dayMoney = 0.0
        var count = 0
        val iterator = dataList.iterator()
        var dayBillData: BillData? = null
        var dayStr = ""

        while (iterator.hasNext()) {
            val billData = iterator.next()
            // count includes every input bill of any type, plus each interest entry below; day
            // header rows are not counted.
            count++

            // 按天分组
            val day = billData.day
            val currentDay = day.toString().runCatching { substring(0, 8) }.getOrElse { null } ?: ""
            // A new key writes the running total onto the previous header before starting a new
            // one, so input must be sorted by day.
            if (!dayStr.equals(currentDay)) {
                dayBillData?.money = dayMoney
                dayBillData = BillData()
                dayBillData.day = day
                billList.add(dayBillData)
                dayStr = currentDay
                dayMoney = 0.0
            }

            // 设置标签
            val tags = ArrayList<Tag>()
            billData.tagIds?.forEach { id ->
                val tag = tagMap?.get(id.toLong())
                if (tag != null) tags.add(tag)
            }
            billData.tags = tags

            // Every bill is listed whatever its type, but types 3, 4, 10 and 11 and any others not
            // handled below change no totals.
            billList.add(billData)
            val money = billData.money
            val type = billData.type

            if (type == 1) {
                // 支出
                balance -= money
                expend += money
                dayMoney -= money
            } else if (type == 2) {
                // 收入
                balance += money
                income += money
                dayMoney += money
            } else if ((type in 5..9) || (type in 12..15)) {
                // 按 toAssetsId/fromAssetsId 区分增减
                val toAssetsId = billData.toAssetsId
                val fromAssetsId = billData.fromAssetsId
                val interest = billData.interest
                // A bill with both ids set counts as both income and expense: 100 moved between
                // two accounts adds 100 to each of income and expend and leaves balance and
                // dayMoney unchanged.
                if (toAssetsId != 0L) {
                    balance += money
                    income += money
                    dayMoney += money
                }
                if (fromAssetsId != 0L) {
                    balance -= money
                    expend += money
                    dayMoney += money * -1
                }
                // Interest counts only when createInterest returns an entry, unlike
                // summarizeBills, which counts interest whether or not it does.
                val billInterest = billData.createInterest()
                if (billInterest != null) {
                    count++
                    // type=5/9/15 时利息记为负数
                    val interestMoney = if (type == 5 || type == 9 || type == 15) interest * -1 else interest
                    balance += interestMoney
                    if (interestMoney >= 0) {
                        income += interestMoney
                    } else {
                        expend -= interestMoney
                    }
                    dayMoney += interestMoney
                    billList.add(billInterest)
                }
            }
        }

        // The header's money is the signed net of its day: income and positive interest add,
        // expenses subtract.
        dayBillData?.money = dayMoney
        totalResult.balance = balance
        totalResult.expend = expend
        totalResult.income = income
        // billCount can differ from list.size, because list also holds the day headers.
        totalResult.billCount = count
        totalResult.list = billList
        return totalResult
    }

    // ==================== UI 格式化辅助方法 ====================

    /**
     * 格式化金额（四舍五入取绝对值，不含符号）
     * @return "1234.56"
     */
    fun formatAmountPlain(amount: Double?): String {
        if (amount == null || amount.isNaN()) return "0.00"
        // Rounds the magnitude to cents with ties to even, and never shows a sign or unit.
        return String.format("%.2f", round(abs(amount) * 100) * 0.01)
    }

    /**
     * 格式化金额，负数带负号，后接货币单位（为空或"人民币"时使用"元"）
     */
    fun formatSignedAmountWithUnit(amount: Double?, currency: String?): String {
        val symbol = if (currency == "人民币" || currency == null) "元" else currency
        if (amount == null || amount.isNaN()) return "0.00$symbol"
        var v = amount
        if (abs(v) < 0.01) v = 0.0
        // Like formatSignedAmount but without rounding or a plus sign: 5.0 gives "5.00元", -5.0
        // gives "- 5.00元".
        val sign = if (v < 0) "- " else ""
        return sign + String.format("%.2f", abs(v)) + symbol
    }

    /**
     * 格式化带符号的金额（四舍五入，自定义货币符号）
     * 负号在货币符号前面
     */
    fun formatRoundedSignedCurrency(amount: Double?, symbol: String = "¥"): String {
        if (amount == null || amount.isNaN()) return "$symbol 0.00"
        // Rounding comes before the zero check, so -0.004 becomes 0.0 and shows no minus sign.
        var v = round(amount * 100) * 0.01
        if (abs(v) < 0.01) v = 0.0
        val sign = if (v < 0) "- " else ""
        // The sign comes before the symbol: -12.3 with "¥" gives "- ¥ 12.30", and with an empty
        // symbol gives "- 12.30".
        if (symbol.isEmpty()) return sign + String.format("%.2f", abs(v))
        return "$sign$symbol ${String.format("%.2f", abs(v))}"
    }

    /**
     * 格式化带符号的 BigDecimal（四舍五入保留2位小数，自定义货币符号）
     */
    fun formatDecimalSignedCurrency(amount: java.math.BigDecimal?, symbol: String = "¥"): String {
        if (amount == null) return if (symbol.isEmpty()) "0.00" else "$symbol 0.00"
        // Half-up rounding to two places happens before the sign test, so -0.004 becomes zero and
        // shows no sign, while -0.005 becomes -0.01 and shows "- ".
        val rounded = amount.setScale(2, java.math.BigDecimal.ROUND_HALF_UP)
        // The comparison ignores scale, so a rounded 0.00 counts as zero.
        val sign = if (rounded >= java.math.BigDecimal.ZERO) "" else "- "
        if (symbol.isEmpty()) return sign + String.format("%.2f", rounded.abs())
        return "$sign$symbol ${String.format("%.2f", rounded.abs())}"
    }

    /**
     * 格式化指定货币金额，可带负号
     * @param amount 金额
     * @param type 为 1 时加负号，否则不带正负号
     * @param symbol 货币符号
     * @return 比如 - ₩ 100.00
     */
    fun formatMoneyWithSymbol(amount: Double?, type: Int, symbol: String = "¥"): String {
        if (amount == null || amount.isNaN()) return "$symbol 0.00"
        var v = amount
        v = abs(v)
        // Only type decides the sign, since the amount has already lost its own: (-5.0, type 2)
        // gives "¥ 5.00", and (5.0, type 1) gives "- ¥ 5.00".
        val sign = if (type == 1) "- " else ""
        return sign + symbol + " " + String.format("%.2f", abs(v))
    }

    /**
     * 格式化带符号的金额（可自定义货币符号）
     * @param amount 金额
     * @param symbol 货币符号，如 "人民币"
     * @return 格式化后的字符串，如 "+ RMB 100.00"
     */
    fun formatSignedCurrency(amount: Double?, symbol: String = "¥"): String {
        if (amount == null || amount.isNaN()) return "$symbol 0.00"
        var v = amount
        // There is no rounding here, only the one-cent threshold, so an amount of 0.005 prints as
        // "¥ 0.00" with no sign.
        if (abs(v) < 0.01) v = 0.0
        val sign = when {
            v < 0 -> "- "
            v > 0 -> "+ "
            else -> ""
        }
        return sign + symbol + " " + String.format("%.2f", abs(v))
    }

    /**
     * 格式化带正负号的金额（纯数字，四舍五入）
     * @param amount 金额
     * @return 格式化后的字符串，如 "+ 14.53"
     */
    fun formatRoundedSignedPlain(amount: Double?): String {
        if (amount == null || amount.isNaN()) return "0.00"
        // Example: -3.456 becomes round(-345.6) = -346, then -3.46, which prints as "- 3.46".
        var v = round(amount * 100) * 0.01
        if (abs(v) < 0.01) v = 0.0
        val sign = when {
            v < 0 -> "- "
            v > 0 -> "+ "
            else -> ""
        }
        return sign + String.format("%.2f", abs(v))
    }

    /**
     * 格式化带符号的紧凑金额（四舍五入）
     * @param amount 金额
     * @param symbol 货币符号，空串时不拼接
     * @return 格式化后的字符串，如 "+ ¥14.53"
     */
    fun formatSignedCurrencyCompact(amount: Double?, symbol: String): String {
        if (amount == null || amount.isNaN()) return "$symbol 0.00"
        var v = round(amount * 100) * 0.01
        if (abs(v) < 0.01) v = 0.0
        val sign = when {
            v < 0 -> "-"
            v > 0 -> "+"
            else -> ""
        }
        // The space goes before the symbol instead of after it, so the sign meets the space and
        // the number meets the symbol: "+ ¥14.53", or "+14.53" when the symbol is empty.
        val prefix = if (symbol.isEmpty()) "" else " $symbol"
        return sign + prefix + String.format("%.2f", abs(v))
    }

    /**
     * 统计账单数据并按天分组
     * list 中每天的汇总 BillData 含当日 money/income/expend
     */
    fun summarizeBillsWithDaily(
        dataList: List<BillData>?,
        userIdList: List<Long> = ArrayList(),
        tagMap: Map<Long, Tag>? = null
    ): TotalResult {
        val totalResult = TotalResult()
        // Like summarizeBills, a null or empty list returns a default TotalResult with no list
        // set.
        if (dataList == null || dataList.isEmpty()) return totalResult

        val userIdCount = userIdList.size
        val billList = ArrayList<BillData>()
        val expendList = ArrayList<BillData>()
        val incomeList = ArrayList<BillData>()
        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var inBudgetExpend = 0.0
        var notInBudgetExpend = 0.0
        var dayMoney = 0.0
        var dayIncome = 0.0
        var dayExpend = 0.0
        var count = 0
        var dayBillData: BillData? = null
        var dayStr = ""

        for (billData in dataList) {
            // 设置用户标签
            if (userIdCount > 1) {
                when (userIdList.indexOf(billData.memberId)) {
                    0 -> billData.userTag = R.mipmap.ic_bill_user_green
                    1 -> billData.userTag = R.mipmap.ic_bill_user_pink
                    2 -> billData.userTag = R.mipmap.ic_bill_user_yellow
                    3 -> billData.userTag = R.mipmap.ic_bill_user_blue
                    4 -> billData.userTag = R.mipmap.ic_bill_user_orange
                }
            }

            // 设置标签
            val tags = ArrayList<Tag>()
            billData.tagIds?.forEach { id ->
                val tag = tagMap?.get(id.toLong())
                if (tag != null) tags.add(tag)
            }
            billData.tags = tags

            // 按天分组
            val day = billData.day
            val currentDay = day.toString().runCatching { substring(0, 8) }.getOrElse { null } ?: ""
            // The header is made before the type is checked, so a day whose bills are all of
            // unhandled types still gets a header with zero totals.
            if (!dayStr.equals(currentDay)) {
                dayBillData?.money = dayMoney
                dayBillData?.income = dayIncome
                dayBillData?.expend = dayExpend
                dayBillData = BillData()
                dayBillData.day = day
                billList.add(dayBillData)
                dayStr = currentDay
                dayMoney = 0.0
                dayIncome = 0.0
                dayExpend = 0.0
            }

            val money = billData.money
            val type = billData.type
            // Same type rules as summarizeBills, plus signed day totals: dayMoney nets income
            // against expense, while dayIncome and dayExpend stay positive.
            when (type) {
                1 -> {
                    balance -= money
                    expend += money
                    dayMoney -= money
                    dayExpend += money
                    if (billData.notInBudget) notInBudgetExpend += money
                    else inBudgetExpend += money
                    count++
                    billList.add(billData)
                    expendList.add(billData)
                }
                2 -> {
                    dayMoney += money
                    dayIncome += money
                    income += money
                    balance += money
                    count++
                    billList.add(billData)
                    incomeList.add(billData)
                }
                // The bill itself is neither listed nor counted; only its interest entry is, and
                // the interest counts toward the totals even when no entry is made.
                5, 9, 15 -> {
                    val interestMoney = billData.interest
                    balance -= interestMoney
                    expend += interestMoney
                    dayMoney -= interestMoney
                    dayExpend += interestMoney
                    if (billData.notInBudget) notInBudgetExpend += interestMoney
                    else inBudgetExpend += interestMoney
                    val billInterest = billData.createInterest()
                    if (billInterest != null) {
                        // count tracks only listed non-header entries, so it equals
                        // expendList.size plus incomeList.size.
                        count++
                        billList.add(billInterest)
                        expendList.add(billInterest)
                    }
                }
                8, 14 -> {
                    val interestMoney = billData.interest
                    balance += interestMoney
                    income += interestMoney
                    dayMoney += interestMoney
                    dayIncome += interestMoney
                    val billInterest = billData.createInterest()
                    if (billInterest != null) {
                        count++
                        billList.add(billInterest)
                        incomeList.add(billInterest)
                    }
                }
            }
        }

        dayBillData?.money = dayMoney
        dayBillData?.income = dayIncome
        dayBillData?.expend = dayExpend
        totalResult.balance = balance
        totalResult.expend = expend
        totalResult.income = income
        totalResult.inBudgetExpend = inBudgetExpend
        totalResult.notInBudgetExpend = notInBudgetExpend
        // billCount leaves out the day headers and the bills of unhandled types, so it is smaller
        // than list.size whenever any day exists.
        totalResult.billCount = count
        totalResult.list = billList
        totalResult.expendList = expendList
        totalResult.incomeList = incomeList
        return totalResult
    }

}

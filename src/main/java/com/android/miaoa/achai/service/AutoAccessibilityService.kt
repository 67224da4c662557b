/*
 * Runs an accessibility service that watches window events from a configured package list, sorts
 * the foreground payment screen by its window class name into an app type held in AutoBillState,
 * and hands the active window's node tree to the view model for parsing. When the view model
 * publishes a MatchingData, handleMatchingData inflates a full-screen overlay form, fills it in,
 * wires its listeners and adds it through WindowManager. The picker rows ask the view model for
 * books, categories, assets or tags, and observeViewModel turns each answer into a chooser dialog
 * whose result is written back into the service's fields; saving builds a Bill from those fields,
 * and the view model's result closes the overlay. floatState gates the whole flow: events and new
 * matches are ignored unless it is 0, and it returns to 0 only when the overlay detaches (which
 * also clears the form fields) or when creating it fails. EventBus events change the enable status
 * and the package list while the service runs.
 */
package com.android.miaoa.achai.service

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.DecimalInputFilter
import android.accessibilityservice.AccessibilityServiceInfo
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

import app.ui.callback.DateChosenListener
import app.ui.callback.ResultCallback
import app.ui.callback.TagSelectionListener
import app.util.DateUtil
import app.util.TimeSync
import app.util.ToastHelper
import state.AutoBillState

import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.LayoutAutoBillFloatBinding
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.autoBill.MatchingData
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.event.AutoBill
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.receiver.AutoBillBroadcastReceiver
import com.android.miaoa.achai.ui.widget.autobill.AutoChooseAssetsDialog
import com.android.miaoa.achai.ui.widget.autobill.AutoChooseBookDialog
import com.android.miaoa.achai.ui.widget.autobill.AutoChooseCalendarDialog
import com.android.miaoa.achai.ui.widget.autobill.AutoChooseCateDialog
import com.android.miaoa.achai.ui.widget.autobill.AutoChooseTagDialog
import com.android.miaoa.achai.utils.KeyboardUtils
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.autoBill.AutoBillViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自动记账核心服务
 *
 * 职责：
 * 1. 监听无障碍事件，识别支付宝、微信支付场景并触发解析。
 * 2. 将解析出来的 [MatchingData] 转换为悬浮窗 UI，让用户在微信/支付宝环境下直接完成记账。
 * 3. 通过事件总线接收开关、支持的包名列表等配置更新，并同步内部状态。
 */
@AndroidEntryPoint
class AutoAccessibilityService : Hilt_AutoAccessibilityService(), LifecycleOwner {
    // Hilt 注入的 ViewModel，负责识别、解析以及保存账单的业务逻辑
    @Inject
    lateinit var viewModel: AutoBillViewModel

    // 自动记账悬浮窗的 ViewBinding，用于快速访问布局控件
    private var binding: LayoutAutoBillFloatBinding? = null

    // WindowManager 负责增删悬浮窗
    private var windowManager: WindowManager? = null

    // 记录悬浮窗的状态：未创建、创建中、已展示
    private var floatState = 0 // 0 未创建，1 创建中，2 已展示

    // 标记悬浮窗是否已挂载到窗口，未挂载时忽略 ViewModel 回调
    private var ready = false

    // 当前账单类型：支出 1、收入 2、转账 3
    private var billType = 0

    // 若是转账，保存具体的转账方式（账户互转、信用还款）
    private var transferType = 0

    // 用户选定的记账日期
    private var date: Date? = null

    // 当前账本
    private var billBook: BillBook? = null

    // 支出类/收入类分类，分别缓存，切换时切换到对应字段
    private var expendCategory: Category? = null
    /**
     * Each category field survives switching between the expense and income tabs, so a choice made
     * under one tab comes back when the user returns to it; picking a new book clears only a
     * category whose isCustom is true.
     */
    private var incomeCategory: Category? = null

    // 普通收支关联的账户，以及转账时的出入账户
    private var assets: Assets? = null
    /**
     * After a swap, transferFrom holds the asset of whichever row now sits in the out position;
     * the row click handlers and the assets observer use swapped to map a clicked row to the right
     * field, and ivStatus swaps these two references along with the animation.
     */
    private var transferFrom: Assets? = null
    private var transferTo: Assets? = null

    // 标签 id 列表，提交时写入账单
    private var tagIds: List<Long>? = null

    // 是否交换转账 out/in，用于动画切换
    private var swapped = false

    // 生命周期分发器，用于对外提供生命周期
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    // 监听的包名列表（逗号分隔），可通过 EventBus 更新
    private var packageFilter = AppPreferences.autoAppList

    /**
     * Builds and shows the overlay for one match. It claims floatState, maps data.type onto
     * billType/transferType, inflates the binding, attaches every listener, then copies the match
     * into fields and views before showFloatView. It is synchronized so that two calls cannot both
     * pass the floatState check and add two overlays.
     */
    @Synchronized
    private fun handleMatchingData(data: MatchingData) {
        try {
            // 浮层已在创建或展示时跳过，避免创建多份浮层
            if (this.floatState != 0) {
                return
            }
            // 标记浮层正在被创建，防止并发重复调用
            this.floatState = 1
            // 根据识别出的记账类型设置本地变量（支出=1，收入=2，转账=3，信用还款=4）
            when (data.type) {
                // Types 1 and 2 are kept as they are; for example, a match of type 2 opens the
                // form on the income tab.
                1, 2 -> {
                    this.billType = data.type
                }

                // Types 3 and 4 both open the transfer tab. Type 4 sets transferType 1 and type 3
                // sets 0, which later choose the checked radio in rgTransfer and the codes written
                // at save.
                3, 4 -> {
                    this.billType = 3
                    this.transferType = if (data.type == 4) 1 else 0
                }

                else -> {
                    // Any other type gives up the claim, so a later match can still show the
                    // overlay.
                    this.floatState = 0
                    return
                }
            }
            // 初始化自动记账悬浮窗的 ViewBinding，Context 使用当前 Service
            this.binding = LayoutAutoBillFloatBinding.inflate(LayoutInflater.from(this@AutoAccessibilityService), null, false)
            // 取消按钮直接关闭悬浮窗
            getBinding().btnCancel.setOnClickListener {
                // Removing the root fires onViewDetachedFromWindow, which resets all form state;
                // the keyboard is hidden first while the view is still attached.
                trackActivePop("click", "取消")
                KeyboardUtils.hideSoftInput(getBinding().root)
                removeFloatView(getBinding().root)
            }
            // Validation runs in a fixed order (amount, book, type-specific fields, then date),
            // and the first failure shows a toast and leaves the overlay open. Only a fully valid
            // form reaches saveBill, whose response arrives through viewModel.result.
            getBinding().btnConfirm.setOnClickListener {
                trackActivePop("click", "保存")
                KeyboardUtils.hideSoftInput(getBinding().root)
                // 先校验金额必须是正数
                val money = getBinding().etMoney.getText()?.toString()?.toDoubleOrNull() ?: 0.0
                if (money <= 0) {
                    ToastHelper.showToastByResId(getBinding().root, R.string.amount_must_be_greater_than_hint)
                    return@setOnClickListener
                }
                // 校验账本是否选择
                val bookId = this.billBook?.id ?: 0L
                // A missing book and a book with id 0 both give bookId 0 and stop the save here.
                if (bookId <= 0) {
                    ToastHelper.showToastByResId(getBinding().root, R.string.set_bill_book_hint)
                    return@setOnClickListener
                }
                // 利息金额与计算方式，转账时校验
                var interestText = getBinding().etInterest.getText()?.toString()?.toDoubleOrNull() ?: 0.0
                // These stay at 0 for any field a branch does not set; for example, an expense
                // leaves toAssetsId at 0 and an income leaves fromAssetsId at 0. interestText is
                // checked only on the transfer path but is written into every Bill.
                var type = 0
                var cateId = 0L
                var fromAssetsId = 0L
                var toAssetsId = 0L
                var interestReckonType = 0

                // 根据收支类型校验分类/账户是否填写，有错立即 toast 引导用户
                if (this.billType == 1 || this.billType == 2) {
                    (if (this.billType == 2) this.incomeCategory else this.expendCategory).let { category ->
                        if (category == null || category.id <= 0) {
                            // The category is read from the field for the current tab, so
                            // switching to income after choosing an expense category still
                            // requires an income category.
                            ToastHelper.showToastByResId(getBinding().root, R.string.set_category_hint)
                            return@setOnClickListener
                        }
                        type = this.billType
                        cateId = category.id
                        // 支出关联转出账户，收入关联转入账户
                        if (this.billType == 1) {
                            // A missing asset is allowed and is saved as asset id 0.
                            fromAssetsId = this.assets?.id ?: 0L
                        } else {
                            toAssetsId = this.assets?.id ?: 0L
                        }
                    }
                } else if (this.billType == 3) {
                    //billType == 3 就是转账
                    if (!(this.transferFrom == null && this.transferTo == null)) {// 转账时出入账户不能都为空
                        // Reached only when at least one side is set. A one-sided transfer passes
                        // this check because a null id never equals a real one.
                        if (this.transferFrom?.id == this.transferTo?.id) {
                            ToastHelper.showToastByResId(getBinding().root, R.string.transfer_account_identical_hint)
                            return@setOnClickListener
                        }
                        if (interestText < 0) {
                            ToastHelper.showToast(getBinding().root, getString(R.string.transfer_interest_fail_hint, getBinding().tvInterestTitle.text))
                            return@setOnClickListener
                        }
                        // With positive interest, the reckon type comes from the two checkboxes:
                        // cbFirst gives 1, and cbSecond gives 2 after the amount check. If neither
                        // box is checked it stays 0.
                        if (interestText > 0) {
                            if (getBinding().cbFirst.isChecked()) {
                                interestReckonType = 1
                            } else if (getBinding().cbSecond.isChecked) {
                                // Under cbSecond the interest is taken out of the amount, so it
                                // may not exceed it. For example, an amount of 100 with interest
                                // 120 is rejected unless transferType is 4.
                                if (this.transferType != 4 && (money - interestText) < 0) {
                                    ToastHelper.showToast(getBinding().root, getString(R.string.transfer_interest_less_fail_hint, getString(if (this.transferType == 1) R.string.repayment else R.string.transfer_accounts), getBinding().tvInterestTitle.text))
                                    return@setOnClickListener
                                }

                                interestReckonType = 2
                            }
                        }
                        // transferType selects the fixed type code and category id saved with the
                        // Bill. For example, transferType 1 saves type 9 with category 101, while
                        // 0 falls to the else branch and saves type 5 with category 104.
                        when (this.transferType) {
                            1 -> {
                                type = 9
                                cateId = 101L
                            }

                            2 -> {
                                type = 8
                                cateId = 102L
                            }

                            3 -> {
                                type = 15
                                cateId = 101L
                            }

                            4 -> {
                                type = 14
                                cateId = 102L
                            }

                            else -> {
                                type = 5
                                cateId = 104L
                            }
                        }

                        // Either id falls back to 0 when that side is empty, which the branch
                        // above allows as long as the other side is set.
                        fromAssetsId = this.transferFrom?.id ?: 0L
                        toAssetsId = this.transferTo?.id ?: 0L
                    } else {
                        ToastHelper.showToastByResId(getBinding().root, R.string.transfer_account_fail_hint)
                        return@setOnClickListener
                    }
                } else {
                    ToastHelper.showToastByResId(getBinding().root, R.string.select_type_hint)
                    return@setOnClickListener
                }

                // 未选择日期时使用当前时间
                var timeStamp = if (this.date == null) {
                    // With no chosen date, the synced current time is converted instead. A result
                    // of 0 or below is treated as a conversion failure and stops the save before
                    // any Bill is built.
                    val millis = DateUtil.formatMillisAsNumber(TimeSync.currentTime())
                    if (millis <= 0L) {
                        ToastHelper.showToastByResId(getBinding().root, R.string.time_format_conversion_error)
                        return@setOnClickListener
                    }
                    millis
                } else {
                    DateUtil.formatAsLong(this.date!!)
                }

                // Bill fields come from the locals validated above, plus the description, budget
                // flag and tagIds read at the moment of saving.
                val bill = Bill().apply {
                    this.money = money
                    this.type = type
                    this.bookId = bookId
                    this.memberCateId = cateId
                    this.day = timeStamp
                    this.desc = getBinding().etDesc.getText()?.toString()
                    // Income bills are always marked out of budget whatever cbBudget shows; for
                    // expense and transfer the checkbox decides.
                    this.notInBudget = this@AutoAccessibilityService.billType == 2 || getBinding().cbBudget.isChecked
                    this.fromAssetsId = fromAssetsId
                    this.toAssetsId = toAssetsId
                    this.interest = interestText
                    this.interestReckonType = interestReckonType
                    this.tagIds = this@AutoAccessibilityService.tagIds
                }
                // The overlay stays up until viewModel.result reports back; its observer removes
                // the overlay only for success codes.
                viewModel.saveBill(bill)
            }
            //类型选择事件
            getBinding().rg.setOnCheckedChangeListener { group, checkedId ->
                KeyboardUtils.hideSoftInput(getBinding().root)
                // Each tab sets billType and shows only its own rows. Expense and transfer uncheck
                // cbBudget and income checks it, and the category text is restored from that tab's
                // cached category.
                if (checkedId == R.id.rb_expend) {
                    this@AutoAccessibilityService.billType = 1
                    getBinding().rlAssets.visibility = View.VISIBLE
                    getBinding().rlCate.visibility = View.VISIBLE
                    getBinding().rlMoney.visibility = View.VISIBLE
                    getBinding().rlTransfer.visibility = View.GONE
                    getBinding().rgTransfer.visibility = View.GONE
                    getBinding().rlInterest.visibility = View.GONE
                    getBinding().rlFrom.visibility = View.GONE
                    getBinding().rlTo.visibility = View.GONE
                    getBinding().rlBudget.visibility = View.VISIBLE
                    getBinding().cbBudget.isChecked = false
                    getBinding().tvCate.text = this@AutoAccessibilityService.expendCategory?.title
                } else if (checkedId == R.id.rb_income) {
                    this@AutoAccessibilityService.billType = 2
                    getBinding().rlAssets.visibility = View.VISIBLE
                    getBinding().rlCate.visibility = View.VISIBLE
                    getBinding().rlMoney.visibility = View.VISIBLE
                    getBinding().rlTransfer.visibility = View.GONE
                    getBinding().rgTransfer.visibility = View.GONE
                    getBinding().rlInterest.visibility = View.GONE
                    getBinding().rlFrom.visibility = View.GONE
                    getBinding().rlTo.visibility = View.GONE
                    getBinding().rlBudget.visibility = View.GONE
                    getBinding().cbBudget.isChecked = true
                    getBinding().tvCate.text = this@AutoAccessibilityService.incomeCategory?.title
                } else if (checkedId == R.id.rb_transfer) {
                    // The transfer tab hides the money row, so the amount is edited through the
                    // out and in fields, which the watchers below keep in step with etMoney.
                    this@AutoAccessibilityService.billType = 3
                    getBinding().rlTransfer.visibility = View.VISIBLE
                    getBinding().rgTransfer.visibility = View.VISIBLE
                    getBinding().rlInterest.visibility = View.VISIBLE
                    // The interest-method rows appear on entering this tab only if the interest
                    // field already parses to a value above 0.
                    val interest = getBinding().etInterest.getText()?.toString()?.toDoubleOrNull() ?: 0.0
                    if (interest > 0) {
                        getBinding().rlFrom.visibility = View.VISIBLE
                        getBinding().rlTo.visibility = View.VISIBLE
                    } else {
                        getBinding().rlFrom.visibility = View.GONE
                        getBinding().rlTo.visibility = View.GONE
                    }
                    getBinding().rlMoney.visibility = View.GONE
                    getBinding().rlCate.visibility = View.GONE
                    getBinding().rlAssets.visibility = View.GONE
                    getBinding().rlBudget.visibility = View.VISIBLE
                    getBinding().cbBudget.isChecked = false
                }
            }
            // 转账方式：切换账户互转/信用还款
            getBinding().rgTransfer.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rb_rotation) {
                    // rb_rotation maps to transferType 0 and rb_repayment to 1, and the arrow icon
                    // changes to match. Only transferType 0 lets ivStatus swap the rows.
                    this@AutoAccessibilityService.transferType = 0
                    getBinding().ivStatus.setImageResource(R.mipmap.ic_transfer_change)
                } else if (checkedId == R.id.rb_repayment) {
                    this@AutoAccessibilityService.transferType = 1
                    getBinding().ivStatus.setImageResource(R.mipmap.ic_transfer_down)
                }
            }
            // 金额与利息输入框限制输入格式
            getBinding().etMoney.filters = arrayOf(DecimalInputFilter())
            // All three amount fields and the interest field share the same decimal filter, so
            // text copied between them by the watchers is accepted by each.
            getBinding().etOutMoney.filters = arrayOf(DecimalInputFilter())
            getBinding().etInMoney.filters = arrayOf(DecimalInputFilter())
            getBinding().etInterest.filters = arrayOf(DecimalInputFilter())
            //转入框变化，其他两框同变化
            getBinding().etInMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Each copy is guarded by a text comparison, so the chained watchers on etMoney
                // and etOutMoney stop once all three fields hold the same string instead of
                // calling each other forever.
                override fun afterTextChanged(text: Editable?) {
                    if (getBinding().etMoney.getText()?.toString() != text?.toString()) {
                        getBinding().etMoney.setText(text)
                    }
                    if (getBinding().etOutMoney.getText()?.toString() != text?.toString()) {
                        getBinding().etOutMoney.setText(text)
                    }
                    val inText = text?.toString()?.toDoubleOrNull() ?: 0.0
                    val interest = getBinding().etInterest.getText()?.toString()?.toDoubleOrNull() ?: 0.0
                    // The two example lines show both interest methods. With 100 in and interest
                    // 5, the first reads 100=100 and the second 95=100-5, in MoneyFormatter's
                    // signed format.
                    getBinding().tvFromExample.text = MoneyFormatter.formatRoundedSignedCurrency(inText, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(inText, "")
                    getBinding().tvToExample.text = MoneyFormatter.formatRoundedSignedCurrency(inText - interest, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(inText, "") + "-" + MoneyFormatter.formatRoundedSignedCurrency(interest, "")
                }
            })
            //转出框变化
            getBinding().etOutMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    if (getBinding().etMoney.getText()?.toString() != text?.toString()) {
                        getBinding().etMoney.setText(text)
                    }
                    if (getBinding().etInMoney.getText()?.toString() != text?.toString()) {
                        getBinding().etInMoney.setText(text)
                    }
                    // Same example text as the in-field watcher, but computed from the out amount.
                    val outText = text?.toString()?.toDoubleOrNull() ?: 0.0
                    val interest = getBinding().etInterest.getText()?.toString()?.toDoubleOrNull() ?: 0.0
                    getBinding().tvFromExample.text = MoneyFormatter.formatRoundedSignedCurrency(outText, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(outText, "")
                    getBinding().tvToExample.text = MoneyFormatter.formatRoundedSignedCurrency(outText - interest, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(outText, "") + "-" + MoneyFormatter.formatRoundedSignedCurrency(interest, "")
                }
            })
            //三框字符串同变化
            getBinding().etMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // This watcher does not redraw the example lines itself; the out and in watchers
                // fired by these copies do that.
                override fun afterTextChanged(text: Editable?) {
                    if (getBinding().etInMoney.getText()?.toString() != text?.toString()) {
                        getBinding().etInMoney.setText(text)
                    }
                    if (getBinding().etOutMoney.getText()?.toString() != text?.toString()) {
                        getBinding().etOutMoney.setText(text)
                    }
                }
            })
            //出账户选择
            getBinding().rlOut.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                val assetsType = ArrayList<Int>()
                val assetsMin = ArrayList<Int>()
                // The filter helper depends on position. While unswapped, the out row uses
                // fillExpendFilters; once swapped, the row now in the in position uses
                // fillTransferFilters. Source 3 tells the assets observer to fill the out side.
                val isMulti = if (swapped) fillTransferFilters(transferType, assetsType, assetsMin) else fillExpendFilters(transferType, assetsType, assetsMin)
                viewModel.getAssets(3, isMulti, assetsType, assetsMin)
            }
            //入账户选择
            getBinding().rlIn.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                val assetsType = ArrayList<Int>()
                val assetsMin = ArrayList<Int>()
                // Mirror of the out row: source 4 tells the assets observer to fill the in side,
                // with the filter helpers exchanged when swapped.
                val isMulti = if (swapped) fillExpendFilters(transferType, assetsType, assetsMin) else fillTransferFilters(transferType, assetsType, assetsMin)
                viewModel.getAssets(4, isMulti, assetsType, assetsMin)
            }
            //转入转出位置切换
            getBinding().ivStatus.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                // Swapping works only on the transfer tab with transferType 0. The view animation
                // and the reference swap happen together, so each field keeps following its row's
                // position.
                if (this@AutoAccessibilityService.billType == 3) {
                    if (this@AutoAccessibilityService.transferType == 0) {
                        swapViews()
                        val swap = transferFrom
                        transferFrom = transferTo
                        transferTo = swap
                    }
                }
            }
            // 点击利息计算方式切换勾选
            getBinding().rlFrom.setOnClickListener {
                // The two checkboxes act as one exclusive choice, set by tapping their rows; the
                // save handler reads them to pick reckon type 1 or 2.
                getBinding().cbFirst.isChecked = true
                getBinding().cbSecond.isChecked = false
            }
            getBinding().rlTo.setOnClickListener {
                getBinding().cbFirst.isChecked = false
                getBinding().cbSecond.isChecked = true
            }
            //选择账本
            getBinding().tvBook.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                // The list comes back through viewModel.billBooks, whose observer shows the
                // chooser only while ready is true.
                viewModel.getBillBooksLocal()
            }
            //选择分类
            getBinding().tvCate.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                // Categories can be picked only on the expense or income tab and only after a book
                // is set, because the request is scoped to that book.
                if (this@AutoAccessibilityService.billType == 1 || this@AutoAccessibilityService.billType == 2) {
                    val bookId = this@AutoAccessibilityService.billBook?.id ?: 0L
                    if (bookId <= 0) {
                        ToastHelper.showToastByResId(getBinding().root, R.string.set_bill_book_first_hint)
                        return@setOnClickListener
                    } else {
                        viewModel.getUsingCate(this@AutoAccessibilityService.billType, bookId)
                    }
                }
            }
            //选择日期
            getBinding().tvTime.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                var year = 0
                var month = 0
                var day = 0
                if (this@AutoAccessibilityService.date != null) {
                    Calendar.getInstance().let {
                        it.clear()
                        it.setTime(this@AutoAccessibilityService.date)
                        year = it.get(Calendar.YEAR)
                        // Zeros are passed when no date has been chosen yet. Otherwise the month
                        // is converted from Calendar's 0-based value to 1–12; for example, MONTH 0
                        // becomes 1.
                        month = it.get(Calendar.MONTH) + 1
                        day = it.get(Calendar.DAY_OF_MONTH)
                    }
                }
                AutoChooseCalendarDialog.create(getBinding().root, year, month, day, object : DateChosenListener {
                    override fun onDateChosen(year: Int, month: Int, day: Int) {
                        // The chosen date replaces the current-time default used at save.
                        val date = DateUtil.getDate(year, month, day)
                        this@AutoAccessibilityService.date = date
                        getBinding().tvTime.setText(DateUtil.formatDate(date, "yyyy.MM.dd"))
                    }
                }).show()
            }
            //选择资产
            getBinding().tvAssets.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                if (this@AutoAccessibilityService.billType == 1 || this@AutoAccessibilityService.billType == 2) {
                    // The source id equals billType (1 or 2), which the assets observer routes to
                    // the plain assets field rather than to either transfer side.
                    viewModel.getAssets(this@AutoAccessibilityService.billType, true, listOf(1, 2, 3))
                }
            }
            //挑选标签
            getBinding().flTag.setOnClickListener {
                KeyboardUtils.hideSoftInput(getBinding().root)
                // Tags are scoped to a book, so a book must be set first.
                val bookId = this@AutoAccessibilityService.billBook?.id ?: 0L
                if (bookId <= 0) {
                    ToastHelper.showToastByResId(getBinding().root, R.string.set_bill_book_first_hint)
                    return@setOnClickListener
                }
                viewModel.getBookTags(bookId)
            }
            //备注框：文本超出宽度时左对齐，否则右对齐
            getBinding().etDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val charSeq = s ?: ""
                    val length = charSeq.length
                    // Measures the drawn width of the whole text against the field's measured
                    // width. A note wider than the field switches to START so its beginning stays
                    // in view; a shorter one is aligned to END.
                    val measureText = getBinding().etDesc.getPaint().measureText(charSeq, 0, length)
                    getBinding().etDesc.setGravity(if (measureText > getBinding().etDesc.getMeasuredWidth()) Gravity.START else Gravity.END)
                }
            })
            //利息框
            getBinding().etInterest.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Redraws the examples from etInMoney and shows the method rows only for
                    // positive interest with transferType 0 or 1.
                    val interest = s?.toString()?.toDoubleOrNull() ?: 0.0
                    val inText = getBinding().etInMoney.getText()?.toString()?.toDoubleOrNull() ?: 0.0
                    getBinding().tvFromExample.text = MoneyFormatter.formatRoundedSignedCurrency(inText, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(inText, "")
                    getBinding().tvToExample.text =
                        MoneyFormatter.formatRoundedSignedCurrency(inText - interest, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(inText, "") + "-" + MoneyFormatter.formatRoundedSignedCurrency(interest, "")
                    if (interest > 0 && (transferType in 0..1)) {
                        getBinding().rlFrom.visibility = View.VISIBLE
                        getBinding().rlTo.visibility = View.VISIBLE
                    } else {
                        getBinding().rlFrom.visibility = View.GONE
                        getBinding().rlTo.visibility = View.GONE
                    }
                }
            })
            // 依次将数据填充到对应变量中，并在 UI 上呈现
            val money = data.money
            // Fields are filled from the match before the radios are checked, because checking a
            // radio fires the rg listener, which reads these fields (for example, tvCate text from
            // the category cache).
            this@AutoAccessibilityService.date = data.date
            // A match without a book falls back to the default-book preference.
            this@AutoAccessibilityService.billBook = data.book ?: AppPreferences.defaultBook
            val category = data.category
            this@AutoAccessibilityService.tagIds = data.tagIds
            this@AutoAccessibilityService.assets = data.assets
            this@AutoAccessibilityService.transferFrom = data.fromAssets
            this@AutoAccessibilityService.transferTo = data.toAssets

            // Storing the category in the field for its type lets the rg listener, fired by the
            // checks below, fill tvCate from it.
            if (this@AutoAccessibilityService.billType in 1..2) {
                if (this@AutoAccessibilityService.billType == 2) {
                    this@AutoAccessibilityService.incomeCategory = category
                } else {
                    this@AutoAccessibilityService.expendCategory = category
                }
                getBinding().rbExpend.isChecked = this@AutoAccessibilityService.billType == 1
                getBinding().rbIncome.isChecked = this@AutoAccessibilityService.billType == 2
            } else {
                // For transfers, the rg listener fired here hides the money, category and asset
                // rows and shows the transfer rows.
                getBinding().rbTransfer.isChecked = true
            }
            getBinding().tvBook.setText(this@AutoAccessibilityService.billBook?.name)
            getBinding().tvCate.setText(category?.title)
            // This setText fires the etMoney watcher, which copies the amount into the out and in
            // fields; their watchers then draw the example lines.
            getBinding().etMoney.setText(MoneyFormatter.formatRoundedCurrencyAmount(money, ""))
            getBinding().tvAssets.text = this@AutoAccessibilityService.assets?.nameStr
            getBinding().tvOutName.text = this@AutoAccessibilityService.transferFrom?.nameStr
            // A null or empty icon shows the not-included image. Otherwise the URL is loaded with
            // ic_assets_default passed for both fallback arguments.
            this@AutoAccessibilityService.transferFrom?.icon.let {
                if (it.isNullOrEmpty()) {
                    getBinding().ivOut.setImageResource(R.mipmap.ic_not_included_account)
                } else {
                    getBinding().ivOut.loadUrl(it, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                }
            }
            getBinding().tvInName.text = this@AutoAccessibilityService.transferTo?.nameStr
            this@AutoAccessibilityService.transferTo?.icon.let {
                if (it.isNullOrEmpty()) {
                    getBinding().ivIn.setImageResource(R.mipmap.ic_not_included_account)
                } else {
                    getBinding().ivIn.loadUrl(it, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                }
            }
            // Checking a radio here fires the rgTransfer listener, which sets ivStatus's image to
            // match transferType.
            getBinding().rbRotation.isChecked = this@AutoAccessibilityService.transferType == 0
            getBinding().rbRepayment.isChecked = this@AutoAccessibilityService.transferType == 1
            val interest = data.interest
            // Interest rows and examples are filled only when the match carries positive interest.
            // Reckon type 1 or 2 checks the matching box, and any other value leaves both boxes as
            // laid out.
            if (interest > 0) {
                getBinding().etInterest.setText(MoneyFormatter.formatRoundedCurrencyAmount(interest, ""))
                getBinding().rlFrom.visibility = View.VISIBLE
                getBinding().rlTo.visibility = View.VISIBLE
                getBinding().tvFromExample.text = MoneyFormatter.formatRoundedSignedCurrency(money, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(money, "")
                getBinding().tvToExample.text =
                    MoneyFormatter.formatRoundedSignedCurrency(money - interest, "") + "=" + MoneyFormatter.formatRoundedSignedCurrency(money, "") + "-" + MoneyFormatter.formatRoundedSignedCurrency(interest, "")
                var interestType = data.interestReckonType
                if (interestType == 1) {
                    getBinding().cbFirst.isChecked = true
                    getBinding().cbSecond.isChecked = false
                } else if (interestType == 2) {
                    getBinding().cbFirst.isChecked = false
                    getBinding().cbSecond.isChecked = true
                }
            }
            // With no date in the match, the label shows today while date stays null; the save
            // handler then uses the current time.
            if (this@AutoAccessibilityService.date == null) {
                getBinding().tvTime.text = DateUtil.formatDate(TimeSync.currentTime(), "yyyy.MM.dd")
            } else {
                getBinding().tvTime.text = DateUtil.formatDate(this@AutoAccessibilityService.date!!, "yyyy.MM.dd")
            }
            val tags = data.tags
            // Matched tags replace the placeholder text; with none, the placeholder stays visible.
            if (tags != null && tags.size > 0) {
                getBinding().tvTag.visibility = View.INVISIBLE
                getBinding().viewTag.visibility = View.VISIBLE
                getBinding().viewTag.setData(tags)
            } else {
                getBinding().tvTag.visibility = View.VISIBLE
                getBinding().viewTag.visibility = View.INVISIBLE
            }
            // The description is set after layout via post, so the etDesc watcher compares against
            // a real measured width rather than 0.
            getBinding().etDesc.post {
                val desc = data.desc
                getBinding().etDesc.setText(desc)
            }
            // 添加悬浮窗
            showFloatView(getBinding().root)
            //埋点
            trackBillAdd()
        } catch (e: Exception) {
            // Any failure while building resets floatState, ready and binding, so the next match
            // can try again.
            e.printStackTrace()
            this@AutoAccessibilityService.floatState = 0
            this@AutoAccessibilityService.ready = false
            this@AutoAccessibilityService.binding = null
        }
    }

    /**
     * Fills the asset filters and returns the flag passed as getAssets' second argument, which
     * starts as whether transferTo is already set. Type 4 instead adds 20 to assetsMin and forces
     * false; any other type adds asset types 1, 2 and 3.
     */
    private fun fillExpendFilters(type: Int, assetsType: MutableList<Int>, assetsMin: MutableList<Int>) : Boolean{
        var isMulti = transferTo != null
        if(type == 4){
            isMulti = false
            assetsMin.add(20)
        }else{
            assetsType.add(1)
            assetsType.add(2)
            assetsType.add(3)
        }
        return isMulti
    }
    /**
     * Mirror of fillExpendFilters, keyed on transferFrom being set. Type 3 adds 19 to assetsMin
     * and forces false; any other type adds asset types 1, 2 and 3.
     */
    private fun fillTransferFilters(type: Int, assetsType: MutableList<Int>, assetsMin: MutableList<Int>) : Boolean{
        var isMulti = transferFrom != null
        if(type == 3){
            isMulti = false
            assetsMin.add(19)
        }else{
            assetsType.add(1)
            assetsType.add(2)
            assetsType.add(3)
        }
        return isMulti
    }

    /**
     * Sent once each time an overlay is built, before the user acts on it.
     */
    private fun trackBillAdd() {
        Analytics.trackEvent(
            this,
            "ac_bill_add",
            mapOf(
                "source" to "自动记账",
                "is_continue" to "否"
            )
        )
    }

    /**
     * Maps the app type recorded by onAccessibilityEvent to a source label: 1, 2 and 7 fall into
     * one group, 3–6 and 8 into the other, and anything else, including 0, is reported as other.
     */
    private fun trackActivePop(action: String, target: String) {
        val appName = when (AutoBillState.getAppType()) {
            1, 2, 7 -> "支付宝"
            3, 4, 5, 6, 8 -> "微信"
            else -> "其他"
        }
        Analytics.trackEvent(
            this,
            "ac_active_bill_pop",
            mapOf(
                "action" to action,
                "target" to target,
                "source" to appName
            )
        )
    }

    /**
     * Reads billType and transferType at call time, so it has to run before the overlay detaches
     * and resets them; the result observer calls it before removeFloatView.
     */
    private fun trackBillFinish(
        billClass: String,
        isRemark: String,
        isToday: String,
        billbookType: String,
        isNoCount: String,
        isAsset: String,
        isLabel: String,
        isCharge: String
    ) {
        // Any billType outside 1–3 is sent as an empty label, and turn_type is empty unless the
        // bill is a transfer.
        val billType = when (this.billType) {
            1 -> "支出"
            2 -> "收入"
            3 -> "转账"
            else -> ""
        }
        val turnType = if (this.billType == 3) {
            when (transferType) {
                0 -> "账户互转"
                1 -> "信用还款"
                else -> ""
            }
        } else {
            ""
        }
        Analytics.trackEvent(
            this,
            "ac_bill_finish",
            mapOf(
                "source" to "自动记账",
                "bill_type" to billType,
                "turn_type" to turnType,
                "bill_class" to billClass,
                "is_remark" to isRemark,
                "is_today" to isToday,
                "is_continue" to "否",
                "billbook_type" to billbookType,
                "is_history_remark" to "否",
                "is_picture_remark" to "否",
                "is_no_count" to isNoCount,
                "is_asset" to isAsset,
                "is_label" to isLabel,
                "is_charge" to isCharge
            )
        )
    }

    /**
     * Throws when binding is null, which happens after a detach or a failed build. The observers
     * check ready or use binding?.let before reaching the overlay.
     */
    private fun getBinding(): LayoutAutoBillFloatBinding{
        return this.binding!!
    }

    /**
     * 使用 ObjectAnimator 为 View 做纵向平移，已交换时复位为 0，否则平移 [endY]，动画时间为 500ms。
     */
    private fun animateSlide(view: View, endY: Int) {
        // Reads swapped before swapViews flips it, so the first swap moves each row by endY and
        // the next one returns both rows to 0.
        val animation = ObjectAnimator.ofFloat(view, "translationY", if (swapped) 0f else endY.toFloat())
        animation.setDuration(500)
        animation.start()
    }

    /**
     * 转账模式下转出与转入账户区域的位置可以互相切换。
     * 为了实现这一点需要分别读取两个区域在屏幕上的坐标，然后把彼此的纵坐标差值作为动画幅度。
     */
    private fun swapViews() {
        // 获取转出区域的位置
        val view1Position = IntArray(2)
        // The vertical gap between the rows is the slide distance. For example, with out at y 400
        // and in at y 600, the in row moves by -200 and the out row by +200.
        getBinding().rlOut.getLocationOnScreen(view1Position)
        // 获取转入区域的位置
        val view2Position = IntArray(2)
        getBinding().rlIn.getLocationOnScreen(view2Position)
        // 移动转入区域到转出区域的位置
        animateSlide(getBinding().rlIn, view1Position[1] - view2Position[1])
        // 移动转出区域到转入区域的位置
        animateSlide(getBinding().rlOut, view2Position[1] - view1Position[1])
        swapped = !swapped
    }

    /**
     * Any exception from removeView is printed and swallowed, so a second call on the same view
     * only logs.
     */
    private fun removeFloatView(view: View) {
        // 移除自定义的悬浮 View
        try {
            windowManager?.removeView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建悬浮窗，负责将布局包装成 WindowManager 可接受的 LayoutParams，并监听视图连接状态。
     */
    private fun showFloatView(view: View) {
        // floatState 2 means the view is already in the window, so a second add is skipped.
        try {
            // 已经展示就直接返回，避免重复添加造成崩溃
            if (floatState == 2) return
            // 1. 创建一个基础的 LayoutParams
            val params = WindowManager.LayoutParams()
            // 2. 设置窗口类型
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older releases use
                // TYPE_PHONE.
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // 3. 配置格式、触摸行为和透明度
            params.format = PixelFormat.RGBA_8888 // 设置窗口像素格式
            // FLAG_NOT_FOCUSABLE is left out, so the overlay can take focus and the soft keyboard
            // can reach its edit fields.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL // 窗口外的触摸事件交给后面的窗口处理
            params.alpha = 1.0f //窗口透明度
            params.gravity = Gravity.TOP
            params.x = 0
            params.y = 0
            // The window covers the full screen in both directions, anchored at the top.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 4. 监听视图挂载状态后添加到窗口
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // ready gates the ViewModel observers, so picker results that arrive before attach
                // are dropped.
                override fun onViewAttachedToWindow(view: View?) {
                    // 悬浮窗显示后标记可用并上报曝光
                    ready = true
                    trackActivePop("view", "页面")
                }

                // Detaching, through cancel, a successful save or onDestroy, clears AutoBillState
                // and every form field and sets floatState back to 0, which lets
                // onAccessibilityEvent and the matching observer accept the next payment.
                override fun onViewDetachedFromWindow(view: View?) {
                    // 悬浮窗移除后重置所有状态
                    AutoBillState.reset()
                    this@AutoAccessibilityService.billType = 0
                    this@AutoAccessibilityService.floatState = 0
                    this@AutoAccessibilityService.date = null
                    this@AutoAccessibilityService.billBook = null
                    this@AutoAccessibilityService.expendCategory = null
                    this@AutoAccessibilityService.incomeCategory = null
                    this@AutoAccessibilityService.assets = null
                    this@AutoAccessibilityService.transferFrom = null
                    this@AutoAccessibilityService.transferTo = null
                    this@AutoAccessibilityService.tagIds = null
                    this@AutoAccessibilityService.swapped = false
                    this@AutoAccessibilityService.ready = false
                    this@AutoAccessibilityService.binding = null
                    this@AutoAccessibilityService.transferType = 0
                }
            })
            // If windowManager is null the add is skipped and floatState returns to 0, while the
            // inflated binding is left in place.
            windowManager?.addView(view, params)
            this@AutoAccessibilityService.floatState = if (windowManager == null) {
                0
            } else {
                2
            }

        } catch (e: Exception) {
            e.printStackTrace()
            this@AutoAccessibilityService.floatState = 0
            this@AutoAccessibilityService.ready = false
            this@AutoAccessibilityService.binding = null
        }
    }

    /**
     * 观察 ViewModel 输出的各种数据流，将其转换为 UI 状态更新与弹出层数据绑定逻辑。
     */
    private fun observeViewModel() {
        // This checks floatState before handleMatchingData checks it again under its lock, so a
        // match that arrives while an overlay is up is dropped.
        viewModel.matching.observe(this) {
            if (this@AutoAccessibilityService.floatState != 0) return@observe
            handleMatchingData(it)
        }
        // An empty list shows a toast; otherwise the chooser opens with the current book
        // preselected.
        viewModel.billBooks.observe(this) {
            if (!this@AutoAccessibilityService.ready) return@observe
            if (it.isEmpty()) {
                ToastHelper.showToastByResId(getBinding().root, R.string.auto_bill_book_empty_hint)
            } else {
                val bookId = this@AutoAccessibilityService.billBook?.id ?: 0L
                AutoChooseBookDialog.create(
                    getBinding().root,
                    bookId,
                    it,
                    object : ResultCallback<BillBookManagerEntity> {
                        override fun onResult(result: BillBookManagerEntity?) {
                            // A null result clears billBook, and the save handler then rejects the
                            // form at the book check.
                            this@AutoAccessibilityService.billBook = result
                            getBinding().tvBook.text = result?.name
                            // Only custom categories are cleared after a book pick, and the
                            // visible text is blanked only when the cleared category belongs to
                            // the current tab. Tags are cleared after every pick.
                            if (this@AutoAccessibilityService.incomeCategory?.isCustom == true) {
                                this@AutoAccessibilityService.incomeCategory = null
                                if (this@AutoAccessibilityService.billType == 2) getBinding().tvCate.text = null
                            }
                            if (this@AutoAccessibilityService.expendCategory?.isCustom == true) {
                                this@AutoAccessibilityService.expendCategory = null
                                if (this@AutoAccessibilityService.billType != 2) getBinding().tvCate.text = null
                            }
                            this@AutoAccessibilityService.tagIds = null
                            getBinding().tvTag.visibility = View.VISIBLE
                            getBinding().viewTag.visibility = View.INVISIBLE
                            getBinding().viewTag.setData(null)
                        }
                    }).show()
            }
        }
        // The pick is stored in the category field for the current tab and shown in tvCate.
        viewModel.bookCates.observe(this) {
            if (!this@AutoAccessibilityService.ready) return@observe
            if (it.isEmpty()) {
                ToastHelper.showToastByResId(getBinding().root, R.string.auto_bill_category_empty_hint)
            } else {
                val category = if (this@AutoAccessibilityService.billType == 2) {
                    this@AutoAccessibilityService.incomeCategory
                } else {
                    this@AutoAccessibilityService.expendCategory
                }
                AutoChooseCateDialog.create(
                    getBinding().root,
                    category?.id ?: 0,
                    it,
                    object : ResultCallback<BookCate> {
                        override fun onResult(result: BookCate?) {
                            if (this@AutoAccessibilityService.billType == 2) {
                                this@AutoAccessibilityService.incomeCategory = result
                            } else {
                                this@AutoAccessibilityService.expendCategory = result
                            }
                            getBinding().tvCate.text = result?.title
                        }
                    }).show()
            }
        }
        // sourceType tells which row asked: 3 is the out row, 4 the in row, and anything else the
        // plain assets field.
        viewModel.assetsHandler.observe(this) {
            if (!this@AutoAccessibilityService.ready) return@observe
            val list = it.assets
            if (list == null || list.isEmpty()) {
                ToastHelper.showToastByResId(getBinding().root, R.string.auto_bill_assets_empty_hint)
                return@observe
            }
            val sourceType = it.sourceType
            val assetsId = when (sourceType) {
                // The preselected id follows swapped in the same way as the click handlers, so the
                // dialog marks the asset already shown in the tapped row.
                3 -> (if (this@AutoAccessibilityService.swapped) this@AutoAccessibilityService.transferTo else this@AutoAccessibilityService.transferFrom)?.id
                4 -> (if (this@AutoAccessibilityService.swapped) this@AutoAccessibilityService.transferFrom else this@AutoAccessibilityService.transferTo)?.id
                else -> this@AutoAccessibilityService.assets?.id
            }
            AutoChooseAssetsDialog.create(
                getBinding().root,
                assetsId ?: 0,
                list,
                object : ResultCallback<Assets> {
                    override fun onResult(result: Assets?) {
                        // The out row always updates tvOutName and ivOut, but which field receives
                        // the result depends on swapped, keeping each field tied to its position.
                        if (sourceType == 3) {
                            if (this@AutoAccessibilityService.swapped) {
                                this@AutoAccessibilityService.transferTo = result
                            } else {
                                this@AutoAccessibilityService.transferFrom = result
                            }
                            getBinding().tvOutName.text = result?.nameStr
                            result?.icon.let {
                                if (it.isNullOrEmpty()) {
                                    getBinding().ivOut.setImageResource(R.mipmap.ic_not_included_account)
                                } else {
                                    getBinding().ivOut.loadUrl(it, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                                }
                            }
                        } else if (sourceType == 4) {
                            if (this@AutoAccessibilityService.swapped) {
                                this@AutoAccessibilityService.transferFrom = result
                            } else {
                                this@AutoAccessibilityService.transferTo = result
                            }
                            getBinding().tvInName.text = result?.nameStr
                            result?.icon.let {
                                if (it.isNullOrEmpty()) {
                                    getBinding().ivIn.setImageResource(R.mipmap.ic_not_included_account)
                                } else {
                                    getBinding().ivIn.loadUrl(it, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                                }
                            }
                        } else {
                            this@AutoAccessibilityService.assets = result
                            if (result != null) {
                                getBinding().tvAssets.text = this@AutoAccessibilityService.assets?.nameStr
                            } else {
                                // Clearing the plain asset shows the not-included label instead of
                                // leaving stale text.
                                getBinding().tvAssets.setText(R.string.not_included_in_account)
                            }
                        }
                    }
                }).show()
        }
        // The dialog starts from the current tagIds; an empty selection restores the placeholder
        // and clears the tag view.
        viewModel.tags.observe(this) {
            if (!this@AutoAccessibilityService.ready) return@observe
            if (it.isEmpty()) {
                ToastHelper.showToastByResId(getBinding().root, R.string.auto_bill_tag_empty_hint)
            } else {
                AutoChooseTagDialog.create(
                    getBinding().root,
                    this@AutoAccessibilityService.tagIds,
                    it,
                    object : TagSelectionListener {
                        override fun onTagsSelected(tagIds: List<Long>, tags: List<Tag>) {
                            this@AutoAccessibilityService.tagIds = tagIds
                            if (tags.isNotEmpty()) {
                                getBinding().tvTag.visibility = View.INVISIBLE
                                getBinding().viewTag.visibility = View.VISIBLE
                                getBinding().viewTag.setData(tags)
                            } else {
                                getBinding().tvTag.visibility = View.VISIBLE
                                getBinding().viewTag.visibility = View.INVISIBLE
                                getBinding().viewTag.setData(null)
                            }
                        }
                    }).show()
            }
        }
        viewModel.result.observe(this) {
            val code = it.code
            // Codes 200 and 201 both count as saved. An update event is posted, a toast shown,
            // analytics sent when data is present, and the overlay removed. Any other code keeps
            // the overlay open with a failure toast.
            if (code in 200..201) {
                // 通知账单已更新
                EventBus.getDefault().post(PushBill())
                if (code == 200) {
                    ToastUtil.showToastRes(
                        this@AutoAccessibilityService,
                        R.string.auto_bill_complete
                    )
                } else {
                    ToastUtil.showToastRes(
                        this@AutoAccessibilityService,
                        R.string.auto_bill_reached_upper_limit_hint
                    )
                }
                val result = it.data
                if (result != null) {
                    // The category title is picked before removeFloatView resets the fields;
                    // transfers report an empty title.
                    val category = if (this@AutoAccessibilityService.billType == 1) this@AutoAccessibilityService.expendCategory
                    else if (this@AutoAccessibilityService.billType == 2) this@AutoAccessibilityService.incomeCategory
                    else null
                    trackBillFinish(
                        category?.title ?: "",
                        if (result.isRemark) "否" else "是",
                        if (result.isToday) "是" else "否",
                        if (result.bookMemberCount > 1) "多人" else "单人",
                        if (result.isNoCount) "是" else "否",
                        if (result.isAssets) "是" else "否",
                        if (result.isLabel) "是" else "否",
                        if (result.isCharge) "是" else "否"
                    )
                }
                // Removing the overlay fires the detach listener, which resets all form state and
                // reopens floatState.
                this@AutoAccessibilityService.binding?.let { b -> removeFloatView(b.root) }
                // 201 also turns auto mode off and stops both AutoBillService and this service,
                // after its limit toast.
                if (code == 201) {
                    AutoBillState.setAuto(false)
                    stopService(Intent(this@AutoAccessibilityService, AutoBillService::class.java))
                    stopSelf()
                }
            } else {
                this@AutoAccessibilityService.binding?.let { b -> ToastHelper.showToastByResId(b.root, R.string.bill_fail_hint) }
            }
        }
    }

    /**
     * 返回 LifecycleOwner 所需的 Lifecycle 实例，用于绑定生命周期内的 ViewModel/LiveData。
     */
    override fun getLifecycle(): Lifecycle {
        // Backed by the dispatcher, which receives lifecycle events from onCreate,
        // onServiceConnected, onStart and onDestroy, so LiveData observers registered with this
        // owner follow the service.
        return lifecycleDispatcher.getLifecycle()
    }

    /**
     * 根据窗口类名识别支付场景，并交给 viewModel 分析窗口内容。
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Events pass only when the feature is enabled, status is 1, AutoBillService is not
        // paused, the package matches and no overlay exists.
        val eventType = event?.eventType ?: return
        if (!AutoBillState.isEnabled()) return
        if (AutoBillState.getStatus() != 1) return
        if (AutoBillService.isPaused) return
        // 检查此应用是否在配置的包名列表中
        if (!packageFilter.contains(event.packageName)) return
        // While an overlay is building or shown, events are ignored, so a new payment cannot start
        // a second form.
        if (this@AutoAccessibilityService.floatState != 0) return
        // 记录当前窗口的类名，以便识别 Activity 的变化
        val currentClassName = event.className.toString()

        when (eventType) {
            // 窗口状态改变时，根据窗口类名确定支付场景
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                // Each listed window class name sets an app type. The verification, progress and
                // generic dialog classes keep the previous type, so parsing continues across them.
                // The remaining listed classes and any unknown class set 0, which stops parsing.
                when (currentClassName) {
                    "com.alipay.mobile.nebulax.integration.mpaas.activity.NebulaActivity\$Main" -> {
                        AutoBillState.setAppType(1)
                    }

                    "com.alipay.mobile.nebulax.xriver.activity.XRiverActivity" -> {
                        AutoBillState.setAppType(7)
                    }

                    "com.alipay.android.msp.ui.views.MspContainerActivity" -> {
                        AutoBillState.setAppType(2)
                    }

                    "com.alipay.mobile.verifyidentity.ui.helper.DialogActivity",
                    "com.alipay.mobile.verifyidentity.module.fingerprint.FingerprintCheckActivity",
                    "com.alipay.android.msp.ui.widget.MiniProgressDialog",
                    "com.unionpay.cordova.UPActivityWeb",
                    "android.app.Dialog" -> {
                        // APPTYPE不改变
                    }

                    "com.tencent.mm.plugin.remittance.ui.RemittanceDetailUI" -> {
                        AutoBillState.setAppType(6)
                    }

                    "com.tencent.mm.plugin.wallet.balance.ui.lqt.WalletLqtSaveFetchFinishUI" -> {
                        AutoBillState.setAppType(5)
                    }

                    "com.tencent.mm.plugin.wallet.balance.ui.lqt.WalletLqtSaveFetchFinishProgressNewUI" -> {
                        AutoBillState.setAppType(8)
                    }

                    "com.tencent.mm.plugin.mall.ui.MallWalletUI",
                    "com.tencent.mm.plugin.webview.ui.tools.WebviewMpUI",
                    "com.tencent.mm.plugin.webview.ui.tools.WebViewUI",
                    "com.tencent.mm.ui.LauncherUI" -> {
                        AutoBillState.setAppType(3)
                    }

                    "com.tencent.mm.framework.app.UIPageFragmentActivity" -> {
                        AutoBillState.setAppType(4)
                    }

                    "com.meituan.android.base.knb.KNBWebViewActivity",
                    "com.tencent.mm.plugin.luckymoney.ui.LuckyMoneyDetailUI" -> {
                        AutoBillState.setAppType(0)
                    }

                    else -> {
                        AutoBillState.setAppType(0)
                    }
                }
                // 识别出支付场景时才分析窗口
                if (AutoBillState.getAppType() != 0) {
                    // 分析当前窗口的文本，并转交ViewModel处理
                    viewModel.handlePageData(rootInActiveWindow)
                }
            }

            // Content changes are parsed only for types 1, 2, 3, 4, 6 and 7, so types 5 and 8 are
            // parsed only when their window first appears.
            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED -> {
                when (AutoBillState.getAppType()) {
                    1, 2, 3, 4, 6, 7 -> {
                        viewModel.handlePageData(rootInActiveWindow)
                    }
                }
            }
        }
    }

    /**
     * 监听自动记账配置变化的 EventBus 事件，更新运行状态与可识别的包名列表。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onAutoBill(autoBill: AutoBill) {
        // isAuto sets both the status checked by onAccessibilityEvent (1 or 0) and the auto flag.
        autoBill.isAuto?.let {
            AutoBillState.setStatus(if (it) 1 else 0)
            AutoBillState.setAuto(it)
        }
        // A new list updates both the local filter and the service's packageNames, dropping empty
        // entries; for example, "a,,b" becomes [a, b].
        autoBill.autoAppList?.let {
            packageFilter = it
            serviceInfo?.let { info ->
                info.packageNames = it.split(",").filter { name -> name.isNotEmpty() }.toTypedArray()
                serviceInfo = info
            }
        }
    }

    /**
     * 服务被系统创建时调用，初始化生命周期、WindowManager，并尝试注册 EventBus（防止重复注册）。
     */
    override fun onCreate() {
        // The dispatcher is notified before super so the lifecycle reaches CREATED as the service
        // starts.
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        // windowManager stays null if the service is missing, and showFloatView then resets
        // floatState instead of adding the view.
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration is guarded, since EventBus throws when the same subscriber is
            // registered twice.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 服务销毁时广播自动记账状态变化，并清理 WindowManager 与 EventBus 注册状态。
     */
    override fun onDestroy() {
        // A status 0 broadcast goes to AutoBillBroadcastReceiver only when the notify-permission
        // preference is set.
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        if (AppPreferences.isNotifyPermission) {
            // 通知自动记账状态已关闭
            val intent = Intent(this, AutoBillBroadcastReceiver::class.java)
            intent.action = "com.android.miaoa.achai.AUTO_BILL_CHANGE"
            intent.putExtra("STATUS", 0)
            sendBroadcast(intent)
        }
        // Any open overlay is removed before windowManager is dropped; its detach listener then
        // resets the form state.
        binding?.let { removeFloatView(it.root) }
        windowManager = null
        EventBus.getDefault().unregister(this@AutoAccessibilityService)
        super.onDestroy()
    }

    /**
     * 无障碍服务中断时提示用户。
     */
    override fun onInterrupt() {
        // Only a toast is shown; the service keeps its state.
        ToastUtil.showToastRes(this, R.string.auto_bill_service_interrupt_hint)
    }

    /**
     * 当无障碍连接成功时，配置 serviceInfo 以监听窗口事件，并同步当前状态到广播与视图模型。
     */
    override fun onServiceConnected() {
        // The dispatcher's bind step moves the lifecycle to STARTED, so the LiveData observers
        // registered in observeViewModel become active.
        super.onServiceConnected()
        this@AutoAccessibilityService.lifecycleDispatcher.onServicePreSuperOnBind()
        if (AppPreferences.isNotifyPermission) {
            // 通知自动记账状态已开启
            val intent = Intent(this, AutoBillBroadcastReceiver::class.java)
            intent.action = "com.android.miaoa.achai.AUTO_BILL_CHANGE"
            intent.putExtra("STATUS", 1)
            sendBroadcast(intent)
        }
        // Status 1 is one of the conditions onAccessibilityEvent requires, so parsing starts as
        // soon as the service connects.
        AutoBillState.setStatus(1)

        // The observers are registered here, on each connect, and use this service as their
        // LifecycleOwner.
        observeViewModel()

        // 定义无障碍服务配置，配置监听的窗口事件、反馈类型,设置静态配置与触发配置
        val info = AccessibilityServiceInfo()
        // 窗口状态改变+窗口内容改变
        info.eventTypes =
            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED or AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
        // Only window state and content changes are requested, matching the two cases handled in
        // onAccessibilityEvent.
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC
        // The flags add unimportant views, interactive windows and view ids to the node tree read
        // by handlePageData. The package list is split on commas with empty entries dropped, and
        // events are batched with a 10 ms notification timeout before serviceInfo is applied.
        info.flags =
            AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS or AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS or AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS
        // 仅监听指定包名
        info.packageNames = packageFilter.split(",").filter { it.isNotEmpty() }.toTypedArray()
        //设置事件通知的超时时间
        info.notificationTimeout = 10
        // 应用服务配置
        serviceInfo = info
    }

    /**
     * 捕获 Service.onStart 调用，把生命周期状态同步到分发器。
     */
    override fun onStart(intent: Intent?, startId: Int) {
        // The dispatcher is told before super, in the same pattern as onCreate and onDestroy.
        this@AutoAccessibilityService.lifecycleDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }
}

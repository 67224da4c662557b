/*
 * Lets the user create or edit a bill that moves money between two asset accounts, where an
 * integer transfer type from the intent picks the title, the account labels, the bill type and
 * whether swapping and interest options are offered. initView2 reads the intent extras and wires
 * the clicks; initData then subscribes to the TransferViewModel's live data and asks it to load
 * either an existing bill or the two starting accounts. The observers copy those results into the
 * activity's fields. Those fields (money, interest, day, images, tagIds, selectedBook and the two
 * Assets) hold the form state that onSubmitClick validates and copies into a Bill for saveBill,
 * whose result returns through another observer. A custom amount keyboard slides in and out with
 * translationY animations; panelOpen, panelAnimating and focusedAmountView make open and close
 * requests wait for a running panel animation and let only one amount view receive input at a
 * time.
 */
package com.android.miaoa.achai.ui.activity.assets

import com.android.miaoa.achai.utils.formatMoney
import app.util.AppPreferences
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import callback.ItemSelectCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityTransferBinding
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.ui.dialog.AssetsChooseDialog
import com.android.miaoa.achai.ui.dialog.CalendarChooseDialog
import com.android.miaoa.achai.ui.dialog.ChooseBookDialog
import com.android.miaoa.achai.ui.dialog.ImagePickResultDialog
import com.android.miaoa.achai.ui.dialog.ImageSelectorDiaLog
import com.android.miaoa.achai.ui.dialog.TagChooseDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.widget.TransferKeyboard
import com.android.miaoa.achai.utils.formatAmount
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.assets.TransferViewModel
import app.util.dpToPx
import app.util.ToastUtil
import app.util.DateUtil
import app.util.TimeSync
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import app.ui.callback.DateChosenListener
import app.ui.callback.KeyboardVisibilityObserver
import app.ui.callback.ResultCallback
import app.ui.callback.TagSelectionListener
import app.ui.callback.VisibilityListener
import org.greenrobot.eventbus.EventBus

/**
 * 转账页面
 *
 * 转账类型 (transferType) 0-4 决定标题、账户标签、账单类型和利息选项。
 *
 * 界面流程:
 *   1. initView2() - 初始化标题/类型, 注册点击, 配置输入键盘, 监听键盘可见性
 *   2. initData() - 观察ViewModel, 编辑模式加载账单, 否则加载默认资产
 *   3. onOutMoneyClick() - 显示键盘, 输入金额
 *   4. onSubmitClick() - 校验所有字段(出入账户/金额/利息/利息方式), 保存转账
 *   5. 保存结果: 成功则提示并关闭页面, 失败则提示
 *
 * 特殊逻辑:
 *   - 出入账户互换动画
 *   - 利息计算方式: 当类型支持利息时可见
 *   - 编辑模式: UUID/MEMBER_ID 参数从账单传入
 */
@AndroidEntryPoint
class TransferActivity : Hilt_TransferActivity<ActivityTransferBinding>() {

    /**
     * Scoped to this activity. Its live data feeds the bind methods, onImageQuotaChanged and
     * onTransferResult, and its loadBill, loadAssets, loadImageBillCount and saveBill calls start
     * the loads and the save.
     */
    val viewModel by viewModels<TransferViewModel>()

    /** 当前转账类型 */
    private var transferType: Int = 0

    /** 是否互换了出入账户 */
    private var isReversed = false

    /**
     * Client id of the bill being edited. A non-empty value switches initData to loadBill, keeps
     * the bill's loaded type and category on save, and adds the update word to the result toasts.
     */
    private var billUuid: String? = null
    /**
     * Passed with billUuid to loadBill and read nowhere else.
     */
    private var memberId: Long = 0L
    /**
     * Starting account ids from the intent, used by loadAssets when not editing; 0 means none was
     * given.
     */
    private var fromAssetsId: Long = 0L
    private var toAssetsId: Long = 0L
    /**
     * Currently chosen accounts. Either may be null, but onSubmitClick rejects both being null and
     * both having the same id.
     */
    private var fromAssets: Assets? = null
    private var toAssets: Assets? = null
    /**
     * Amount parsed from the keyboard string. Empty or unparsable input becomes 0.0, which
     * onSubmitClick rejects.
     */
    private var money: Double = 0.0
    /**
     * Interest, parsed the same way. 0.0 means no interest and leaves interestReckonType at 0 on
     * save.
     */
    private var interest: Double = 0.0
    /**
     * Attached images. When this is null or empty, onImageClick goes through the VIP and quota
     * checks instead of opening the result dialog.
     */
    private var images: ArrayList<BillImg>? = null
    /**
     * 0 means no date chosen. A later step replaces it with the current time when saving.
     */
    private var day: Long = 0
    /**
     * Starts as AppPreferences.defaultBook and is replaced by the edited bill's book or by the
     * book dialog. Its id goes into bill.bookId and scopes the tag dialog.
     */
    private var selectedBook: BillBook = AppPreferences.defaultBook
    /**
     * Chosen tag ids for the current book; null means none, and it is reset to null whenever a
     * different book is picked.
     */
    private var tagIds: List<Long>? = null

    /**
     * panelOpen is true from the start of an open animation until a hide starts. keyboardVisible
     * records whether the 48dp soft-keyboard shift has been applied. panelAnimating makes
     * bindAmountInput and hideKeyboard return early while a panel slide runs.
     */
    private var panelOpen = false
    private var keyboardVisible = false
    private var panelAnimating = false
    /**
     * Amount view the keyboard is currently editing. bindAmountInput compares it by identity and
     * hideKeyboard clears it.
     */
    private var focusedAmountView: TextView? = null

    // ======================================================================
    // Activity生命周期
    // ======================================================================

    /**
     * 初始化视图 - 根据transferType设置标题、账户标签和点击事件
     *
     * 标题:
     *   1/3 -> repayment
     *   2/4 -> make_collections
     *   其他 -> transfer_accounts
     *
     * transferType 1-4 时互换图标显示为ic_transfer_down
     */
    override fun initView2(savedInstanceState: Bundle?) {
        // A missing type extra means a plain transfer (0); missing ids default to 0 and a missing
        // uuid to null.
        transferType = intent.getIntExtra(KEY_TYPE, TRANSFER_TYPE_TRANSFER)
        fromAssetsId = intent.getLongExtra(KEY_FROM_ASSETS_ID, 0L)
        toAssetsId = intent.getLongExtra(KEY_TO_ASSETS_ID, 0L)
        billUuid = intent.getStringExtra(KEY_UUID)
        memberId = intent.getLongExtra(KEY_MEMBER_ID, 0L)

        // With neither a bill to edit nor any starting account there is nothing to load, so the
        // page closes before any view is set up. startTransfer called with both ids left at 0 ends
        // here.
        if (billUuid.isNullOrEmpty() && fromAssetsId <= 0L && toAssetsId <= 0L) {
            finish()
            return
        }

        binding.tvTitle.text = when (transferType) {
            TRANSFER_TYPE_REPAYMENT, TRANSFER_TYPE_BORROWING -> getString(R.string.repayment)
            TRANSFER_TYPE_COLLECTION, TRANSFER_TYPE_LEND -> getString(R.string.make_collections)
            else -> getString(R.string.transfer_accounts)
        }

        if (transferType in 1..4) {
            binding.ivStatus.setImageResource(R.mipmap.ic_transfer_down)
        } else {
            binding.ivStatus.setImageResource(R.mipmap.ic_transfer_change)
        }

        // Type 0 keeps the layout's own labels. For lending the second interest method is
        // preselected, so onSubmitClick uses reckon type 2 unless the user taps the first row.
        when (transferType) {
            TRANSFER_TYPE_REPAYMENT -> {
                binding.tvOutTitle.setText(R.string.disbursement_account)
                binding.tvInTitle.setText(R.string.deposit_account)
            }

            TRANSFER_TYPE_COLLECTION -> {
                binding.tvOutTitle.setText(R.string.disbursement_account)
                binding.tvInTitle.setText(R.string.collect_account)
                binding.tvInterestTitle.setText(R.string.interest)
            }

            TRANSFER_TYPE_BORROWING -> {
                binding.tvOutTitle.setText(R.string.disbursement_account)
                binding.tvInTitle.setText(R.string.borrowing_account)
                binding.tvInterestTitle.setText(R.string.interest)
            }

            TRANSFER_TYPE_LEND -> {
                binding.cbFirst.isChecked = false
                binding.cbSecond.isChecked = true
                binding.tvOutTitle.setText(R.string.lending_account)
                binding.tvInTitle.setText(R.string.collect_account)
                binding.tvInterestTitle.setText(R.string.interest)
            }
        }

        // Both amount views call onOutMoneyClick, which always binds tvOutMoney, so either tap
        // edits the one shared money value.
        binding.ivBack.setOnClickListener(::onCloseClick)
        binding.btnSave.setOnClickListener(::onSubmitClick)
        binding.tvOutMoney.setOnClickListener(::onOutMoneyClick)
        binding.tvInMoney.setOnClickListener(::onOutMoneyClick)
        binding.ivStatus.setOnClickListener(::onSwapClick)
        binding.rlOut.setOnClickListener(::onOutAssetClick)
        binding.rlIn.setOnClickListener(::onInAssetClick)
        binding.tvInterest.setOnClickListener(::onInterestClick)
        binding.rlFrom.setOnClickListener(::onSelectInterestTypeOne)
        binding.rlTo.setOnClickListener(::onSelectInterestTypeTwo)
        val keyboard = binding.keyboard
        keyboard.setBookName(selectedBook.name)

        // 类型0/1/3可选择是否计入预算, 其他类型固定为不计预算
        if (transferType !in 0..1 && transferType != 3) {
            // Worked cases: type 2 or 4 fails both checks, so budget exclusion is forced on and
            // locked. Any value outside 0..4 is locked the same way.
            keyboard.setNotIncludedBudget(true)
            keyboard.setNotIncludeClickable(false)
        }

        keyboard.setImageOnClickListener(::onImageClick)
        keyboard.setTimeClickListener(::onDateClick)
        keyboard.setBookClickListener(::onBookClick)
        keyboard.setTagClickListener(::onTagClick)
        keyboard.setConfirmClickListener(::onKeyboardConfirmClick)
        // The 48dp lift is applied only while the amount panel is open and not already lifted.
        // Dismissal always animates back to 0 and clears the flag, so the next show can lift
        // again.
        KeyboardVisibilityObserver.create(this, object : VisibilityListener {
            override fun onShow() {
                if (panelOpen && !keyboardVisible) {
                    animateKeyboardOffset(-dpToPx(48f))
                    keyboardVisible = true
                }
            }

            override fun onDismiss() {
                keyboardVisible = false
                animateKeyboardOffset(0)
            }
        })
    }

    override fun initData() {
        // Each ViewModel result is routed into its bind or handler method. Which load runs depends
        // only on whether billUuid is set.
        viewModel.getBillData().observe(this) { bill ->
            bindBillData(bill)
        }

        viewModel.getFromAssets().observe(this) { assets ->
            bindFromAssets(assets)
        }

        viewModel.getToAssets().observe(this) { assets ->
            bindToAssets(assets)
        }

        viewModel.getImageBillCount().observe(this) { count ->
            onImageQuotaChanged(count)
        }

        viewModel.getSaveResult().observe(this) { success ->
            onTransferResult(success)
        }

        if (!billUuid.isNullOrEmpty()) {
            // Edit mode loads the whole bill into bindBillData. Otherwise the two intent ids go to
            // loadAssets, whose results reach bindFromAssets and bindToAssets.
            viewModel.loadBill(billUuid!!, memberId)
        } else {
            viewModel.loadAssets(fromAssetsId, toAssetsId)
        }
    }

    // ======================================================================
    // 点击事件
    // ======================================================================

    /** 返回键处理 */
    private fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * 提交验证和保存
     *
     * 校验规则:
     * 1. 出账和入账账户不能同时为空
     * 2. 出入账户不能相同
     * 3. 金额必须大于0
     * 4. 利息必须>=0
     * 5. 利息>0时, 按cbFirst/cbSecond确定利息计算方式
     *    - cbSecond时(出借类型除外)需校验 金额-利息 >= 0
     * 6. 组装Bill实体, 调用ViewModel.saveBill()
     */
    private fun onSubmitClick(view: View?) {
        val from = fromAssets
        val to = toAssets
        if (from == null && to == null) {
            ToastUtil.showToastRes(this, R.string.transfer_account_fail_hint)
            return
        }
        // Null-aware comparison: with one side null and the other set, null differs from the id
        // and the check passes; with both set, equal ids stop the save.
        if (from?.id == to?.id) {
            ToastUtil.showToastRes(this, R.string.transfer_account_identical_hint)
            return
        }
        if (money <= 0.0) {
            ToastUtil.showToast(this, getString(R.string.transfer_money_fail_hint, binding.tvTitle.text))
            return
        }
        if (interest < 0.0) {
            ToastUtil.showToast(this, getString(R.string.transfer_interest_fail_hint, binding.tvInterestTitle.text))
            return
        }
        // Stays 0 when interest is 0 or neither box is checked; 1 means the first method and 2 the
        // second. Example with the second method: money 100 and interest 30 leave 70 and pass,
        // while interest 120 leaves -20 and is rejected unless the type is lending.
        var interestReckonType = 0
        if (interest > 0.0) {
            if (binding.cbFirst.isChecked) {
                interestReckonType = 1
            } else if (binding.cbSecond.isChecked) {
                if (transferType != TRANSFER_TYPE_LEND && money - interest < 0.0) {
                    ToastUtil.showToast(this, 
                        getString(
                            R.string.transfer_interest_less_fail_hint,
                            binding.tvTitle.text,
                            binding.tvInterestTitle.text
                        )
                    )
                    return
                }
                interestReckonType = 2
            }
        }

        // In edit mode the bill starts from the loaded BillData converted by toBill, so fields the
        // form does not touch keep their loaded values; a new bill starts from Bill().
        val bill = viewModel.getBillData().value?.toBill() ?: Bill()
        // Only new bills get a type and category from transferType; for example type 2 gives bill
        // type 8 and category 102, and anything outside 1..4 gives 5 and 104.
        if (billUuid.isNullOrEmpty()) {
            val billType: Int
            val cateId: Long
            when (transferType) {
                TRANSFER_TYPE_REPAYMENT -> {
                    billType = 9
                    cateId = 101L
                }

                TRANSFER_TYPE_COLLECTION -> {
                    billType = 8
                    cateId = 102L
                }

                TRANSFER_TYPE_BORROWING -> {
                    billType = 15
                    cateId = 101L
                }

                TRANSFER_TYPE_LEND -> {
                    billType = 14
                    cateId = 102L
                }

                else -> {
                    billType = 5
                    cateId = 104L
                }
            }
            bill.type = billType
            bill.memberCateId = cateId
        }
        bill.bookId = selectedBook.id
        // A day of 0 means no date was picked, so the current time is used. A non-positive
        // result aborts the save with a toast.
        bill.day = if (day > 0L) {
            day
        } else {
            val timeSync = TimeSync.currentTime()
            val now = DateUtil.formatMillisAsNumber(timeSync)
            if (now <= 0L) {
                ToastUtil.showToastRes(this, R.string.time_format_conversion_error)
                return
            }
            now
        }
        // The rest is copied from the form state; an account left null is stored as id 0.
        bill.images = images
        bill.desc = binding.keyboard.desc
        bill.tagIds = tagIds
        bill.notInBudget = binding.keyboard.isNotIncludedBudget()
        bill.fromAssetsId = fromAssets?.id ?: 0L
        bill.toAssetsId = toAssets?.id ?: 0L
        bill.money = money
        bill.interest = interest
        bill.interestReckonType = interestReckonType
        // The outcome comes back through getSaveResult into onTransferResult.
        viewModel.saveBill(bill)
    }

    /** 选择日期 */
    private fun onDateClick(view: View?) {
        // Zeros go to the dialog when no date is set; if parsing fails, the parts not yet read
        // stay 0.
        var year = 0
        var month = 0
        var dayOfMonth = 0
        if (day > 0L) {
            try {
                // day is read as a digit string: the first four digits are the year, the next two
                // the month and the next two the day of month. A string shorter than eight
                // characters throws and is caught here.
                val dayStr = day.toString()
                year = dayStr.substring(0, 4).toInt()
                month = dayStr.substring(4, 6).toInt()
                dayOfMonth = dayStr.substring(6, 8).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        CalendarChooseDialog.newInstance(
            year, month, dayOfMonth,
            object : DateChosenListener {
                override fun onDateChosen(year: Int, month: Int, dayOfMonth: Int) {
                    // The chosen date replaces day in DateUtil.formatAsLong's numeric form, so
                    // onSubmitClick no longer falls back to the current time.
                    val date: Date = DateUtil.getDate(year, month, dayOfMonth)
                    day = DateUtil.formatAsLong(date)
                    binding.keyboard.setDate(date)
                }
            }
        ).showDialog(supportFragmentManager)
    }

    /** 选择账本弹窗 */
    private fun onBookClick(view: View?) {
        // The id is captured before the dialog opens so the callback can tell whether the book
        // really changed.
        val previousBookId = selectedBook.id
        ChooseBookDialog.newInstance(
            previousBookId,
            object : ItemSelectCallback<BillBookManagerEntity> {
                override fun onItemSelected(item: BillBookManagerEntity, position: Int) {
                    // Tags are chosen per book id in onTagClick, so switching to another book
                    // drops the chosen tags, while picking the same book keeps them.
                    if (previousBookId != item.id) {
                        tagIds = null
                        binding.keyboard.setTags(null)
                    }
                    selectedBook = item
                    binding.keyboard.setBookName(item.name)
                }
            }
        ).showDialog(supportFragmentManager)
    }

    /**
     * 选择标签 - 需先选择账本
     *
     * 前置条件: selectedBook.id > 0, 否则提示 select_account_book_hint
     */
    private fun onTagClick(view: View?) {
        val bookId = selectedBook.id
        if (bookId <= 0L) {
            ToastUtil.showToastRes(this, R.string.select_account_book_hint)
            return
        }
        // The dialog starts from a mutable copy of the current ids, or from an empty list when
        // none are chosen.
        TagChooseDialog.create(
            bookId,
            tagIds?.toMutableList() ?: arrayListOf(),
            object : TagSelectionListener {
                override fun onTagsSelected(ids: List<Long>, tags: List<Tag>) {
                    tagIds = ids
                    binding.keyboard.setTags(ids.toMutableList())
                }
            }
        ).showDialog(supportFragmentManager)
    }

    /** 图片点击: 有图片则显示结果, 会员直接选图, 已用次数>=3弹出会员弹窗, 否则查询已用次数 */
    private fun onImageClick(view: View?) {
        if (!images.isNullOrEmpty()) {
            showImagePickResult(images)
        } else if (AppPreferences.isVip) {
            showImageSelector()
        } else if (AppPreferences.remarkImageCount >= 3) {
            VipDialog.create(5).showDialog(supportFragmentManager)
        } else {
            // The count returns through getImageBillCount into onImageQuotaChanged.
            viewModel.loadImageBillCount()
        }
    }

    /**
     * 点击金额区域, 弹出数字键盘
     *
     * 回调: 同步出入账金额显示, 更新利息计算示例
     */
    private fun onOutMoneyClick(view: View?) {
        bindAmountInput(binding.tvOutMoney, object : TransferKeyboard.OnChangeListener {
            override fun onChange(value: String?) {
                // One money value drives both sides of the transfer, so both amount views show the
                // same text.
                money = value?.toDoubleOrNull() ?: 0.0
                if (!value.isNullOrEmpty()) {
                    binding.tvOutMoney.text = getString(R.string.money_num, value)
                    binding.tvInMoney.text = getString(R.string.money_num, value)
                } else {
                    binding.tvOutMoney.text = null
                    binding.tvInMoney.text = null
                }
                // Example texts: with money 100 and interest 30 the second line reads 70=100-30 in
                // formatAmount's format. onInterestClick and bindBillData build the same two
                // texts.
                binding.tvFromExample.text =
                    "${formatAmount(money, "")}=${formatAmount(money, "")}"
                binding.tvToExample.text =
                    "${formatAmount(money - interest, "")}=${formatAmount(money, "")}-${
                        formatAmount(interest, "")
                    }"
            }
        })
    }

    /**
     * 互换账户 - 点击⇄图标
     * type 1-4 时无操作(直接return)
     */
    private fun onSwapClick(view: View?) {
        if (transferType in 1..4) return
        // animateSwap reads isReversed and then flips it. The Assets fields are exchanged along
        // with the cards.
        animateSwap()
        val from = fromAssets
        fromAssets = toAssets
        toAssets = from
    }

    /** 选择出账账户 - 弹出资产选择弹窗 */
    private fun onOutAssetClick(view: View?) {
        // When isReversed the out card edits toAssets, otherwise fromAssets. currentAssetsId is
        // that account's id, or 0 when none is set, and is passed to the dialog together with 3.
        val excludeIds = ArrayList<Int>()
        val types = ArrayList<Int>()
        var currentAssetsId = 0L
        // The filter helpers fill excludeIds and types in place, and their return value becomes
        // the dialog's first filter argument.
        val showNotIncludedOption = if (isReversed) {
            toAssets?.let { currentAssetsId = it.id }
            buildOutAssetFilter(transferType, excludeIds, types)
        } else {
            fromAssets?.let { currentAssetsId = it.id }
            buildInAssetFilter(transferType, excludeIds, types)
        }
        AssetsChooseDialog.create(currentAssetsId, 3)
            .setFilters(showNotIncludedOption, excludeIds, types)
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(result: Assets?) {
                    // Icon handling matches bindFromAssets: a null result or an empty icon shows
                    // the not-included image.
                    if (isReversed) toAssets = result else fromAssets = result
                    binding.tvOutName.text = result?.nameStr
                    val icon = result?.icon
                    if (!icon.isNullOrEmpty()) {
                        binding.ivOut.loadUrl(icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                    } else {
                        binding.ivOut.setImageResource(R.mipmap.ic_not_included_account)
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    /** 选择入账账户 - 与onOutAssetClick对称 */
    private fun onInAssetClick(view: View?) {
        // Mirrors onOutAssetClick. The in card edits fromAssets when isReversed and toAssets
        // otherwise, and the roles of the two filter helpers are exchanged.
        val excludeIds = ArrayList<Int>()
        val types = ArrayList<Int>()
        var currentAssetsId = 0L
        val showNotIncludedOption = if (isReversed) {
            fromAssets?.let { currentAssetsId = it.id }
            buildInAssetFilter(transferType, excludeIds, types)
        } else {
            toAssets?.let { currentAssetsId = it.id }
            buildOutAssetFilter(transferType, excludeIds, types)
        }
        AssetsChooseDialog.create(currentAssetsId, 3)
            .setFilters(showNotIncludedOption, excludeIds, types)
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(result: Assets?) {
                    if (isReversed) fromAssets = result else toAssets = result
                    binding.tvInName.text = result?.nameStr
                    val icon = result?.icon
                    if (!icon.isNullOrEmpty()) {
                        binding.ivIn.loadUrl(icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
                    } else {
                        binding.ivIn.setImageResource(R.mipmap.ic_not_included_account)
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    /**
     * 输入利息
     *
     * 行为: 与金额输入类似, 用TransferKeyboard弹出
     * 回调: 更新利息展示, 当利息>0 && 类型为0-2时显示利息计算方式选项
     */
    private fun onInterestClick(view: View?) {
        bindAmountInput(binding.tvInterest, object : TransferKeyboard.OnChangeListener {
            override fun onChange(value: String?) {
                // Empty input resets interest to 0.0, which also hides the method rows below.
                interest = value?.toDoubleOrNull() ?: 0.0
                if (!value.isNullOrEmpty()) {
                    binding.tvInterest.text = getString(R.string.money_num, value)
                } else {
                    binding.tvInterest.text = null
                }
                // The examples are rebuilt with the current money, so they stay in step when only
                // the interest changes.
                binding.tvFromExample.text =
                    "${formatAmount(money, "")}=${formatAmount(money, "")}"
                binding.tvToExample.text =
                    "${formatAmount(money - interest, "")}=${formatAmount(money, "")}-${
                        formatAmount(interest, "")
                    }"

                // 有利息且类型为0-2时显示利息计算方式选项
                if (interest > 0.0 && transferType in 0..2) {
                    binding.rlTitle.visibility = View.VISIBLE
                    binding.rlFrom.visibility = View.VISIBLE
                    binding.rlTo.visibility = View.VISIBLE
                } else {
                    binding.rlTitle.visibility = View.GONE
                    binding.rlFrom.visibility = View.GONE
                    binding.rlTo.visibility = View.GONE
                }
            }
        })
    }

    /** 选中利息计算方式一(cbFirst) */
    private fun onSelectInterestTypeOne(view: View?) {
        // The two boxes behave as one radio pair. onSubmitClick checks cbFirst before cbSecond.
        binding.cbFirst.isChecked = true
        binding.cbSecond.isChecked = false
    }

    /** 选中利息计算方式二(cbSecond) */
    private fun onSelectInterestTypeTwo(view: View?) {
        binding.cbFirst.isChecked = false
        binding.cbSecond.isChecked = true
    }

    /** 键盘确认按钮 - 收起键盘 */
    private fun onKeyboardConfirmClick(view: View?) {
        hideKeyboard()
    }

    // ======================================================================
    // UI更新方法
    // ======================================================================

    /**
     * 绑定账单数据到UI(编辑模式复用转账界面)
     *
     * - type 0/1/2: 显示利息计算方式和计算示例
     * - 其他: 不显示利息计算方式
     */
    private fun bindBillData(data: BillData?) {
        // A null result closes the page, so an edit cannot go on without loaded data.
        if (data == null) {
            finish()
            return
        }
        // The loaded values replace the form state that onSubmitClick reads later.
        images = data.images
        day = data.day
        selectedBook = data.toBillBook()
        tagIds = data.tagIds
        fromAssetsId = data.fromAssetsId
        toAssetsId = data.toAssetsId
        money = data.money
        interest = data.interest

        // Loaded amounts are shown on both sides through formatMoney, not through the money_num
        // pattern used while typing.
        val formattedMoney = data.money.formatMoney()
        binding.tvOutMoney.text = formattedMoney
        binding.tvOutName.text = data.fromAssetsName
        binding.tvInMoney.text = formattedMoney
        binding.tvInName.text = data.toAssetsName

        // 利息金额
        if (interest > 0.0) {
            binding.tvInterest.text = interest.formatMoney()
        }

        // 根据类型设置分配方式
        // 仅0/1/2有利息区域
        if (transferType in 0..2) {
            // The rows are shown only for positive interest, but the checkbox state is always
            // restored: reckon type 2 selects the second method and any other value the first.
            if (interest > 0.0) {
                binding.rlTitle.visibility = View.VISIBLE
                binding.rlFrom.visibility = View.VISIBLE
                binding.rlTo.visibility = View.VISIBLE
            }
            if (data.interestReckonType == 2) {
                binding.cbFirst.isChecked = false
                binding.cbSecond.isChecked = true
            } else {
                binding.cbFirst.isChecked = true
                binding.cbSecond.isChecked = false
            }
            binding.tvFromExample.text = "${
                formatAmount(
                    money,
                    ""
                )
            }=${formatAmount(money, "")}"
            binding.tvToExample.text =
                "${formatAmount(money - interest, "")}=${formatAmount(money, "")}-${
                    formatAmount(interest, "")
                }"
        }

        // 键盘更新
        val keyboard = binding.keyboard
        keyboard.setImages(data.images)
        if (day > 0L) {
            // Parsed with the yyyyMMddHHmmss pattern, which matches the digit layout that
            // onDateClick splits.
            keyboard.setDate(DateUtil.parseDate(day.toString(), "yyyyMMddHHmmss"))
        }
        keyboard.desc = data.desc
        keyboard.setBookName(data.bookName)
        keyboard.setTags(data.tagIds?.toMutableList())
        keyboard.setNotIncludedBudget(data.notInBudget)
    }

    /** 绑定出账账户到UI(包括图标) */
    private fun bindFromAssets(assets: Assets?) {
        // Sets the field as well as the views, so later submits, swaps and filters use the loaded
        // Assets.
        fromAssets = assets
        binding.tvOutName.text = assets?.nameStr
        val icon = assets?.icon
        if (!icon.isNullOrEmpty()) {
            binding.ivOut.loadUrl(icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
        } else {
            binding.ivOut.setImageResource(R.mipmap.ic_not_included_account)
        }
    }

    /** 绑定入账账户到UI */
    private fun bindToAssets(assets: Assets?) {
        toAssets = assets
        binding.tvInName.text = assets?.nameStr
        val icon = assets?.icon
        if (!icon.isNullOrEmpty()) {
            binding.ivIn.loadUrl(icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)
        } else {
            binding.ivIn.setImageResource(R.mipmap.ic_not_included_account)
        }
    }

    // ======================================================================
    // 键盘入口
    // ======================================================================

    /**
     * 绑定金额输入键盘
     *
     * @param amountView 点击的金额TextView(出账/入账/利息)
     * @param listener 键盘值变更回调
     *
     * 逻辑:
     * 1. panelAnimating=true时忽略(防动画打断)
     * 2. 若已打开该view键盘, 忽略
     * 3. 若已打开但点了别的view, 面板下移272dp再弹回
     * 4. 初始化键盘的值, 设置回调, 展开面板(自302dp处)
     */
    private fun bindAmountInput(amountView: TextView, listener: TransferKeyboard.OnChangeListener) {
        if (panelAnimating) {
            return
        }
        // Identity check: tapping the view already being edited neither resets the keyboard value
        // nor restarts an animation.
        if (focusedAmountView === amountView) {
            return
        }
        // Switching fields while the panel is open: the new value and listener apply at once, then
        // the panel dips 272dp and returns within 300ms. panelOpen stays true.
        if (focusedAmountView != null && panelOpen) {
            focusedAmountView = amountView
            // The keyboard receives the view's text with every ¥ sign removed and outer spaces
            // trimmed.
            binding.keyboard.setMoney(amountView.text?.toString()?.replace("¥", "")?.trim())
            binding.keyboard.setOnChangeListener(listener)
            panelAnimating = true
            val offset = dpToPx(272f)
            ObjectAnimator.ofFloat(binding.keyboard, "translationY", 0f, offset.toFloat(), 0f).apply {
                duration = 300L
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        panelAnimating = false
                    }
                })
                start()
            }
            return
        }
        focusedAmountView = amountView
        binding.keyboard.setMoney(amountView.text?.toString()?.replace("¥", "")?.trim())
        binding.keyboard.setOnChangeListener(listener)
        // When the panel is already open, only the value and listener change.
        if (panelOpen) {
            return
        }
        panelAnimating = true
        val offset = dpToPx(302f)
        // The panel slides up from 302dp below over 300ms and becomes visible when the animation
        // starts. panelOpen is set at once, before the slide ends.
        ObjectAnimator.ofFloat(binding.keyboard, "translationY", offset.toFloat(), 0f).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.keyboard.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    panelAnimating = false
                }
            })
            start()
        }
        panelOpen = true
    }

    /**
     * 收起键盘面板
     *
     * 逻辑: 动画中不处理; 清除当前输入框, 面板打开时
     *       从0移到302dp, 结束后设为INVISIBLE并清除回调
     */
    private fun hideKeyboard() {
        if (panelAnimating) {
            return
        }
        // Cleared even when the panel is closed, so the next amount tap always rebinds.
        focusedAmountView = null
        if (!panelOpen) {
            return
        }
        panelAnimating = true
        val offset = dpToPx(302f)
        // panelOpen turns false at once, but the listener is only removed and the panel hidden
        // when the slide-down ends, so key presses during the slide still update the field.
        ObjectAnimator.ofFloat(binding.keyboard, "translationY", 0f, offset.toFloat()).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    panelAnimating = false
                    binding.keyboard.setOnChangeListener(null)
                    binding.keyboard.visibility = View.INVISIBLE
                }
            })
            start()
        }
        panelOpen = false
    }

    /** 键盘面板垂直偏移动画(键盘弹起/隐藏时调整底部偏移) */
    private fun animateKeyboardOffset(offset: Int) {
        // Always starts from 0, so a partly applied offset jumps back before moving. These 200ms
        // animations do not set or check panelAnimating.
        val animator = ObjectAnimator.ofFloat(binding.keyboard, "translationY", 0f, offset.toFloat())
        animator.duration = 200L
        animator.start()
    }

    // ======================================================================
    // 动画
    // ======================================================================

    /**
     * 账户互换动画 - 出账卡片和入账卡片互换位置
     *
     * 按两个RelativeLayout的Y坐标差平移, 已互换时平移回0,
     * 时长500ms, 并切换isReversed标志
     */
    private fun animateSwap() {
        // 互换出入账卡片位置
        val outLocation = IntArray(2)
        // Example: with rlOut at y 200 and rlIn at y 500 on screen, rlIn moves by -300 and rlOut
        // by +300. Measured positions include the current translation, but on the way back
        // animateViewOffset targets 0 regardless.
        binding.rlOut.getLocationOnScreen(outLocation)
        val inLocation = IntArray(2)
        binding.rlIn.getLocationOnScreen(inLocation)
        animateViewOffset(binding.rlIn, outLocation[1] - inLocation[1])
        animateViewOffset(binding.rlOut, inLocation[1] - outLocation[1])
        // Flipped only after both animations are built, because animateViewOffset picks between
        // the offset and 0 from the old value.
        isReversed = !isReversed
    }

    private fun animateViewOffset(target: View, offset: Int) {
        val finalOffset = if (isReversed) 0f else offset.toFloat()
        // A single-value ofFloat animates from the view's current translationY, so a tap during
        // the animation continues from where the card is.
        val animator = ObjectAnimator.ofFloat(target, "translationY", finalOffset)
        animator.duration = 500L
        animator.start()
    }

    // ======================================================================
    // 弹窗回调
    // ======================================================================

    /** 图片选择结果 - 显示已选图片并接收修改后的结果 */
    private fun showImagePickResult(imgList: ArrayList<BillImg>?) {
        ImagePickResultDialog.newInstance(imgList)
            .setResultListener(object : ResultCallback<ArrayList<BillImg>> {
                override fun onResult(value: ArrayList<BillImg>?) {
                    // The dialog's result, including null, replaces images and the keyboard
                    // preview.
                    images = value
                    binding.keyboard.setImages(value)
                }
            })
            .showDialog(supportFragmentManager)
    }

    /** 显示图片选择弹窗 */
    private fun showImageSelector() {
        ImageSelectorDiaLog.FACTORY.newInstance()
            .setResultListener(object : ResultCallback<ArrayList<BillImg>> {
                override fun onResult(value: ArrayList<BillImg>?) {
                    // Null or empty picks are ignored; a non-empty pick goes to the result dialog,
                    // which decides the final list.
                    if (!value.isNullOrEmpty()) {
                        showImagePickResult(value)
                    }
                }
            })
            .showDialog(supportFragmentManager)
    }

    /** 图片次数结果 - 次数>=3时记录并弹出会员弹窗, 否则选图 */
    private fun onImageQuotaChanged(count: Int) {
        if (count >= 3) {
            // Caching the count lets onImageClick show the VIP dialog directly next time, without
            // a ViewModel query.
            AppPreferences.remarkImageCount = count
            VipDialog.create(5).showDialog(supportFragmentManager)
        } else {
            showImageSelector()
        }

    }

    // ======================================================================
    // 工具 - 出入账资产过滤规则
    // ======================================================================

    /**
     * 构建资产过滤规则(依赖出账资产)
     *
     *   - type==3: 只加入资产类型19
     *   - 其他type: 加入状态1-3
     *
     * 返回值: type!=3且已有出账资产时为true
     */
    private fun buildOutAssetFilter(
        type: Int,
        includeStates: MutableList<Int>,
        includeTypes: MutableList<Int>,
    ): Boolean {
        // Writes into the lists passed in rather than returning new ones; the second parameter
        // receives the caller's excludeIds. Example: type 3 adds 19 to the types list and returns
        // false, while type 0 with fromAssets set adds 1, 2 and 3 to the first list and returns
        // true.
        val from = fromAssets
        val hasExisting = from != null
        var result = false
        if (type == 3) {
            includeTypes.add(19)
        } else {
            includeStates.add(1)
            includeStates.add(2)
            includeStates.add(3)
            result = hasExisting
        }
        return result
    }

    /**
     * 构建资产过滤规则(依赖入账资产)
     *
     *   - type==4: 只加入资产类型20
     *   - 其他type: 加入状态1-3
     *
     * 返回值: type!=4且已有入账资产时为true
     */
    private fun buildInAssetFilter(
        type: Int,
        includeStates: MutableList<Int>,
        includeTypes: MutableList<Int>,
    ): Boolean {
        // Same pattern keyed on toAssets. Type 4 adds 20 to the types list and returns false; any
        // other type adds 1, 2 and 3 to the first list and returns true only when toAssets is set.
        val to = toAssets
        val hasExisting = to != null
        var result = false
        if (type == 4) {
            includeTypes.add(20)
        } else {
            includeStates.add(1)
            includeStates.add(2)
            includeStates.add(3)
            result = hasExisting
        }
        return result
    }

    companion object {
        /**
         * Other type values fall into the else branches that type 0 uses for the title, icon and
         * bill type, but the budget toggle is locked for them.
         */
        const val TRANSFER_TYPE_TRANSFER = 0
        const val TRANSFER_TYPE_REPAYMENT = 1
        const val TRANSFER_TYPE_COLLECTION = 2
        const val TRANSFER_TYPE_BORROWING = 3
        const val TRANSFER_TYPE_LEND = 4

        /**
         * Intent extra keys shared by the two start helpers and initView2.
         */
        const val KEY_TYPE = "TYPE"
        const val KEY_UUID = "UUID"
        const val KEY_MEMBER_ID = "MEMBER_ID"
        const val KEY_FROM_ASSETS_ID = "FROM_ASSETS_ID"
        const val KEY_TO_ASSETS_ID = "TO_ASSETS_ID"

        /**
         * Both ids default to 0, and leaving both at 0 makes initView2 close the page at once. A
         * null context does nothing.
         */
        fun startTransfer(
            context: Context?,
            type: Int,
            toAssetsId: Long = 0L,
            fromAssetsId: Long = 0L,
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TO_ASSETS_ID, toAssetsId)
            intent.putExtra(KEY_FROM_ASSETS_ID, fromAssetsId)
            context.startActivity(intent)
        }

        /**
         * Passes the bill's client id and member id but no account ids, so initData loads the bill
         * instead of assets.
         */
        fun startEditTransfer(context: Context?, type: Int, bill: BillData) {
            if (context == null) {
                return
            }
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_UUID, bill.clientId)
            intent.putExtra(KEY_MEMBER_ID, bill.memberId)
            context.startActivity(intent)
        }
    }

    /**
     * Success posts a PushBill event on the default EventBus before closing. Failure keeps the
     * page and its state open so the user can retry. The update word appears only in edit mode.
     */
    private fun onTransferResult(success: Boolean) {
        if (success) {
            EventBus.getDefault().post(PushBill())
            ToastUtil.showToast(this, 
                getString(
                    R.string.transfer_successfully_hint,
                    if (billUuid.isNullOrEmpty()) "" else getString(R.string.update),
                    binding.tvTitle.text
                )
            )
            finish()
        } else {
            ToastUtil.showToast(this, 
                getString(
                    R.string.transfer_failed_hint,
                    if (billUuid.isNullOrEmpty()) "" else getString(R.string.update),
                    binding.tvTitle.text
                )
            )
        }
    }
}

/*
 * Shows one account's detail screen: a header with the account's icon, name, balance and
 * type-specific totals, above a swipeable, month-filtered list of its bills. The account id and
 * type arrive as intent extras through start, and initView2 rejects invalid ones before it wires
 * the list, header, footer and click handlers. initData subscribes to the view model's LiveData
 * for account data, totals and delete results, and each onResume asks the view model to reload for
 * the current assetsId, year and month, so the observers rebind the header and list. The latest
 * account's type and typeId choose the header wording, the button labels and which screen each
 * bottom button opens.
 */
package com.android.miaoa.achai.ui.activity.assets

import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AssetsBillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityAssetsDetailBinding
import com.android.miaoa.achai.databinding.FooterSpaceBinding
import com.android.miaoa.achai.databinding.HeaderAssetsDetailBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.AssetsData
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.AssetsDeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.assets.AssetsDetailViewModel
import com.binioter.guideview.GuideBuilder
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.NormalEmptyCallback
import app.guide.GuideAssetsItem
import app.guide.HintIconDrawer
import listener.DatePickListener
import app.util.dpToPx
import app.util.getFormattedHtmlString
import app.util.getHtmlString
import app.util.getScreenWidth
import app.util.pxToDp
import app.util.AvatarTarget
import app.util.DateUtil

/**
 * 账户详情页
 */
@AndroidEntryPoint
class AssetsDetailActivity : Hilt_AssetsDetailActivity<ActivityAssetsDetailBinding>() {

    companion object {

        /**
         * A null context is ignored. The id and type are stored under the "ID" and "TYPE" keys
         * that initView2 and onNewIntent read back.
         */
        fun start(context: Context?, id: Long, type: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AssetsDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView2 only after the extras check passes, so any code that touches the
     * header must run after that assignment.
     */
    private lateinit var bindingHeader: HeaderAssetsDetailBinding
    /**
     * Both values start at 0 and are replaced from the intent; 0 for either fails the check in
     * initView2.
     */
    private var assetsId = 0L
    private var assetsType = 0
    /**
     * Scoped to this activity, so the LiveData observed in initData survives configuration changes
     * with it.
     */
    val viewModel: AssetsDetailViewModel by viewModels()
    /**
     * Gets assetsId and accountKind in initView2, then accountKind and accountSubType again on
     * every bindAssets.
     */
    private var billAdapter = AssetsBillAdapter()

    /**
     * 当前日期年份
     */
    private var year = DateUtil.getYear()

    /**
     * 当前日期月份
     */
    private var month = DateUtil.getCurrentMonth()

    /** 埋点：进入/点击打点（携带 asset_type 维度） */
    private fun trackEvent(action: String, target: String) {
        // Only 1 to 4 pass initView2, so the empty-string fallback is reached only if assetsType
        // changes outside that check.
        val assetType = when (assetsType) {
            1 -> "资金账户"; 2 -> "信用账户"; 3 -> "充值账户"; 4 -> "借款账户"; else -> ""
        }
        // Every event uses the same page key. For example, tapping edit on a type 2 account sends
        // action "click", target "编辑" and asset_type "信用账户".
        Analytics.trackEvent(
            this, "ac_asset_details_page",
            mapOf("action" to action, "target" to target, "asset_type" to assetType)
        )
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Missing extras default to 0. For example, ID 0 or TYPE 5 closes the screen before any
        // listener or adapter is set up.
        assetsId = intent.getLongExtra("ID", 0)
        assetsType = intent.getIntExtra("TYPE", 0)
        if (assetsId <= 0 || assetsType !in 1..4) {
            finish()
            return
        }
        // These are initial values from the intent; bindAssets later overwrites accountKind with
        // the loaded account's type.
        billAdapter.assetsId = assetsId
        billAdapter.accountKind = assetsType
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.ivDel.setOnClickListener(::onDeleteClick)
        val recyclerView = binding.rv
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            BillDecoration(recyclerView.context)
                .setLeftRightSpacingDp(14f, 27f)
                .setExtraLeftRightSpacingDp(6f, 5f)
        )
        // Adds the library's swipe touch handling to the list, so a row's swipe gesture is handled
        // before a normal click.
        recyclerView.addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(recyclerView.context)
        )
        recyclerView.adapter = billAdapter
        // The header and footer are inflated against the RecyclerView for layout params but not
        // attached, because the adapter places them.
        bindingHeader = HeaderAssetsDetailBinding.inflate(layoutInflater, recyclerView, false)
        val footerBinding = FooterSpaceBinding.inflate(layoutInflater, recyclerView, false)
        // The empty view is full width and 300dp high. Header and footer go through the adapter,
        // so they scroll with the bills.
        billAdapter
            .setUseEmpty(true)
            .setHeadAndFootEmpty(true, false)
            .setEmptyViewSize(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(this, 300f))
            .addHeaderView(bindingHeader.root)
            .addFooterView(footerBinding.root)
            .setConvertListener(object : ItemBinder<BillData>() {
                override fun onBindItem(holder: ViewHolder, data: BillData?, position: Int) {
                    // Rows with a null or empty clientId get no delete listener; only bills where
                    // isMine is true get one.
                    if (data?.clientId.isNullOrEmpty()) {
                        return
                    }
                    if (data != null && data.isMine) {
                        holder.setOnClickListener(R.id.tv_delete) {
                            // Types 3, 4 and 10 to 13 get the record and adjustment wording, and
                            // every other type gets the bill wording. For example, type 11 uses
                            // delete_record with delete_assets_adjustment_record.
                            val (title, hint) = when (data.type) {
                                in 3..4, in 10..13 -> Pair(R.string.delete_record, R.string.delete_assets_adjustment_record)
                                else -> Pair(R.string.delete_bill, R.string.delete_bill_hint)
                            }
                            // With the countdown off, confirm is usable at once. Confirming calls
                            // deleteBill, and the outcome comes back through getBillDeleteResult
                            // to onBillDeleteResult.
                            DeleteConfirmDialog()
                                .setTitle(getString(title))
                                .setMessage(getHtmlString(this@AssetsDetailActivity, hint))
                                .setCountdownEnabled(false)
                                .setCancelText(getString(R.string.think_again))
                                .setConfirmText(getString(R.string.delete))
                                .setConfirmListener(object : ResultCallback<Any?> {
                                    override fun onResult(result: Any?) {
                                        // Passes the bound BillData captured when this row was
                                        // bound.
                                        viewModel.deleteBill(data)
                                    }
                                })
                                .showDialog(supportFragmentManager)
                        }
                    }
                }
            })
        // The header's listeners are set once here; bindAssets only toggles visibility and texts.
        bindingHeader.hintImage.setOnClickListener(::onHintClick)
        bindingHeader.editImage.setOnClickListener(::onEditClick)
        bindingHeader.repaymentFrame.setOnClickListener(::onRepaymentClick)
        // Shows the starting year and month before any data arrives.
        updateDateLabel()
        bindingHeader.timeText.setOnClickListener(::onDateClick)
        binding.btnLeft.setOnClickListener(::onAddClick)
        binding.btnRight.setOnClickListener(::onTransferClick)
        trackEvent("view", "页面")
    }

    override fun initData() {
        // All four observers are bound to this activity's lifecycle, so they receive values only
        // while it is started.
        viewModel.getAssetsData().observe(this, { data ->
            bindAssets(data)
        })
        // A single TotalResult drives both the inflow and outflow texts and the bill list.
        viewModel.getTotalResult().observe(this, { data ->
            bindTotals(data)
        })
        viewModel.getBillDeleteResult().observe(this, { result ->
            onBillDeleteResult(result)
        })
        viewModel.getAssetsDeleteResult().observe(this, { result ->
            onAssetsDeleteResult(result)
        })
    }

    /**
     * Only the id is replaced, and only when positive; assetsType and the activity's stored intent
     * keep the original extras. The new id takes effect at the next onResume reload.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val id = intent?.getLongExtra("ID", 0) ?: 0L
        if (id > 0) {
            assetsId = id
            billAdapter.assetsId = id
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so any change made while another screen was on top is fetched
        // again for the selected month.
        viewModel.loadAssetsDetail(assetsId, year, month)
    }

    /**
     * 点击返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 点击删除
     */
    private fun onDeleteClick(view: View) {
        // The account-delete dialog enforces a 3-second countdown before confirming.
        AssetsDeleteConfirmDialog()
            .setCountdownSeconds(3)
            .setCallback(object : ResultCallback<Boolean> {
                override fun onResult(result: Boolean?) {
                    // A null result does nothing. Otherwise the loading indicator is shown here
                    // and dismissed in onAssetsDeleteResult, whatever the outcome.
                    result ?: return
                    LoadingHelper.show(this@AssetsDetailActivity)
                    viewModel.deleteAssets(assetsId, result)
                }
            })
            .showDialog(supportFragmentManager)
    }

    /**
     * 点击提示
     */
    private fun onHintClick(view: View) {
        // Until the first account value arrives, this and the other header taps do nothing.
        val assets = viewModel.getAssetsData().value ?: return
        showStatementGuide(assets)
    }

    /**
     * 点击编辑
     */
    private fun onEditClick(view: View) {
        val assets = viewModel.getAssetsData().value ?: return
        trackEvent("click", "编辑")
        AccountEditActivity.startWithAssets(this, assets)
    }

    /**
     * 点击本期应还
     */
    private fun onRepaymentClick(view: View) {
        val assets = viewModel.getAssetsData().value ?: return
        trackEvent("click", "本期应还")
        RepaymentListActivity.start(this, assets.id)
    }

    /**
     * 点击日期
     */
    private fun onDateClick(view: View) {
        trackEvent("click", "日期")
        // The picked year and month are stored before the list request, so later onResume reloads
        // keep the same month.
        CalendarYearMonthDialog.newInstanceForMonth(year, month, object : DatePickListener {
            override fun onDatePicked(selectedYear: Int, selectedMonth: Int) {
                year = selectedYear
                month = selectedMonth
                updateDateLabel()
                viewModel.getBillList(assetsId, year, month)
            }
        }).showDialog(supportFragmentManager)
    }

    /**
     * 点击左侧按钮（记一笔/追加借入/追加借出）
     */
    private fun onAddClick(view: View) {
        val assets = viewModel.getAssetsData().value ?: return
        // Kinds 1 to 3 open bill entry. Other kinds act only for typeId 19 or 20, which open the
        // same loan screen and differ only in the tracked label. Any other typeId does nothing.
        val kind = assets.type
        val sub = assets.typeId
        when (kind) {
            1, 2, 3 -> {
                trackEvent("click", "记一笔")
                BillEditActivity.startFromAssets(this, assets)
            }
            else -> when (sub) {
                19 -> { trackEvent("click", "追加借入"); LoanAddActivity.start(this, assets.id) }
                20 -> { trackEvent("click", "追加借出"); LoanAddActivity.start(this, assets.id) }
            }
        }
    }

    /**
     * 点击右侧按钮（转账/还款/收款）
     */
    private fun onTransferClick(view: View) {
        val assets = viewModel.getAssetsData().value ?: return
        // A kind 4 account whose typeId is neither 19 nor 20 falls through both whens and nothing
        // opens.
        val kind = assets.type
        val sub = assets.typeId
        // Kinds 1 and 3 pass the account as toId. Kind 2 and typeId 19 pass it positionally, and
        // typeId 20, the lending account the money is collected from, passes it as fromId.
        when (kind) {
            1, 3 -> { trackEvent("click", "转账"); TransferActivity.startTransfer(this, 0, toAssetsId = assets.id) }
            2 -> { trackEvent("click", "还款"); TransferActivity.startTransfer(this, 1, assets.id) }
            else -> when (sub) {
                19 -> { trackEvent("click", "还款"); TransferActivity.startTransfer(this, 3, assets.id) }
                20 -> { trackEvent("click", "收款"); TransferActivity.startTransfer(this, 4, fromAssetsId = assets.id) }
            }
        }
    }

    /**
     * 更新日期 textView
     */
    private fun updateDateLabel() {
        // A month of 0 or less shows the year alone. Otherwise %02d pads the month, so month 3
        // shows as the year followed by ".03".
        if (month <= 0) {
            bindingHeader.timeText.text = "$year"
        } else {
            bindingHeader.timeText.text = String.format("%d.%02d", year, month)
        }
    }

    /**
     * 点击借贷/欠款条总金额（跳转对应模板页）
     */
    private fun onDebitNoteClick(subType: Int, view: View) {
        // typeId 19 is tracked as the IOU template, and any other value as the loan-note template;
        // the subtype is passed on unchanged.
        trackEvent("click", if (subType == 19) "欠条模板" else "借条模板")
        DebitNoteActivity.start(this, subType)
    }

    /**
     * 绑定账户数据
     */
    private fun bindAssets(data: AssetsData?) {
        // A null account value closes the screen.
        if (data == null) {
            finish()
            return
        }
        // 图标
        bindingHeader.iconImage.loadUrl(
            data.icon,
            R.mipmap.ic_assets_default,
            R.mipmap.ic_assets_default,
            target = AvatarTarget(bindingHeader.iconImage)
        )
        // 账户类型
        val kind = data.type
        // Re-sent to the adapter on each bind, so rows follow the loaded account, not the intent's
        // TYPE.
        val sub = data.typeId
        billAdapter.accountKind = kind
        billAdapter.accountSubType = sub
        // 本期应还金额
        val hasStmt = data.statementDate > 0 && data.repaymentDate > 0
        if (kind == 2 && hasStmt) {
            bindingHeader.repaymentFrame.visibility = View.VISIBLE
            bindingHeader.repaymentText.text = getString(R.string.current_payables_money, MoneyFormatter.formatCurrencyAmount(data.repayment))
        } else {
            bindingHeader.repaymentFrame.visibility = View.GONE
            // Cleared when hidden so a value from an earlier bind is not left behind.
            bindingHeader.repaymentText.text = null
        }
        // 对账单日提示图标：未设置日期则隐藏
        if ((kind == 2 || kind == 4) && hasStmt) {
            bindingHeader.hintImage.visibility = View.VISIBLE
        } else {
            bindingHeader.hintImage.visibility = View.GONE
        }
        // 备注
        bindingHeader.remarkText.text = getString(
            R.string.remark_info,
            data.desc.takeIf { it?.isNotEmpty() == true } ?: getString(R.string.string_nothing)
        )
        // 名称
        bindingHeader.nameText.text = data.nameStr
        // 总金额
        val money = data.money
        // The first matching branch wins, so kind 2 is checked before typeId. For kind 2 and
        // typeId 19, money of 0 or less picks the arrears or payables string. For typeId 20, money
        // of 0 or more picks receivables. Other accounts use the rounded signed format.
        val totalMoney = when {
            kind == 2 -> if (money <= 0) {
                getFormattedHtmlString(this, R.string.current_arrears_color, MoneyFormatter.formatCurrencyAmount(money))
            } else {
                getFormattedHtmlString(this, R.string.overpayment_color, MoneyFormatter.formatCurrencyAmount(money))
            }
            sub == 19 -> if (money <= 0) {
                getFormattedHtmlString(this, R.string.remaining_payables_color, MoneyFormatter.formatCurrencyAmount(money))
            } else {
                getFormattedHtmlString(this, R.string.balance_color, MoneyFormatter.formatCurrencyAmount(money))
            }
            sub == 20 -> if (money >= 0) {
                getFormattedHtmlString(this, R.string.remaining_receivables_color, MoneyFormatter.formatCurrencyAmount(money))
            } else {
                getFormattedHtmlString(this, R.string.balance_color, MoneyFormatter.formatCurrencyAmount(money))
            }
            else -> getFormattedHtmlString(this, R.string.balance_color, MoneyFormatter.formatRoundedSignedPlain(money))
        }
        bindingHeader.netMoneyText.text = totalMoney
        // 总收入/总支出区域 - 信用账户显示可用信用和信用额度
        if (kind == 2) {
            // Cleared because an earlier bind for typeId 19 or 20 may have left a click listener
            // on this layout.
            bindingHeader.totalInflowOutflowLayout.setOnClickListener(null)
            val creditLine = data.creditLine
            // 可用信用 = 信用额度 + 余额
            if (money < 0) {
                // Available credit is creditLine plus money. For example, a line of 1000 with
                // money -1200 gives -200 and shows limit_exceeded_money, while money -300 gives
                // 700 and shows available_credit_money.
                val availableCredit = creditLine + money
                if (availableCredit < 0) {
                    // 超限显示
                    bindingHeader.totalInflowText.text = getString(R.string.limit_exceeded_money, MoneyFormatter.formatCurrencyAmount(availableCredit))
                } else {
                    // 正常显示可用信用
                    bindingHeader.totalInflowText.text = getString(R.string.available_credit_money, MoneyFormatter.formatCurrencyAmount(availableCredit))
                }
                bindingHeader.totalOutflowText.text = getString(R.string.credit_line_money, MoneyFormatter.formatCurrencyAmount(creditLine))
            } else {
                // Same sum with a non-negative balance. For example, a line of 1000 with money 50
                // shows 1050 available, and it never takes the over-limit text.
                val availableCredit = creditLine + money
                bindingHeader.totalInflowText.text = getString(R.string.available_credit_money, MoneyFormatter.formatCurrencyAmount(availableCredit))
                bindingHeader.totalOutflowText.text = getString(R.string.credit_line_money, MoneyFormatter.formatCurrencyAmount(creditLine))
            }
        } else {
            // sub=19/20：展示“欠条总金额/借条总金额”，隐藏分隔线与支出；否则常规收支
            if (sub == 19 || sub == 20) {
                // Tapping the totals opens the template page for this subtype through
                // onDebitNoteClick.
                bindingHeader.totalInflowOutflowLayout.setOnClickListener { onDebitNoteClick(sub, it) }
                bindingHeader.lineView.visibility = View.GONE
                bindingHeader.totalOutflowText.visibility = View.GONE
                val title = getString(if (sub == 19) R.string.string_iou else R.string.debit_note)
                // total_borrowings_money gets the loanAmount and the IOU or loan-note title as its
                // two arguments.
                bindingHeader.totalInflowText.text = getString(R.string.total_borrowings_money, MoneyFormatter.formatCurrencyAmount(data.loanAmount), title)
            } else {
                bindingHeader.totalInflowOutflowLayout.setOnClickListener(null)
                bindingHeader.totalInflowText.text = getString(R.string.total_inflow_money, MoneyFormatter.formatCurrencyAmount(data.income))
                bindingHeader.totalOutflowText.text = getString(R.string.total_outflow_money, MoneyFormatter.formatCurrencyAmount(data.expend))
            }
        }
        // 底部操作按钮文案
        if (kind == 2) {
            // The labels follow the same branches that onAddClick and onTransferClick use to pick
            // the screen to open.
            binding.btnLeft.text = getString(R.string.make_a_note)
            binding.btnRight.text = getString(R.string.repayment)
        } else if (sub == 19) {
            binding.btnLeft.text = getString(R.string.additional_borrowing)
            binding.btnRight.text = getString(R.string.repayment)
        } else if (sub == 20) {
            binding.btnLeft.text = getString(R.string.additional_lending)
            binding.btnRight.text = getString(R.string.make_collections)
        } else {
            binding.btnLeft.text = getString(R.string.make_a_note)
            binding.btnRight.text = getString(R.string.transfer_accounts)
        }
    }

    /**
     * 绑定收支汇总和账单列表
     */
    private fun bindTotals(result: TotalResult) {
        // Both figures are rendered as HTML-formatted strings from the TotalResult's income and
        // expend.
        bindingHeader.inflowText.text = getFormattedHtmlString(this, R.string.inflow_money, MoneyFormatter.formatCurrencyAmount(result.income))
        bindingHeader.outflowText.text = getFormattedHtmlString(this, R.string.outflow_money, MoneyFormatter.formatCurrencyAmount(result.expend))
        // The empty hint and a full notifyDataSetChanged are applied only when setDiffCallback
        // returns true.
        if (billAdapter.setDiffCallback(BillDataDiffCallback(result.list))) {
            billAdapter.setEmptyCallbackWithData(NormalEmptyCallback::class.java, getString(R.string.assets_bill_empty_hint))
            billAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 账单删除结果
     */
    private fun onBillDeleteResult(result: Boolean) {
        if (result) {
            // A successful delete reloads both the account and the bill list for the selected year
            // and month; a failure only shows a toast.
            viewModel.loadAssetsDetail(assetsId, year, month)
        } else {
            ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
        }
    }

    /**
     * 账户删除结果
     */
    private fun onAssetsDeleteResult(result: Boolean) {
        // Dismissed before branching, so the loading shown in onDeleteClick ends on success and on
        // failure.
        LoadingHelper.dismiss()
        if (result) {
            ToastUtil.showToastRes(this, R.string.assets_delete_success_hint)
            // The account is gone, so the screen closes after the success toast.
            finish()
        } else {
            ToastUtil.showToastRes(this, R.string.assets_delete_fail_hint)
        }
    }

    /**
     * 显示对账单日引导气泡
     * @param assets 账户
     */
    private fun showStatementGuide(assets: Assets) {
        // Same check as hasStmt in bindAssets: both days must be positive before any guide is
        // built.
        if (assets.statementDate <= 0 || assets.repaymentDate <= 0) {
            return
        }
        val targetView = bindingHeader.hintImage
        // The icon cannot be tapped while the guide is open, which stops a second guide from
        // stacking; onDismiss restores it.
        targetView.isClickable = false
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val targetWidth = targetView.width
        val targetX = location[0]
        val bubbleWidth = dpToPx(this, 280f)
        val screenWidth = getScreenWidth(this)
        // Each space is the room the bubble would have on that side if centered on the icon, after
        // a 10dp margin. For example, in px with bubble 700, margin 25, screen 1080, targetX 900
        // and width 60: spaceLeft is 555 and spaceRight is -225.
        val spaceLeft = targetX + targetWidth / 2 - bubbleWidth / 2 - dpToPx(this, 10f)
        val spaceRight = screenWidth - targetX - targetWidth / 2 - bubbleWidth / 2 - dpToPx(this, 10f)
        var offsetLeft = spaceRight
        var locationXOffset = bubbleWidth / 2 - dpToPx(this, 16f) / 2
        // With those numbers, spaceRight is negative, so offsetLeft stays -225 and locationXOffset
        // becomes 350 + 225 - 20 = 555 (16dp taken as 40px). When neither side is short,
        // offsetLeft is 0.
        if (spaceLeft < 0) {
            offsetLeft = -spaceLeft
            locationXOffset = bubbleWidth / 2 + spaceLeft - dpToPx(this, 16f) / 2
        } else if (spaceRight < 0) {
            locationXOffset = bubbleWidth / 2 - spaceRight - dpToPx(this, 16f) / 2
        } else {
            offsetLeft = 0
        }
        val text: CharSequence = when {
            assets.type == 2 -> {
                // 信用账户展示最近一次的账单日和还款日
                val currentYear = DateUtil.getYear()
                var currentMonth = DateUtil.getCurrentMonth()
                val currentDate = DateUtil.getCurrentDayOfMonth()
                val statementDate = assets.statementDate.toInt()
                // Picks the latest statement day already passed. For example, statement day 25 on
                // day 10 steps back one month. On the statement day itself it steps back only when
                // isNextBills is false.
                if (statementDate > currentDate || (!assets.isNextBills && statementDate == currentDate)) {
                    currentMonth -= 1
                }
                // Clamps the day to the month's length. For example, statement day 31 in a 30-day
                // month becomes day 30.
                var currentStatementDateMax = DateUtil.getDaysInMonth(currentYear, currentMonth)
                val statementDateMillis = DateUtil.getDateMillis(
                    currentYear,
                    currentMonth,
                    if (statementDate > currentStatementDateMax) currentStatementDateMax else statementDate
                )
                val statementDateTimeStr = DateUtil.formatDate(statementDateMillis, "M月d日")
                val repaymentDate = assets.repaymentDate.toInt()
                // The repayment month starts from the statement date's month and moves one month
                // later when the statement day is on or after the repayment day. For example, 25
                // and 10 gives the next month, while 5 and 20 keeps the same one.
                currentMonth = DateUtil.getMonth(statementDateMillis)
                if (statementDate >= repaymentDate) {
                    currentMonth += 1
                }
                // currentYear is never adjusted on this path; the repayment day is clamped to its
                // month's length like the statement day.
                currentStatementDateMax = DateUtil.getDaysInMonth(currentYear, currentMonth)
                val repaymentDateMillis = DateUtil.getDateMillis(
                    currentYear,
                    currentMonth,
                    if (repaymentDate > currentStatementDateMax) currentStatementDateMax else repaymentDate
                )
                val repaymentDateTimeStr = DateUtil.formatDate(repaymentDateMillis, "M月d日")
                getFormattedHtmlString(this, R.string.credit_card_billing_repayment_date, statementDateTimeStr, repaymentDateTimeStr)
            }
            // For these accounts, statementDate and repaymentDate hold full yyyyMMdd numbers,
            // parsed and shown as full dates; any other account type gets empty text.
            assets.typeId == 19 || assets.typeId == 20 -> {
                // 借款/借出账户：直接展示账户保存的借贷日和还款日
                val lendDateStr = DateUtil.formatDate(
                    DateUtil.parseMillis(assets.statementDate, "yyyyMMdd"),
                    "yyyy年MM月dd日"
                )
                val repayDateStr = DateUtil.formatDate(
                    DateUtil.parseMillis(assets.repaymentDate, "yyyyMMdd"),
                    "yyyy年MM月dd日"
                )
                getFormattedHtmlString(this, R.string.loan_date_repayment_date, lendDateStr, repayDateStr)
            }
            else -> ""
        }
        // offsetLeft is converted to dp before it is passed in, while locationXOffset stays in px.
        val guideBuilder = GuideBuilder()
            .setTargetView(targetView)
            .i(2)
            .t(HintIconDrawer())
            .o(true)
            .c(127)
            .w(false)
            .d(true)
            .r(false)
            .addComponent(GuideAssetsItem(pxToDp(this, offsetLeft).toInt(), -10, locationXOffset, text))
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {

                // Restores the icon's tap and visibility that onShown and showStatementGuide took
                // away.
                override fun onDismiss() {
                    bindingHeader.hintImage.isClickable = true
                    bindingHeader.hintImage.visibility = View.VISIBLE
                }

                override fun onShown() {
                    // INVISIBLE keeps the icon's layout space, so the header does not shift while
                    // the guide is shown.
                    bindingHeader.hintImage.visibility = View.INVISIBLE
                }
            })
            .createGuide()
        // If createGuide returns null, nothing is shown, and the icon stays unclickable because
        // onDismiss never runs.
        guideBuilder?.show(this)
    }
}

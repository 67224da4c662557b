/*
 * Shows a credit card account's amount to repay, its statement and repayment dates, and its bill
 * records for one selected year. Buttons let the user record a bill or make a repayment. The
 * account id and a source type arrive through the start intent, and a non-positive id closes the
 * screen. initData only observes the view model's account, bill list and delete result. onResume,
 * a year pick and a successful delete all call loadData for the current assetsId and year, so
 * coming back from the bill editor or transfer screen refreshes the data. The page view and both
 * button clicks are reported through trackEvent, tagged with the source.
 */
package com.android.miaoa.achai.ui.activity.assets

import com.android.miaoa.achai.utils.formatMoney
import app.util.Analytics
import app.util.getHtmlString
import app.util.getFormattedHtmlString
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.ResultCallback
import app.ui.empty.NormalEmptyCallback
import listener.DatePickListener
import app.util.ToastUtil
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.RepaymentAdapter
import com.android.miaoa.achai.databinding.ActivityRepaymentListBinding
import com.android.miaoa.achai.databinding.FooterSpaceBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.assets.AssetsData
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.viewmodel.activity.assets.RepaymentViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.ItemBinder

/**
 * 信用卡待还记录
 * */
@AndroidEntryPoint
class RepaymentListActivity :
    Hilt_RepaymentListActivity<ActivityRepaymentListBinding>() {

    companion object {
        /**
         * sourceType defaults to 0; only the value 1 changes the analytics source tag.
         */
        fun start(context: Context?, id: Long, sourceType: Int = 0) {
            if (null == context) return
            val intent = Intent(context, RepaymentListActivity::class.java)
            intent.putExtra("ID", id)
            //来源类型
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }

    val viewModel: RepaymentViewModel by viewModels()
    /**
     * Created with the activity; initView2 gives it the account id and its listeners before
     * attaching it to the list.
     */
    private val adapter = RepaymentAdapter()

    //当前账户ID
    private var assetsId: Long = 0

    //来源类型
    private var sourceType: Int = 0

    /**
     * 当前查询的年份
     */
    private var year: Int = DateUtil.getYear()

    /**
     * Every event goes under one event name with the given action and target. The source is a
     * fixed label when sourceType is 1 and empty otherwise.
     */
    private fun trackEvent(action: String, target: String) {
        val source = if (sourceType == 1) "还款提醒" else ""
        Analytics.trackEvent(
            this,
            "ac_asset_repayment_page",
            mapOf(
                "action" to action,
                "target" to target,
                "source" to source
            )
        )
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 点击年份
     * */
    private fun onYearClick(v: View) {
        // Opens the picker on the current year. Only the picked year is kept and the month is
        // ignored, then the list reloads for that year.
        CalendarYearMonthDialog.newInstance(year, -1, 2, object : DatePickListener {
            override fun onDatePicked(year: Int, month: Int) {
                // Qualified because the callback parameter shadows the field.
                this@RepaymentListActivity.year = year
                binding.tvTime.text = year.toString()
                viewModel.loadData(assetsId, this@RepaymentListActivity.year)
            }
        }).showDialog(supportFragmentManager)
    }

    private fun onRecordClick(v: View) {
        val assets = viewModel.assetsData.value ?: return
        // Only account types 1 to 3 open the bill editor; other types ignore the click.
        if (assets.type in 1..3) {
            trackEvent("click", "记一笔")
            BillEditActivity.startFromAssets(this, assets)
        }
    }

    private fun onRepayClick(v: View) {
        val assets = viewModel.assetsData.value ?: return
        // The transfer screen opens only for type 2.
        if (assets.type == 2) {
            trackEvent("click", "还款")
            TransferActivity.startTransfer(this, 1, assets.id)
        }
    }

    private fun bindAssets(data: AssetsData?) {
        // Without account data there is nothing to show, so the screen closes.
        if (null == data) {
            finish()
            return
        }
        //待还金额
        binding.tvRepaymentMoney.text = getString(
            R.string.current_payables_money,
            data.repayment.formatMoney()
        )

        // 信用卡的账单日和还款日
        val billDateStr: String
        val repayDateStr: String

        // Both dates are built in the current year; only the month shifts.
        val year = DateUtil.getYear()
        val currentMonth = DateUtil.getCurrentMonth()
        val monthDay = DateUtil.getCurrentDayOfMonth()

        // Starts at the current month and drops by one when the statement day is still ahead, or
        // is today and the account is not flagged isNextBills. For example, on the 10th with
        // statement day 15 the shown statement is last month's 15th, while with statement day 5 it
        // is this month's 5th.
        var billMonth = currentMonth
        //账单日
        val billDate = data.statementDate.toInt()

        //下期账单
        if (billDate > monthDay || (!data.isNextBills && billDate == monthDay)) {
            // 本月账单日未到，用上个月的时间
            billMonth -= 1
        }

        val billMonthDays = DateUtil.getDaysInMonth(year, billMonth)
        // Clamps to the month's length, so statement day 31 in a 30-day month becomes the 30th.
        val billDay = if (billDate <= billMonthDays) billDate else billMonthDays
        val billDateMillis = DateUtil.getDateMillis(year, billMonth, billDay)
        billDateStr = DateUtil.formatDate(billDateMillis, "M月d日").orEmpty()

        //还款日
        val repayDate = data.repaymentDate.toInt()
        // Repayment falls in the statement's month when its day is later than the raw statement
        // day, otherwise in the month after. A statement on the 5th with repayment day 25 gives
        // the same month; a statement on the 20th with repayment day 8 gives the next month.
        val repayMonth = DateUtil.getMonth(billDateMillis) +
            (if (billDate >= repayDate) 1 else 0)

        val repayMonthDays = DateUtil.getDaysInMonth(year, repayMonth)
        // Clamped the same way as the statement day.
        val repayDay = if (repayDate <= repayMonthDays) repayDate else repayMonthDays
        val repayDateMillis = DateUtil.getDateMillis(year, repayMonth, repayDay)
        repayDateStr = DateUtil.formatDate(repayDateMillis, "M月d日").orEmpty()

        //账单和还款日
        binding.tvAssetsTime.text = getFormattedHtmlString(
            this, R.string.credit_card_billing_repayment_date,
            billDateStr,
            repayDateStr
        )
    }

    private fun bindBills(list: List<Any>?) {
        // Only when setNewData returns true is the empty hint applied and the whole list redrawn.
        if (adapter.setNewData(list)) {
            adapter.setEmptyCallbackWithData(
                NormalEmptyCallback::class.java,
                getString(R.string.assets_bill_empty_hint)
            )
            adapter.notifyDataSetChanged()
        }
    }

    private fun onDeleteResult(result: Boolean) {
        if (result) {
            // A successful delete reloads the same year so the removed bill disappears.
            viewModel.loadData(assetsId, year)
        } else {
            ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // A missing or zero id closes the screen before the list is set up.
        assetsId = intent.getLongExtra("ID", 0L)
        if (assetsId <= 0L) {
            finish()
            return
        }
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        // The adapter gets the account id before any data is bound.
        adapter.assetsId = assetsId

        binding.ivBack.setOnClickListener { v -> onBackClick(v) }
        binding.tvTime.text = year.toString()
        binding.tvTime.setOnClickListener { v -> onYearClick(v) }

        binding.rv.apply {
            setHasFixedSize(true)
            //禁止item变化动画
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

            layoutManager = LinearLayoutManager(context)

            addItemDecoration(
                //账单数据间隔
                BillDecoration(context).setExtraLeftRightSpacingDp(
                    6f,
                    5f
                )
            )

            //设置侧滑
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))

            // Inflated against the list without attaching it, leaving placement to the adapter's
            // footer slot.
            val footerBinding = FooterSpaceBinding.inflate(layoutInflater, this, false)

            // With empty mode on, an empty list shows the hint set in bindBills.
            this@RepaymentListActivity.adapter.setUseEmpty(true)
            this@RepaymentListActivity.adapter.putFooterView(footerBinding.root)

            // Only BillData rows with a non-empty clientId that belong to the user get a delete
            // handler on tv_delete; all other rows bind without one.
            this@RepaymentListActivity.adapter.setConvertListener(object : ItemBinder<Any>() {
                override fun onBindItem(holder: ViewHolder, item: Any?, position: Int) {
                    if (item is BillData) {
                        if (item.clientId.isEmpty()) return
                        if (item.isMine) {
                            holder.setOnClickListener(R.id.tv_delete) { view ->
                                val data = item as BillData
                                //是否资产调整
                                val assetsAdjust = data.type in 3..4
                                val refundLoan = data.type in 10..13
                                val title = when {
                                    assetsAdjust || refundLoan -> getString(R.string.delete_record)
                                    else -> getString(R.string.delete_bill)
                                }

                                val message = when {
                                    assetsAdjust || refundLoan -> R.string.delete_assets_adjustment_record
                                    else -> R.string.delete_bill_hint
                                }

                                //删除账单时给出提示
                                DeleteConfirmDialog()
                                    .setTitle(title)
                                    .setMessage(getHtmlString(this@RepaymentListActivity, message))
                                    .setCountdownEnabled(false)
                                    .setCancelText(getString(R.string.think_again))
                                    .setConfirmText(getString(R.string.delete))
                                    .setConfirmListener(object : ResultCallback<Any?> {
                                        override fun onResult(result: Any?) {
                                            // The outcome comes back through deleteResult to
                                            // onDeleteResult.
                                            viewModel.deleteBill(data)
                                        }
                                    })
                                    .showDialog(supportFragmentManager)
                            }
                        }

                    }
                }

            })

            // Assigned last so the adapter is fully configured when the list first binds.
            adapter = this@RepaymentListActivity.adapter
        }

        binding.btnLeft.setOnClickListener { v -> onRecordClick(v) }
        binding.btnRight.setOnClickListener { v -> onRepayClick(v) }

        // Fires once per creation, not on each resume.
        trackEvent("view", "页面")
    }

    override fun initData() {
        // No load starts here; the loadData call in onResume supplies the first values.
        viewModel.assetsData.observe(this, { data -> bindAssets(data) })
        viewModel.billItems.observe(this, { items -> bindBills(items) })
        viewModel.deleteResult.observe(this, { result -> onDeleteResult(result) })
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including the first, using the most recently picked year.
        viewModel.loadData(assetsId, year)
    }
}

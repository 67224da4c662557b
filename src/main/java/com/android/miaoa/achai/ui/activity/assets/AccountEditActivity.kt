/*
 * Lets the user create a new asset account or edit an existing one, depending on which intent
 * extras the companion launcher sets. initView2 reads the extras, fillForm fills in the form and
 * shows the rows for the account category, and click handlers open keyboard, date and
 * account-picker dialogs. Those dialogs write into the amount, creditLine, statementDate,
 * repaymentDate and selectedAssetsId fields. onSaveClick checks those fields for the category and
 * calls createAssets or updateAssets on the view model. The observers registered in initData route
 * the result to onCreateResult or onUpdateResult, which dismiss the loading indicator, log
 * analytics, toast and finish.
 */
package com.android.miaoa.achai.ui.activity.assets

import com.android.miaoa.achai.utils.formatMoney
import app.util.Analytics
import app.util.LoadingHelper
import app.util.getHtmlString
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.ui.callback.ResultCallback
import android.text.InputFilter
import app.util.ToastUtil
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityAccountEditBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.AssetsResp
import com.android.miaoa.achai.entity.assets.AssetsType
import com.android.miaoa.achai.entity.assets.Bank
import com.android.miaoa.achai.entity.event.FinishActivityEvent
import com.android.miaoa.achai.ui.dialog.AccountDateDialog
import com.android.miaoa.achai.ui.dialog.AssetsChooseDialog
import com.android.miaoa.achai.ui.dialog.NumberKeyboardDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.widget.NumberKeyboard
import com.android.miaoa.achai.utils.formatAmount
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.assets.AccountEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class AccountEditActivity : Hilt_AccountEditActivity<ActivityAccountEditBinding>() {
    /**
     * Two entry points: startWithType opens the form in create mode with a category and an
     * optional Bank, whose name and icon take precedence over the type's; startWithAssets opens it
     * in edit mode. Both do nothing when context is null.
     */
    companion object Launcher {
        fun startWithType(context: Context?, type: AssetsType, entity: Bank? = null) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AccountEditActivity::class.java)
            // The keys TYPE, ENTITY and ASSETS must match the ones read in initView2; ENTITY may
            // be put as null.
            intent.putExtra("TYPE", type)
            intent.putExtra("ENTITY", entity)
            context.startActivity(intent)
        }

        fun startWithAssets(context: Context?, assets: Assets) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AccountEditActivity::class.java)
            intent.putExtra("ASSETS", assets)
            context.startActivity(intent)
        }
    }

    private val viewModel: AccountEditViewModel by viewModels()

    /**
     * Form state that fillForm and the dialog callbacks write and onSaveClick reads. For category
     * 2 and sub type 19, amount holds the negation of the displayed value: typing 500 stores -500.
     */
    private var amount = 0.0
    private var creditLine = 0.0
    /**
     * Both dates share a Long encoding that depends on the category: for category 2 it is a day of
     * the month such as 15, for category 4 a yyyyMMdd number. A value of 0 means unset.
     */
    private var statementDate = 0L
    private var repaymentDate = 0L

    /**
     * The account picked in AssetsChooseDialog, or 0 when none is picked; only the create call
     * sends it to the view model.
     */
    private var selectedAssetsId = 0L

    /**
     * Shows or hides the account-picker row for loans as the amount changes. typeId here receives
     * the sub type id, not the category. The watcher reads activity.amount rather than the text,
     * so it relies on onAmountClick assigning amount before it sets tvAmount.text.
     */
    private class AmountTextWatcher(private val typeId: Int?, private val activity: AccountEditActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The row appears when sub type 19 has a negative stored amount (a positive displayed
            // one, since 19 is negated) or when sub type 20 has a positive one. Clearing the
            // amount sets it to 0, which hides the row.
            if ((typeId == 19 && activity.amount < 0) || (typeId == 20 && activity.amount > 0)) {
                activity.binding.llChooseAccounts.visibility = View.VISIBLE
                when (typeId) {
                    19 -> {
                        activity.binding.tvChooseAccountsTitle.text = activity.getString(R.string.collect_account)
                        activity.binding.tvChooseAccounts.hint = activity.getString(R.string.collect_account_hint)
                    }

                    20 -> {
                        activity.binding.tvChooseAccountsTitle.text = activity.getString(R.string.disbursement_account)
                        activity.binding.tvChooseAccounts.hint =
                            activity.getString(R.string.disbursement_account_hint)
                    }
                }
            } else {
                activity.binding.llChooseAccounts.visibility = View.GONE
            }
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Create mode supplies TYPE and possibly ENTITY; edit mode supplies ASSETS. Without either
        // there is nothing to show, so the activity closes.
        val type = intent.getParcelableExtra<AssetsType>("TYPE")
        val assets = intent.getParcelableExtra<Assets>("ASSETS")
        val entity = intent.getParcelableExtra<Bank>("ENTITY")

        if (type == null && assets == null) {
            finish()
            return
        }

        // typeId is the category (1 to 4) and id is the sub type. The names swap later:
        // onSaveClick and AmountTextWatcher receive id under the name typeId.
        val typeId = type?.type ?: assets?.type
        val id = type?.id ?: assets?.typeId

        // fillForm runs before the listeners and the text watcher are attached, so its initial
        // setText on tvAmount does not fire the watcher, and the picker row keeps the state
        // fillForm gave it.
        fillForm(type, assets, entity)

        binding.etName.setOnClickListener { onNameClick(it) }
        // Name and remark are limited to 20 characters each.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.etRemark.filters = arrayOf(InputFilter.LengthFilter(20))

        binding.ivBack.setOnClickListener { onCloseClick(it) }

        binding.tvAmount.setOnClickListener { onAmountClick(typeId, id) }

        binding.tvCreditLine.setOnClickListener { onCreditLineClick(it) }

        binding.tvStatementDate.setOnClickListener { onStatementDateClick(typeId) }

        binding.tvRepaymentDate.setOnClickListener { onRepaymentDateClick(typeId) }

        binding.llChooseAccounts.setOnClickListener { onAssetsClick(assets, type) }

        // Only loans (category 4) get the watcher, since only their amount can be routed through
        // another account.
        if (typeId == 4) {
            binding.tvAmount.addTextChangedListener(AmountTextWatcher(id, this))
            binding.btnSave.setOnClickListener { onSaveClick(id, type, entity, assets, typeId) }
        } else {
            binding.btnSave.setOnClickListener { onSaveClick(id, type, entity, assets, typeId) }
        }
    }

    private fun onNameClick(view: View) {
        // The other field handlers hide this cursor while a dialog is open; tapping the name field
        // shows it again.
        binding.etName.isCursorVisible = true
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onAmountClick(typeId: Int?, id: Int?) {
        binding.etName.isCursorVisible = false

        // The keyboard always shows the value the user sees, so category 2 and sub type 19 negate
        // it going in and coming out. With amount -500 the dialog opens at 500, and entering 300
        // stores -300. Minus input is enabled.
        val money = if (typeId == 2 || id == 19) -amount else amount
        NumberKeyboardDialog().setMoney(money).setCanMinus(true).addTouchView(binding.tvAmount)
            .setOnChangeListener(object : NumberKeyboard.OnChangeListener {
                override fun onChanged(text: String?) {
                    // amount is assigned before tvAmount.text so the loan text watcher sees the
                    // new value. Empty or unparseable text gives 0.
                    amount = if (typeId == 2 || id == 19) {
                        val m = text?.toDoubleOrNull() ?: 0.0
                        -m
                    } else {
                        text?.toDoubleOrNull() ?: 0.0
                    }
                    if (!text.isNullOrEmpty()) {
                        binding.tvAmount.text = getString(R.string.money_num, text)
                    } else {
                        binding.tvAmount.text = null
                    }
                }
            }).showDialog(supportFragmentManager)
    }

    private fun onCreditLineClick(view: View) {
        binding.etName.isCursorVisible = false

        // Unlike the amount, the credit line is stored as typed, with no negation; empty or
        // unparseable text gives 0.
        NumberKeyboardDialog().setMoney(creditLine).addTouchView(binding.tvCreditLine)
            .setOnChangeListener(object : NumberKeyboard.OnChangeListener {
                override fun onChanged(text: String?) {
                    creditLine = text?.toDoubleOrNull() ?: 0.0
                    if (!text.isNullOrEmpty()) {
                        binding.tvCreditLine.text = getString(R.string.money_num, text)
                    } else {
                        binding.tvCreditLine.text = null
                    }
                }
            }).showDialog(supportFragmentManager)
    }

    private fun onStatementDateClick(typeId: Int?) {
        // Only categories 2 and 4 use this date; for any other category the tap does nothing.
        if (typeId == 2 || typeId == 4) {
            var initYear = 0
            var initMonth = 0
            var initDay = 0
            var isFull = false
            var title = R.string.borrow_date
            // Category 2 opens a day-only picker seeded with the stored day. Category 4 opens a
            // full date picker titled borrow date, seeded by slicing the yyyyMMdd number.
            if (typeId == 2) {
                initDay = statementDate.toInt()
                title = R.string.statement_date
            } else {
                // stored as yyyyMMdd
                val statementDateStr = statementDate.toString()
                // When statementDate is 0 its string is "0", so substring throws and runCatching
                // turns that into 0. An unset date therefore seeds the dialog with zeros.
                initYear = runCatching { statementDateStr.substring(0, 4).toIntOrNull() }.getOrNull() ?: 0
                initMonth = runCatching { statementDateStr.substring(4, 6).toIntOrNull() }.getOrNull() ?: 0
                initDay = runCatching { statementDateStr.substring(6, 8).toIntOrNull() }.getOrNull() ?: 0
                isFull = true
            }
            AccountDateDialog.newInstance(getString(title), isFull, initYear, initMonth, initDay)
                .setListener(object : AccountDateDialog.DateSelectListener { override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // A day of 0 from the dialog means the date was cleared, so the field resets
                    // to 0 and shows the placeholder text.
                    if (day == 0) {
                        statementDate = 0L
                        binding.tvStatementDate.setText(R.string.string_nothing)
                    } else if (typeId == 2) {
                        statementDate = day.toLong()
                        binding.tvStatementDate.text = getString(R.string.monthly_day, day)
                    } else {
                        // Packs the date into yyyyMMdd digits: month 5 and day 7 become the year
                        // followed by 0507, which parses back into a Long.
                        val date = "%d%02d%02d".format(year, month, day)
                        statementDate = date.toLongOrNull() ?: 0L
                        binding.tvStatementDate.text = "%d年%02d月%02d日".format(year, month, day)
                    }
                } }).showDialog(supportFragmentManager)
        }
    }

    /**
     * Mirrors onStatementDateClick for the repayment date, with the same encoding per category and
     * the same rule that 0 means cleared. The title is always the repayment date, whatever the
     * category.
     */
    private fun onRepaymentDateClick(typeId: Int?) {
        if (typeId == 2 || typeId == 4) {
            var initYear = 0
            var initMonth = 0
            var initDay = 0
            var isFull = false
            if (typeId == 2) {
                initDay = repaymentDate.toInt()
            } else {
                val repaymentDateStr = repaymentDate.toString()
                initYear = runCatching { repaymentDateStr.substring(0, 4).toIntOrNull() }.getOrNull() ?: 0
                initMonth = runCatching { repaymentDateStr.substring(4, 6).toIntOrNull() }.getOrNull() ?: 0
                initDay = runCatching { repaymentDateStr.substring(6, 8).toIntOrNull() }.getOrNull() ?: 0
                isFull = true
            }
            AccountDateDialog.newInstance(getString(R.string.repayment_date), isFull, initYear, initMonth, initDay)
                .setListener(object : AccountDateDialog.DateSelectListener { override fun onDateSelected(year: Int, month: Int, day: Int) {
                    if (day == 0) {
                        repaymentDate = 0L
                        binding.tvRepaymentDate.setText(R.string.string_nothing)
                    } else if (typeId == 2) {
                        repaymentDate = day.toLong()
                        binding.tvRepaymentDate.text = getString(R.string.monthly_day, day)
                    } else {
                        val date = "%d%02d%02d".format(year, month, day)
                        repaymentDate = date.toLongOrNull() ?: 0L
                        binding.tvRepaymentDate.text = "%d年%02d月%02d日".format(year, month, day)
                    }
                } }).showDialog(supportFragmentManager)
        }
    }

    /**
     * Picks the picker mode from create versus edit and from sub type 19 versus any other: create
     * gives 3 or 4, edit gives 5 or 6. The current selectedAssetsId and the filter list 1, 2, 3
     * are passed to the dialog.
     */
    private fun onAssetsClick(assets: Assets?, innerAssets: AssetsType?) {
        val type = if (assets == null) {
            // 新建
            if (innerAssets != null && innerAssets.id == 19) {
                3
            } else {
                4
            }
        } else {
            // 修改
            if (assets.typeId == 19) {
                5
            } else {
                6
            }
        }
        AssetsChooseDialog.create(selectedAssetsId, type).setFilters(true, listOf(1, 2, 3))
            .setListener(ResultCallback {
                // A null result means the user chose not to link an account; the row shows the
                // not-included text and the id is stored as 0.
                if (it != null) {
                    binding.tvChooseAccounts.text = it.nameStr
                    selectedAssetsId = it.id
                } else {
                    binding.tvChooseAccounts.text = getString(R.string.not_included_in_account)
                    selectedAssetsId = 0
                }
            }).showDialog(supportFragmentManager)
    }

    /**
     * typeId here is the sub type and innerTypeId is the category, in the order initView2 passes
     * them. Validation stops at the first failure with a toast, before the loading indicator is
     * shown.
     */
    private fun onSaveClick(
        typeId: Int?, type: AssetsType?, entity: Bank?, assets: Assets?, innerTypeId: Int?
    ) {
        val name = binding.etName.text.toString()
        if (name.isEmpty()) {
            // The empty-name hint depends on the sub type: 19 asks for a lender, 20 for a
            // borrower, and any other for an account name.
            val toastId = when (typeId) {
                19 -> R.string.enter_lender_name_hint
                20 -> R.string.enter_borrower_name_hint
                else -> R.string.enter_account_name_hint
            }
            ToastUtil.showToastRes(this, toastId)
            return
        }

        // Same icon rule as fillForm: in create mode a Bank icon overrides the type icon, and in
        // edit mode the stored icon is kept.
        val icon = if (type != null) {
            if (entity != null) {
                entity.icon
            } else {
                type.icon
            }
        } else {
            assets?.icon
        }

        // Credit accounts need a non-negative credit line, and their statement and repayment dates
        // must be both set or both unset. A statement date of 0 with a repayment day of 15 fails,
        // and so does the reverse.
        if (innerTypeId == 2) {
            if (creditLine < 0) {
                ToastUtil.showToastRes(this, R.string.credit_line_cannot_be_less_than_zero)
                return
            }
            if (statementDate <= 0L && repaymentDate > 0L) {
                ToastUtil.showToastRes(this, R.string.choose_statement_date)
                return
            }
            if (statementDate > 0L && repaymentDate <= 0L) {
                ToastUtil.showToastRes(this, R.string.choose_repayment_date)
                return
            }
        } else if (innerTypeId == 4) {
            // Loans reject a sign that goes against the sub type. For 19 the stored amount is
            // negated, so a positive stored amount means the user typed a negative one; for 20 a
            // negative stored amount is exactly what was typed. The date pair then follows the
            // same both-or-neither rule, with the statement date acting as the borrowing date.
            if (typeId == 20 && amount < 0 || typeId == 19 && amount > 0) {
                ToastUtil.showToastRes(this, R.string.amount_cannot_be_less_than_zero)
                return
            }
            if (statementDate <= 0L && repaymentDate > 0L) {
                ToastUtil.showToastRes(this, R.string.choose_borrowing_date)
                return
            }
            if (statementDate > 0L && repaymentDate <= 0L) {
                ToastUtil.showToastRes(this, R.string.choose_repayment_date)
                return
            }
        }

        // The indicator stays up until onCreateResult or onUpdateResult dismisses it.
        LoadingHelper.show(this)
        // Create mode sends the sub type id, the category and the linked account; the currency is
        // fixed to CNY.
        if (type != null) {
            viewModel.createAssets(
                selectedAssetsId, type.id, name, icon, binding.etRemark.text.toString(), "CNY", amount,
                creditLine, repaymentDate, statementDate, binding.cbRepaymentRemind.isChecked,
                binding.cbIncludedAssets.isChecked, binding.cbIncludedToNext.isChecked, type.type
            )
        } else if (assets != null) {
            // The last argument is true when the amount differs from the value fillForm loaded,
            // for example 100 edited to 80. No linked account id is sent on update.
            viewModel.updateAssets(
                assets.id,
                name,
                icon,
                binding.etRemark.text.toString(),
                "CNY",
                amount,
                creditLine,
                repaymentDate,
                statementDate,
                binding.cbRepaymentRemind.isChecked,
                binding.cbIncludedAssets.isChecked,
                binding.cbIncludedToNext.isChecked,
                amount != assets.money
            )
        }
    }

    override fun initData() {
        // Save results reach the handlers only through these observers, and both use this activity
        // as the lifecycle owner.
        viewModel.getCreatedAssets().observe(this, Observer(::onCreateResult))
        viewModel.getUpdatedAssets().observe(this, Observer(::onUpdateResult))
    }

    /**
     * On success it logs an ac_asset event with the create status, posts FinishActivityEvent on
     * EventBus and closes. On failure, codes 1003 and 1004 open VipDialog with different HTML
     * hints, and any other failure toasts the server message.
     */
    private fun onCreateResult(result: Result<AssetsResp>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            val assetsResp = result.data

            // Maps the returned category, 1 to 4, to an analytics label; any other value,
            // including a null response, becomes an empty string.
            val asset_type = when (assetsResp?.type) {
                1 -> "资金"
                2 -> "信用"
                3 -> "充值"
                4 -> "借款"
                else -> ""
            }

            // Booleans are logged as yes or no labels. Because toString is called on a nullable
            // value, a null response logs the text "null" as asset_name.
            Analytics.trackEvent(
                this,
                "ac_asset",
                mapOf(
                    "status" to "创建",
                    "asset_type" to asset_type,
                    "asset_name" to assetsResp?.typeName.toString(),
                    "is_repayment_remind" to if (assetsResp?.isRemind == true) "是" else "否",
                    "is_total_asset" to if (assetsResp?.isTotalAssets == true) "是" else "否",
                    "is_next_bill" to if (assetsResp?.isNextBills == true) "是" else "否"
                )
            )

            ToastUtil.showToastRes(this, R.string.asset_account_created_successfully)
            EventBus.getDefault().post(FinishActivityEvent())
            finish()
        } else {
            if (result.code == 1003 || result.code == 1004) {
                val hint = if (result.code == 1003) {
                    getHtmlString(this, R.string.assets_create_over_quantity_vip_hint)
                } else {
                    getHtmlString(this, R.string.assets_create_vip_hint)
                }
                VipDialog.create(7, hint).showDialog(supportFragmentManager)
            } else {
                ToastUtil.showToast(this, result.msg)
            }
        }
    }

    /**
     * Logs the same analytics and toast as creation, with the modify status. It does not post
     * FinishActivityEvent, and every failure just toasts the message.
     */
    private fun onUpdateResult(result: Result<AssetsResp>) {
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            val assetsResp = result.data

            val asset_type = when (assetsResp?.type) {
                1 -> "资金"
                2 -> "信用"
                3 -> "充值"
                4 -> "借款"
                else -> ""
            }

            Analytics.trackEvent(
                this,
                "ac_asset",
                mapOf(
                    "status" to "修改",
                    "asset_type" to asset_type,
                    "asset_name" to assetsResp?.typeName.toString(),
                    "is_repayment_remind" to if (assetsResp?.isRemind == true) "是" else "否",
                    "is_total_asset" to if (assetsResp?.isTotalAssets == true) "是" else "否",
                    "is_next_bill" to if (assetsResp?.isNextBills == true) "是" else "否"
                )
            )

            ToastUtil.showToastRes(this, R.string.asset_account_updated_successfully)
            finish()
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun fillForm(type: AssetsType?, assets: Assets?, entity: Bank?) {
        if (type != null) {
            binding.tvTitleName.text = getString(R.string.new_account_title)
            binding.tvAccountTitle.text = type.name
            when (type.type) {
                4 -> {}

                else -> {
                    binding.etName.setText(if (entity != null) entity.name else type.name)
                    if (type.type == 2) {
                        binding.cbIncludedToNext.isChecked = true
                    }
                }
            }
        } else if (assets != null) {
            binding.tvTitleName.text = getString(R.string.update_asset)
            val entity = assets
            amount = entity.money
            // The credit line is shown and kept as its absolute value.
            creditLine = abs(entity.creditLine)
            repaymentDate = entity.repaymentDate
            statementDate = entity.statementDate
            binding.tvAccountTitle.text = entity.typeName
            binding.etName.setText(entity.name)
            // The display undoes the stored sign for category 2 and sub type 19, the same rule
            // onAmountClick applies.
            binding.tvAmount.text = (if (entity.type == 2 || entity.typeId == 19) {
                -amount
            } else {
                amount
            }).formatMoney()
            binding.tvCreditLine.text = creditLine.formatMoney()

            when (entity.type) {
                1, 3 -> {}
                // Credit accounts store day-of-month numbers, and a value of 0 leaves the field
                // blank.
                2 -> {
                    binding.tvStatementDate.text =
                        if (statementDate > 0L) getString(R.string.monthly_day, statementDate) else null
                    binding.tvRepaymentDate.text =
                        if (repaymentDate > 0) getString(R.string.monthly_day, repaymentDate) else null
                }

                // Loans store yyyyMMdd numbers, which are parsed again and shown in a
                // year-month-day format with Chinese unit characters.
                4 -> {
                    binding.tvStatementDate.text = DateUtil.formatDate(
                        DateUtil.parseDate(statementDate.toString(), "yyyyMMdd"), "yyyy年MM月dd日"
                    )
                    binding.tvRepaymentDate.text = DateUtil.formatDate(
                        DateUtil.parseDate(repaymentDate.toString(), "yyyyMMdd"), "yyyy年MM月dd日"
                    )
                }
            }
            binding.cbIncludedAssets.isChecked = entity.isTotalAssets
            binding.cbRepaymentRemind.isChecked = entity.isRemind
            binding.cbIncludedToNext.isChecked = entity.isNextBills
            binding.etRemark.setText(entity.desc)
        }

        val icon = if (type != null) {
            if (entity != null) {
                entity.icon
            } else {
                type.icon
            }
        } else {
            assets?.icon
        }

        binding.ivIcon.loadUrl(icon, R.mipmap.ic_assets_default, R.mipmap.ic_assets_default)

        val typeId = type?.type ?: assets?.type

        // Row visibility and titles depend on the category: 2 shows the credit rows, 4 shows the
        // loan rows with titles set by sub type 19 or 20, and any other value shows the common
        // rows.
        if (typeId == 2) {
            showArrearsFields()
            binding.tvAmountTitle.text = getString(R.string.account_arrears)
            binding.tvAmount.hint = getString(R.string.arrears_hint)
        } else if (typeId == 4) {
            showLoanFields()
            binding.tvStatementDateTitle.text = getString(R.string.borrow_date)
            // This shadows the outer category with the sub type id.
            val typeId = type?.id ?: assets?.typeId
            var amountTitle = R.string.loan_amount
            if (typeId == 19) {
                binding.tvNameTitle.text = getString(R.string.creditor)
                binding.etName.hint = getString(R.string.lend_from)
                // In edit mode the amount title changes to the remaining balance, either payable
                // or receivable.
                if (assets != null) {
                    amountTitle = R.string.remaining_payables
                }
            } else if (typeId == 20) {
                binding.tvNameTitle.text = getString(R.string.borrower)
                binding.etName.hint = getString(R.string.lend_to)
                if (assets != null) {
                    amountTitle = R.string.remaining_receivables
                }
            }
            binding.tvAmountTitle.setText(amountTitle)
        } else {
            showCommonFields()
        }
    }

    /**
     * Each show function sets the visibility of every row it handles, so the result does not
     * depend on the layout's defaults. The common set hides every credit and loan row.
     */
    private fun showCommonFields() {
        binding.llName.visibility = View.VISIBLE
        binding.rlAmount.visibility = View.VISIBLE
        binding.rlIncludedAssets.visibility = View.VISIBLE

        binding.rlCreditLine.visibility = View.GONE
        binding.llChooseAccounts.visibility = View.GONE
        binding.rlStatementDate.visibility = View.GONE
        binding.llRepaymentDate.visibility = View.GONE
        binding.rlRepaymentRemind.visibility = View.GONE
        binding.rlIncludedToNext.visibility = View.GONE
    }

    /**
     * Credit accounts show every row except the linked-account picker.
     */
    private fun showArrearsFields() {
        binding.llName.visibility = View.VISIBLE
        binding.rlStatementDate.visibility = View.VISIBLE
        binding.rlIncludedAssets.visibility = View.VISIBLE
        binding.llRepaymentDate.visibility = View.VISIBLE
        binding.rlRepaymentRemind.visibility = View.VISIBLE
        binding.rlIncludedToNext.visibility = View.VISIBLE
        binding.rlAmount.visibility = View.VISIBLE
        binding.rlCreditLine.visibility = View.VISIBLE

        binding.llChooseAccounts.visibility = View.GONE
    }

    /**
     * Loans hide the credit line, reminder and next-bill rows. The linked-account row starts
     * hidden, and only the amount watcher can show it.
     */
    private fun showLoanFields() {
        binding.llName.visibility = View.VISIBLE
        binding.rlIncludedAssets.visibility = View.VISIBLE
        binding.rlStatementDate.visibility = View.VISIBLE
        binding.llRepaymentDate.visibility = View.VISIBLE
        binding.rlAmount.visibility = View.VISIBLE

        binding.llChooseAccounts.visibility = View.GONE
        binding.rlCreditLine.visibility = View.GONE
        binding.llChooseAccounts.visibility = View.GONE
        binding.rlRepaymentRemind.visibility = View.GONE
        binding.rlIncludedToNext.visibility = View.GONE
    }
}

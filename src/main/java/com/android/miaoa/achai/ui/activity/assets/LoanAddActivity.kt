/*
 * Lets the user add or edit one loan record for an account whose id arrives in the start intent.
 * initView2 reads that id and an optional BillData, and closes the screen when the id is not
 * positive. initData then observes the view model's result and assets and asks it to load. The
 * amount and counterpart account live in fields filled by the keyboard and chooser dialogs.
 * Confirm submits a new record when no BillData was passed and updates the passed one otherwise,
 * and a successful save posts PushBill on the EventBus and closes the screen.
 */
package com.android.miaoa.achai.ui.activity.assets

import com.android.miaoa.achai.utils.formatMoney
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.ResultCallback
import app.util.ToastUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityLoanAddBinding
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.ui.dialog.AssetsChooseDialog
import com.android.miaoa.achai.ui.dialog.NumberKeyboardDialog
import com.android.miaoa.achai.ui.widget.NumberKeyboard
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.assets.LoanAddViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 借贷记录添加与编辑
 * */
@AndroidEntryPoint
class LoanAddActivity : Hilt_LoanAddActivity<ActivityLoanAddBinding>() {

    companion object {
        /**
         * A null context makes this do nothing. The id is what later goes to loadAssets and must
         * be positive or the screen closes at once; passing data puts the screen in edit mode.
         */
        fun start(context: Context?, id: Long, data: BillData? = null) {
            if (null == context) return
            val intent = Intent(context, LoanAddActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("ENTITY", data)
            context.startActivity(intent)
        }
    }

    val viewModel: LoanAddViewModel by viewModels()

    /**
     * Read from the ID extra and handed to loadAssets.
     */
    private var billId: Long = 0

    /**
     * Null until the keyboard yields a parseable number or edit mode copies the bill's money; a
     * null or non-positive value blocks saving.
     */
    private var amount: Double? = null

    /**
     * Counterpart account; its id, or 0 when none is chosen, is passed to submit or update.
     */
    private var selectedAssets: Assets? = null

    /**
     * Non-null means edit mode, which drives both the title texts and the choice of update over
     * submit.
     */
    private var billData: BillData? = null

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onConfirmClick(v: View) {
        val money = amount
        // Rejects a missing entry as well as zero or negative amounts, so an entry of 0 shows the
        // hint and saves nothing.
        if (null == money || money <= 0) {
            ToastUtil.showToastRes(this, R.string.loan_amount_less_hint)
            return
        }
        // Until account data has loaded, the click does nothing.
        val assets = viewModel.assets.value ?: return
        if (null == billData) {
            viewModel.submit(assets, money, selectedAssets?.id ?: 0L)
        } else {
            viewModel.update(assets, billData!!, money, selectedAssets?.id ?: 0L)
        }
    }

    private fun onAmountClick(v: View) {
        NumberKeyboardDialog().setMoney(amount)
            .addTouchView(binding.tvMoney)
            .setOnChangeListener(object : NumberKeyboard.OnChangeListener {
                override fun onChanged(s: String?) {
                    amount = s?.toDoubleOrNull()
                    if (!s.isNullOrEmpty()) {
                        binding.tvMoney.text = getString(R.string.money_num, s)
                    } else {
                        binding.tvMoney.text = null
                    }
                }
            })
            .showDialog(getSupportFragmentManager())
    }

    private fun onAssetsClick(v: View) {
        // Preselects the current counterpart by id, or 0 when none is set; a null result clears
        // both the field and the label.
        AssetsChooseDialog.create(
            selectedAssets?.id ?: 0L, 2,
        )
            .setFilters(
                true, listOf(
                    1,
                    3
                ),
            )
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(result: Assets?) {
                    selectedAssets = result
                    binding.tvAssetsName.text = result?.nameStr
                }
            })
            .showDialog(getSupportFragmentManager())
    }

    /**
     * Both toasts reuse the current title text, so the message names the same action the header
     * shows.
     */
    private fun onSaveResult(result: Boolean) {
        if (result) {
            EventBus.getDefault().post(PushBill())
            ToastUtil.showToast(this, 
                getString(R.string.successfully_hint, binding.tvTitle.text)
            )
            finish()
        } else {
            ToastUtil.showToast(this, 
                getString(R.string.fail_hint, binding.tvTitle.text)
            )
        }
    }

    /**
     * 账户加载后更新界面
     * */
    private fun onAssetsChanged(data: Assets?) {
        // Without an account there is nothing to record against, so the screen closes.
        if (null == data) {
            finish()
            return
        }
        // typeId 19 selects the collect-account and borrowing texts; every other type uses the
        // disbursement and lending ones.
        if (data.typeId == 19) {
            binding.tvAssetsHint.setText(R.string.collect_account)
            binding.tvAssetsName.setHint(R.string.collect_account_hint)
        } else {
            // 出借
            binding.tvAssetsHint.setText(R.string.disbursement_account)
            binding.tvAssetsName.setHint(R.string.disbursement_account_hint)
        }

        if (null == billData) {
            if (data.typeId == 19) {
                binding.tvTitle.setText(R.string.additional_borrowing)
            } else {
                // 出借
                binding.tvTitle.setText(R.string.additional_lending)
            }
        } else {
            // Edit mode pre-fills the amount so an unchanged edit can be saved. It restores the
            // counterpart from the side of the bill that matches the type: toAssets for 19,
            // fromAssets otherwise.
            amount = billData?.money
            binding.tvMoney.text = amount?.formatMoney()
            if (data.typeId == 19) {
                binding.tvTitle.setText(R.string.update_borrowing)
                binding.tvAssetsName.text = billData?.toAssetsName
                selectedAssets = billData?.toAssets
            } else {
                // 出借
                binding.tvTitle.setText(R.string.update_lending)
                binding.tvAssetsName.text = billData?.fromAssetsName
                selectedAssets = billData?.fromAssets
            }
        }

        binding.ivIcon.loadUrl(
            data.icon,
            R.mipmap.ic_assets_default,
            R.mipmap.ic_assets_default
        )
        binding.tvName.text = data.name
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // A missing or zero id closes the screen before any listener is attached.
        billId = intent.getLongExtra("ID", 0)
        if (billId <= 0) {
            finish()
            return
        }

        billData = intent.getParcelableExtra("ENTITY")

        binding.ivBack.setOnClickListener { v -> onBackClick(v) }
        binding.btnSave.setOnClickListener { v -> onConfirmClick(v) }
        binding.tvMoney.setOnClickListener { v -> onAmountClick(v) }
        binding.tvAssetsName.setOnClickListener { v -> onAssetsClick(v) }
    }

    override fun initData() {
        viewModel.result.observe(this, { result -> onSaveResult(result) })
        viewModel.assets.observe(this, { assets -> onAssetsChanged(assets) })
        // Runs after both observers are attached; the loaded account reaches onAssetsChanged,
        // which closes the screen when it is null.
        viewModel.loadAssets(billId)
    }
}

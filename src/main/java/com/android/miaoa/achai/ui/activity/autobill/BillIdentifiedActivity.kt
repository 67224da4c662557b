/*
 * Shows the user's identified bills as a grouped list and lets them delete their own bills through
 * a confirmation dialog. Every onResume asks the view model to reload by source, and the bills
 * LiveData feeds onBillListChanged, which groups the list and hands it to the adapter as a diff. A
 * confirmed delete calls viewModel.deleteBill. The outcome comes back through deleteResult:
 * success reloads the list, and anything else shows a toast. A page-view analytics event is sent
 * on each resume.
 */
package com.android.miaoa.achai.ui.activity.autobill

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityBillIdentifiedBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.groupBills
import com.android.miaoa.achai.viewmodel.activity.autobill.BillIdentifiedViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.ItemBinder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.NormalEmptyCallback
import app.util.getHtmlString

@AndroidEntryPoint
class BillIdentifiedActivity : Hilt_BillIdentifiedActivity<ActivityBillIdentifiedBinding>() {

    private val viewModel: BillIdentifiedViewModel by viewModels()
    private val adapter = BillAdapter(4)

    override fun initView2(savedInstanceState: Bundle?) {

        binding.ivBack.setOnClickListener { v -> onBackClick(v) }

        binding.rlvBill.layoutManager = LinearLayoutManager(binding.rlvBill.context)
        binding.rlvBill.addItemDecoration(
            BillDecoration(binding.rlvBill.context).setExtraLeftRightSpacingDp(6f, 5f)
        )
        // Lets rows built with SwipeItemLayout react to horizontal swipes, which is how the delete
        // view bound below is reached.
        binding.rlvBill.addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(
                binding.rlvBill.context
            )
        )
        binding.rlvBill.adapter = adapter

        adapter.setConvertListener(object : ItemBinder<BillData>() {
            override fun onBindItem(holder: ViewHolder, item: BillData, position: Int) {
                // The delete listener is attached only when the bill has a non-empty clientId and
                // isMine is true; no listener is set for any other bill.
                if (item.clientId.isNotEmpty() && item.isMine) {
                    holder.setOnClickListener(R.id.tv_delete) { v: View? ->
                        DeleteConfirmDialog()
                            .setTitle(getString(R.string.delete_bill))
                            .setMessage(getHtmlString(R.string.delete_bill_hint))
                            .setCountdownEnabled(false)
                            .setCancelText(getString(R.string.think_again))
                            .setConfirmText(getString(R.string.delete))
                            .setConfirmListener(object : ResultCallback<Any?> {
                                override fun onResult(result: Any?) {
                                    // The result of the deletion is not returned here; it arrives
                                    // later through viewModel.deleteResult, observed in initData.
                                    viewModel.deleteBill(item)
                                }
                            })
                            .showDialog(supportFragmentManager)
                    }
                }
            }
        }).setUseEmpty(true)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    override fun initData() {
        viewModel.bills.observe(this) { list ->
            onBillListChanged(list)
        }
        viewModel.deleteResult.observe(this) { success ->
            handleDeleteResult(success)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so the list is fresh after returning from
        // another screen.
        viewModel.selectBillBySource()
        trackPageView()
    }

    /**
     * 上报页面埋点
     */
    private fun trackPageView() {
        // user_type is read from AppPreferences at the moment of each call, so a VIP change shows
        // up on the next resume.
        Analytics.trackEvent(
            this, "ac_active_bill_translate_page", mapOf(
                "action" to "view",
                "target" to "页面",
                "user_type" to if (AppPreferences.user.isVip()) "vip" else "normal"
            )
        )
    }

    private fun onBillListChanged(list: List<BillData>?) {
        // groupBills turns the flat (possibly null) list into grouped rows before diffing. When
        // setDiffCallback returns true, the empty-state callback with its message is installed and
        // the whole list is redrawn.
        if (this.adapter.setDiffCallback(BillDataDiffCallback(groupBills(list).list))) {

            this.adapter.setEmptyCallbackWithData(
                NormalEmptyCallback::class.java, getString(R.string.string_not_include_empty)
            )
            this.adapter.notifyDataSetChanged()
        }
    }

    private fun handleDeleteResult(success: Boolean?) {
        // A null result counts as failure, so both false and null show the toast.
        if (success == true) {
            viewModel.selectBillBySource()
        } else {
            ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes the call a silent no-op instead of throwing.
            if (context == null) {
                return
            }
            val intent = Intent(context, BillIdentifiedActivity::class.java)
            context.startActivity(intent)
        }
    }
}

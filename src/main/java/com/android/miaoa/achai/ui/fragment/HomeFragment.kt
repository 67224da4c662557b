package com.android.miaoa.achai.ui.fragment

import app.util.AppPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.empty.HomeEmptyCallback
import app.util.DateUtil
import app.util.TimeSync
import com.android.miaoa.achai.adapter.HomeTicketAdapter
import com.android.miaoa.achai.databinding.FooterHomeTicketBinding
import com.android.miaoa.achai.databinding.FragmentHomeBinding
import com.android.miaoa.achai.decoration.HomeTicketDecoration
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.entity.event.PushCateExtend
import com.android.miaoa.achai.entity.event.SwitchAccount
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.widget.ScrollRecyclerView
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.viewmodel.fragment.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页：今天的小票
 *
 * Shows today's expenses of the current book as a receipt that prints out of the ticket machine,
 * with today's total at its foot. Pull to refresh (and the first show) fetches the bills from the
 * server and syncs local changes back; bills saved elsewhere arrive through EventBus.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    private val viewModel: HomeViewModel by viewModels()

    private val ticketAdapter = HomeTicketAdapter()
    private val ticketDecoration = HomeTicketDecoration()
    private var footerBinding: FooterHomeTicketBinding? = null

    /**
     * The receipt prints once per fragment; later totals only replace the rows.
     */
    private var printed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // greenrobot EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvDate.text = DateUtil.formatDate(TimeSync.currentTime(), "yyyy.MM.dd")
        binding.tvBook.text = AppPreferences.defaultBook.name

        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.addItemDecoration(ticketDecoration)
        binding.rv.adapter = ticketAdapter
        // The footer is inflated against the list for its layout params, and added by the
        // adapter.
        footerBinding = FooterHomeTicketBinding.inflate(layoutInflater, binding.rv, false).also {
            ticketAdapter.addFooterView(it.root)
        }
        ticketAdapter.setUseEmpty(true)
        ticketAdapter.setEmptyCallbackWithClick(HomeEmptyCallback::class.java, ::onAddBillClick)

        // When the receipt has printed, the bottom space goes back to fitting its rows.
        binding.rv.setOnRecyclerViewScrollListener(object : ScrollRecyclerView.OnScrollEndListener {
            override fun onScrollEnd() {
                ticketDecoration.setTicketMode(0)
                binding.rv.invalidateItemDecorations()
            }
        })

        binding.srl.setOnRefreshListener {
            viewModel.getBills()
        }
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        viewModel.getTotalLiveData().observe(viewLifecycleOwner) { result ->
            bindTotalResult(result)
        }
        viewModel.getLoadingLiveData().observe(viewLifecycleOwner) { loading ->
            binding.srl.isRefreshing = loading
        }
        viewModel.getBillsLoadedLiveData().observe(viewLifecycleOwner) {
            binding.srl.isRefreshing = false
        }
        // Today's bills show from the local database at once; the server fetch follows.
        viewModel.getTodayBills()
        binding.srl.isRefreshing = true
        viewModel.getBills()
    }

    override fun onResume() {
        super.onResume()
        // A bill recorded on another screen changes today's receipt.
        if (!isViewDestroyed) {
            binding.tvBook.text = AppPreferences.defaultBook.name
            viewModel.getTodayBills()
        }
    }

    override fun onDestroyView() {
        binding.rv.adapter = null
        footerBinding?.let { ticketAdapter.removeFooterView(it.root) }
        footerBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun onAddBillClick(view: View) {
        BillEditActivity.start(context, source = 3)
    }

    private fun bindTotalResult(result: TotalResult) {
        footerBinding?.tvExpend?.text = result.expend.formatMoney()
        ticketAdapter.setNewData(result.expendList)
        ticketAdapter.notifyDataSetChanged()
        // The first receipt with rows prints: the list starts scrolled past its end, with extra
        // space below the last row, and scrolls back so the receipt comes out from the top.
        if (!printed && result.expendList.isNotEmpty()) {
            printed = true
            ticketDecoration.setTicketMode(1)
            binding.rv.post {
                if (isViewDestroyed) return@post
                binding.rv.scrollToPosition(ticketAdapter.itemCount - 1)
                binding.rv.scrollToLastItem()
            }
        }
    }

    /**
     * 记账、自动记账、改账或删账后：上传本地账单的改动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushBill(event: PushBill) {
        viewModel.synchroBill()
        if (!isViewDestroyed) viewModel.getTodayBills()
    }

    /**
     * 分类或标签管理后：上传分类扩展
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushCateExtend(event: PushCateExtend) {
        viewModel.synchroCateExtend()
    }

    /**
     * 切换账号后：拉取新账号近一年的账单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchAccount(event: SwitchAccount) {
        if (isViewDestroyed) return
        binding.tvBook.text = AppPreferences.defaultBook.name
        binding.srl.isRefreshing = true
        viewModel.getBills(1)
    }
}

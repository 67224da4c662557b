/*
 * Shows one day's receipt. initView reads the TIME and ID arguments and splits TIME into year,
 * month and day, falling back to today's values. onAfterViewCreated observes the view model's
 * total data and asks it to load bills for that ID and date, so the fields must already be parsed.
 * Each result sets the footer, the total expense and up to four expense rows. The "more" row opens
 * a dialog with the whole result.
 */
package com.android.miaoa.achai.ui.fragment

import app.util.Analytics
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TicketAdapter
import com.android.miaoa.achai.databinding.FragmentTicketBinding
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.ui.dialog.TicketDialog
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.fragment.TicketViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketFragment : Hilt_TicketFragment<FragmentTicketBinding>() {

    private var ticketId: Long = 0L

    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    private val viewModel: TicketViewModel by viewModels()

    private val adapter = TicketAdapter()
    private var pendingViewTrack = true

    override fun initView(savedInstanceState: Bundle?) {
        // 接收参数（TIME和ID）
        val time = arguments?.getString("TIME")

        // A missing ID argument or missing arguments give 0.
        ticketId = arguments?.getLong("ID", 0L) ?: 0L
        // 提取年月日，解析失败时取当前日期
        year = runCatching { time?.substring(0, 4)?.toInt() }.getOrNull()
            ?: DateUtil.getYear()
        // Each part is parsed on its own, so a four-character TIME keeps its year while
        // substring(4, 6) throws and month and day fall back to today; a null TIME makes all three
        // fall back.
        month = runCatching { time?.substring(4, 6)?.toInt() }.getOrNull()
            ?: DateUtil.getCurrentMonth()
        day = runCatching { time?.substring(6, 8)?.toInt() }.getOrNull()
            ?: DateUtil.getCurrentDayOfMonth()


        // This text is shown, handed to the dialog on click and returned by getTicketTimeText.
        val time1 = String.format(
            getString(R.string.string_ticket_time),
            year,
            month,
            day // 动态替换数值
        )
        // 显示日期
        binding.tvTime.text = time1

        // 设置点击监听（查看更多）
        binding.llMore.setOnClickListener {
            onViewMoreClick(time1, it)
        }

        // 初始化列表
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.adapter = adapter
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        // 绑定数据观察
        viewModel.getTotalData().observe(viewLifecycleOwner) { result ->
            bindTotalResult(result)
        }

        // 加载数据（根据ID和时间查询）
        viewModel.loadBills(ticketId, year, month, day)
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the fragment-held adapter from keeping a reference to the
        // destroyed RecyclerView.
        binding.rv.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is never reset, so the view event fires only on the first resume of this
        // fragment instance.
        if (pendingViewTrack) {
            Analytics.trackEvent(activity, "ac_billbox_page", mapOf(
                "action" to "view",
                "target" to "小票"
            ))
            pendingViewTrack = false
        }
    }

    private fun onViewMoreClick(dateStr: String, view: View) {
        Analytics.trackEvent(activity, "ac_billbox_page", mapOf(
            "action" to "click",
            "target" to "查看更多"
        ))
        // The click is tracked even when no result has arrived yet, but then no dialog opens.
        val total = viewModel.getTotalData().value ?: return

        TicketDialog.newInstance(
            total,
            dateStr      // 时间参数
        ).showDialog(childFragmentManager)
    }

    // 取前 4 条（不足 4 全显示）
    private fun <T> List<T>.takeFirstFour(): List<T> {
        return when {
            // Both short-list branches return the same list object unchanged.
            this.isEmpty() -> this // 空列表返回空
            this.size <= 4 -> this // 不足4条全显示
            else -> this.take(4)   // 取前4条
        }
    }

    // 绑定数据到UI
    private fun bindTotalResult(result: TotalResult) {
        val expendList = result.expendList

        val income = result.income

        // 只有收入、没有支出时隐藏底部
        if (expendList.isEmpty() && income > 0) {
            binding.rlFooter.visibility = View.GONE
        }else{
            binding.rlFooter.visibility = View.VISIBLE
        }
        // 显示总支出
        binding.tvExpend.text = MoneyFormatter.formatAmountPlain(result.expend)


        // 列表处理：超过4条时显示“查看更多”
        val listTem = expendList
        // With five expenses the divider turns INVISIBLE and "more" shows; with four or fewer
        // "more" is INVISIBLE, keeping its space.
        if (listTem.size > 4){
            binding.lineThird.visibility = View.INVISIBLE
            binding.llMore.isVisible = true
        }else{
            binding.lineThird.isVisible = true
            binding.llMore.visibility = View.INVISIBLE
        }

        val firstFour = listTem.takeFirstFour() // 取前4条

        // 刷新列表
        adapter.replaceData(firstFour)
        // A full refresh follows the replaced data.
        adapter.notifyDataSetChanged()
    }

    fun getTicketTimeText(): String = binding.tvTime.text?.toString().orEmpty()

    /**
     * This is null until the first load emits.
     */
    fun getTotalResult(): TotalResult? = viewModel.getTotalData().value
}

/*
 * Shows one ranking tag's bills and spending or income trend for a chosen month or a whole year,
 * filtered by a set of book members. A caller launches it through start, which packs the extras;
 * initView2 reads them back, wires clicks and the list, and closes the screen if the tag is
 * missing. initData subscribes to the view model's members, trend and deleteResult streams, and
 * the first load is requested in onResume. Every later change (new date, new members, a successful
 * delete) calls getData again with the same argument set. year, month and selectedUserIds are
 * shared state: a month of zero or less means whole-year mode, which changes the label, the
 * decoration offset, the chart index and the empty-hint wording.
 */
package com.android.miaoa.achai.ui.activity.statistics

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityTagDetailBinding
import com.android.miaoa.achai.databinding.HeaderTagDetailBinding
import com.android.miaoa.achai.decoration.CateDetailDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.statistics.CateTrend
import com.android.miaoa.achai.entity.statistics.RankingTag
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.statistics.TagDetailViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.BillEmptyCallback
import listener.DatePickListener
import app.util.getFormattedHtmlString
import app.util.getHtmlString
import app.util.AvatarTarget
import app.util.DateUtil

/**
 * 标签详情页
 */
@AndroidEntryPoint
class TagDetailActivity : Hilt_TagDetailActivity<ActivityTagDetailBinding>() {

    /**
     * Holds the members, trend and deleteResult streams and performs the loads and deletes.
     */
    private val viewModel: TagDetailViewModel by viewModels()
    private val billAdapter = BillAdapter()
    /**
     * These defaults are kept only when the launching intent lacks the matching extra.
     */
    private var bookId: Long = AppPreferences.currentBookId
    private var year: Int = DateUtil.getYear()
    private var month: Int = DateUtil.getCurrentMonth()
    /**
     * Replaced by the member dialog's result and cleared and refilled by bindMembers, then passed
     * to every getData call.
     */
    private var selectedUserIds = ArrayList<Long>()
    /**
     * Assigned in initView2; its type and tagId are part of every getData call.
     */
    private lateinit var mTagRanking: RankingTag
    /**
     * The offset is 1 in whole-year mode and 0 in month mode.
     */
    private val cateDetailDecoration = CateDetailDecoration()

    /**
     * Inflated in initView2 and added as the adapter's header; bindTrend writes the money text,
     * trend title and chart into it.
     */
    private lateinit var bindingHeader: HeaderTagDetailBinding

    companion object {
        /**
         * A null context does nothing; the extra keys must match the ones initView2 reads.
         */
        fun start(
            context: Context?, bookId: Long, year: Int, month: Int, tag: RankingTag, userIds: LongArray
        ) {
            if (context == null) return
            val intent = Intent(context, TagDetailActivity::class.java)
            intent.putExtra("BOOK_ID", bookId)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            intent.putExtra("ENTITY", tag)
            // Sent as a long array and copied back into selectedUserIds on arrival.
            intent.putExtra("LIST", userIds)
            context.startActivity(intent)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Without the tag there is nothing to query, so the activity finishes before any setup.
        val rankingTag = intent.getParcelableExtra<RankingTag>("ENTITY")
        if (rankingTag == null) {
            finish()
            return
        }
        this.mTagRanking = rankingTag
        // Each read falls back to the field's current value when the extra is absent.
        bookId = intent.getLongExtra("BOOK_ID", bookId)
        year = intent.getIntExtra("YEAR", year)
        month = intent.getIntExtra("MONTH", month)
        // For example, a month of 0 selects offset 1 (year mode) and a month of 3 selects offset
        // 0.
        if (month <= 0) {
            cateDetailDecoration.setOffsetValue(1)
        } else {
            cateDetailDecoration.setOffsetValue(0)
        }
        val list = intent.getLongArrayExtra("LIST")
        // A missing array leaves the selection empty.
        list?.forEach {
            selectedUserIds.add(it)
        }
        // 绑定事件
        binding.backButton.setOnClickListener(::onBackClick)
        binding.timeText.setOnClickListener(::onDateClick)
        // The label is set from the intent values before the first load.
        updateDateLabel()
        // 顶部成员
        binding.userAvatarLayout.setOnClickListener(::onMemberClick)
        // 仅自己的账单可删除
        billAdapter.setUseEmpty(true).setConvertListener(object : ItemBinder<BillData>() {
            // Only bills with isMine get a delete action; for the rest the binder returns without
            // wiring tv_delete.
            override fun onBindItem(holder: ViewHolder, entity: BillData, position: Int) {
                val isMine = entity.isMine
                if (!isMine) return
                holder.setOnClickListener(R.id.tv_delete) { view ->
                    DeleteConfirmDialog()
                        .setTitle(getString(R.string.delete_bill))
                        .setMessage(getHtmlString(this@TagDetailActivity, R.string.delete_bill_hint))
                        .setCountdownEnabled(false)
                        .setCancelText(getString(R.string.think_again))
                        .setConfirmText(getString(R.string.delete))
                        .setConfirmListener(object : ResultCallback<Any?> {

                            override fun onResult(result: Any?) {
                                // The outcome comes back through deleteResult and is handled by
                                // onDeleteResult.
                                viewModel.deleteBill(entity)
                            }
                        })
                        .showDialog(supportFragmentManager)
                }
            }
        })
        // The swipe touch listener lets rows slide open to expose the delete button.
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            addItemDecoration(cateDetailDecoration)
            adapter = billAdapter
        }
        // Inflated against the RecyclerView without attaching, so it gets list layout params and
        // the adapter adds it as a header.
        bindingHeader = HeaderTagDetailBinding.inflate(layoutInflater, binding.recyclerView, false)
        billAdapter.putHeaderView(bindingHeader.root)
        bindingHeader.tagText.text = rankingTag.name

        Analytics.trackEvent(
            context = this, eventId = "ac_statistics_label_page", mapOf("action" to "view", "target" to "页面")
        )
    }

    override fun initData() {
        // Observers are registered here, while the data itself is first requested in onResume.
        viewModel.members.observe(this) { list ->
            bindMembers(list)
        }
        viewModel.trend.observe(this) { trend ->
            bindTrend(trend)
        }
        viewModel.deleteResult.observe(this) { success ->
            onDeleteResult(success)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means returning from another screen, such as the bill editor,
        // refreshes the list.
        viewModel.getData(bookId, mTagRanking.type, mTagRanking.tagId, year, month, selectedUserIds)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDateClick(view: View) {
        CalendarYearMonthDialog.newInstanceForMonth(year, month, object : DatePickListener {

            // Applies the same offset rule as initView2, then stores the picked values before the
            // label update and reload read them.
            override fun onDatePicked(year: Int, month: Int) {
                if (month <= 0) {
                    cateDetailDecoration.setOffsetValue(1)
                } else {
                    cateDetailDecoration.setOffsetValue(0)
                }
                this@TagDetailActivity.year = year
                this@TagDetailActivity.month = month
                updateDateLabel()
                viewModel.getData(bookId, mTagRanking.type, mTagRanking.tagId, year, month, selectedUserIds)
            }
        }).showDialog(supportFragmentManager)
    }

    private fun onMemberClick(view: View) {
        // Opens with the current selection so the dialog can show which members are chosen.
        BookMemberDialog.newInstance(bookId, selectedUserIds, 6)
            .setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {

                override fun onResult(result: ArrayList<Long>?) {
                    // A null or empty choice is ignored, so the previous filter stays in place.
                    if (result == null || result.isEmpty()) return
                    selectedUserIds = result
                    viewModel.getData(
                        bookId, mTagRanking.type, mTagRanking.tagId, year, month, selectedUserIds
                    )
                }
            }).showDialog(supportFragmentManager)
    }

    /**
     * A successful delete reloads the current view; a failed one only shows a toast.
     */
    private fun onDeleteResult(value: Boolean) {
        if (value) {
            viewModel.getData(bookId, mTagRanking.type, mTagRanking.tagId, year, month, selectedUserIds)
        } else {
            ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
        }
    }

    private fun updateDateLabel() {
        if (month <= 0) {
            binding.timeText.text = year.toString()
        } else {
            // The month is zero-padded, so month 3 appears as the year followed by ".03".
            binding.timeText.text = String.format("%d.%02d", year, month)
        }
    }

    private fun bindMembers(members: List<Member>) {
        // All five slots and their divider lines are hidden first, so a shorter member list leaves
        // no stale avatars; this method never shows the lines again.
        binding.firstAvatar.visibility = View.GONE
        binding.firstLineView.visibility = View.GONE
        binding.secondAvatar.visibility = View.GONE
        binding.secondLineView.visibility = View.GONE
        binding.thirdAvatar.visibility = View.GONE
        binding.thirdLineView.visibility = View.GONE
        binding.fourthAvatar.visibility = View.GONE
        binding.fourthLineView.visibility = View.GONE
        binding.fifthAvatar.visibility = View.GONE
        binding.fifthLineView.visibility = View.GONE
        // The selection is replaced by the ids of the members that came back, so the next getData
        // uses exactly these members.
        selectedUserIds.clear()
        for ((i, member) in members.withIndex()) {
            selectedUserIds.add(member.id)
            // Only indices 0 to 4 get an avatar; any later members only add their id to the
            // selection.
            when (i) {
                0 -> {
                    binding.firstAvatar.visibility = View.VISIBLE
                    binding.firstAvatar.loadUrl(
                        member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.firstAvatar)
                    )
                }

                1 -> {
                    binding.secondAvatar.visibility = View.VISIBLE
                    binding.secondAvatar.loadUrl(
                        member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.secondAvatar)
                    )
                }

                2 -> {
                    binding.thirdAvatar.visibility = View.VISIBLE
                    binding.thirdAvatar.loadUrl(
                        member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.thirdAvatar)
                    )
                }

                3 -> {
                    binding.fourthAvatar.visibility = View.VISIBLE
                    binding.fourthAvatar.loadUrl(
                        member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.fourthAvatar)
                    )
                }

                4 -> {
                    binding.fifthAvatar.visibility = View.VISIBLE
                    binding.fifthAvatar.loadUrl(
                        member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.fifthAvatar)
                    )
                }
            }
        }
    }

    private fun bindTrend(stat: CateTrend?) {
        // "年" (year) or "月" (month) is inserted into the empty hint and the header money text.
        val dateTip = if (month <= 0) "年" else "月"
        // A null trend clears the list and shows an empty view whose hint names the period and the
        // tag, with an action for adding a bill.
        if (stat == null) {
            billAdapter.setNewData(null)
            val hint = getString(R.string.tag_bill_empty_hint)
            val hintValue = String.format(hint, dateTip, mTagRanking.name)
            billAdapter.setEmptyCallbackWithListener(
                BillEmptyCallback::class.java, hintValue, ::onAddBillClick
            )
            billAdapter.notifyDataSetChanged()
        } else {
            val itemType = mTagRanking.type
            var typeValue = ""
            // Type 1 uses the expense label and type 2 the income label; any other type leaves the
            // label empty.
            if (itemType == 1) {
                typeValue = getString(R.string.expend)
            } else if (itemType == 2) {
                typeValue = getString(R.string.income)
            }
            val money = formatMoney(stat.money)
            bindingHeader.moneyText.text =
                getFormattedHtmlString(this, R.string.cate_detail_title_hint, dateTip, typeValue, money)
            val strTrend = getString(R.string.string_trend)
            bindingHeader.trendTitle.text = String.format(strTrend, typeValue)
            // The chart receives index 1 in year mode and 0 in month mode, and the type shifted
            // down by one, so type 2 becomes 1.
            val index = if (month <= 0) 1 else 0
            bindingHeader.lineChart.setData(stat.list, itemType - 1, index)
            // The diff callback is built from stat.bills, so the list is updated from the loaded
            // bills.
            billAdapter.setDiffCallback(BillDataDiffCallback(stat.bills))
        }
    }

    private fun onAddBillClick(view: View) {
        // Once the user comes back, onResume reloads the data.
        BillEditActivity.start(this, source = 5)
    }
}

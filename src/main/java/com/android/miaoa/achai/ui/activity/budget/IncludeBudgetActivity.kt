/*
 * Shows the bills for one year, month and book, with a header showing a formatted total and a
 * count, a row of up to five member avatars and swipe-to-delete on rows. initView2 reads year,
 * month and bookId from the intent, and initData observes three LiveData streams from
 * CateBudgetViewModel. onResume, a member selection and a successful delete each call
 * loadIncludeBill with the current memberIds. memberIds is shared state: onMembersChanged rewrites
 * it, the member dialog replaces it, and every reload reads it.
 */
package com.android.miaoa.achai.ui.activity.budget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import app.util.AvatarTarget
import app.util.dpToPx
import app.util.getHtmlString
import app.util.ToastUtil
import app.util.Analytics
import app.ui.callback.ResultCallback
import app.ui.empty.NormalEmptyCallback
import recyclerview.callback.ItemBinder

import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityIncludeBudgetDetailBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.budget.BudgetBillEntity
import com.android.miaoa.achai.entity.user.MemberInfo
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * 不计入预算的账单列表Activity
 */
@AndroidEntryPoint
class IncludeBudgetActivity : Hilt_IncludeBudgetActivity<ActivityIncludeBudgetDetailBinding>() {

    /**
     * initView2 reads year, month and bookId from the intent; a zero in any of them finishes the
     * activity before any views are wired.
     */
    private var year = 0
    private var month = 0
    private var bookId = 0L
    val viewModel by viewModels<CateBudgetViewModel>()
    /**
     * Member filter passed to every loadIncludeBill call; it starts empty and is filled by
     * onMembersChanged or replaced by the member dialog.
     */
    private var memberIds = arrayListOf<Long>()
    private val billAdapter: BillAdapter = BillAdapter(3)

    companion object {
        /**
         * 跳转到不计入预算的账单列表Activity
         *
         * @param context 上下文
         * @param year 年份
         * @param month 月份
         * @param bookId 账本ID
         */
        fun start(context: Context?, year: Int, month: Int, bookId: Long = 0L) {
            // A null context makes this a no-op; the extra keys must match the ones read in
            // initView2.
            context?.let {
                val intent = Intent(it, IncludeBudgetActivity::class.java)
                intent.putExtra("YEAR", year)
                intent.putExtra("MONTH", month)
                intent.putExtra("BOOK_ID", bookId)
                it.startActivity(intent)
            }
        }
    }

    /**
     * 跟踪页面事件
     *
     * @param action 页面动作
     * @param target 页面目标
     */
    private fun trackPageEvent(action: String, target: String) {
        // Every page event uses the same event name; the action and target distinguish them, e.g.
        // ("click", "成员") from onMemberClick.
        Analytics.trackEvent(this, "ac_budget_count_page", mapOf("action" to action, "target" to target))
    }

    /**
     * 点击返回按钮
     *
     * @param view UI组件
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 点击成员头像
     *
     * @param view UI组件
     */
    private fun onMemberClick(view: View) {
        // The dialog opens with the current memberIds; 5 is passed through as given.
        BookMemberDialog.newInstance(
            bookId, memberIds, 5
        ).setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
            override fun onResult(data: ArrayList<Long>?) {
                // A null or empty selection leaves memberIds and the list unchanged, so this path
                // never reloads with zero members.
                if (!data.isNullOrEmpty()) {
                    memberIds = data
                    viewModel.loadIncludeBill(year, month, bookId, memberIds)
                }
            }
        }).showDialog(this.supportFragmentManager)
        trackPageEvent("click", "成员")
    }

    override fun initView2(savedInstanceState: Bundle?) {
        year = intent.getIntExtra("YEAR", 0)
        month = intent.getIntExtra("MONTH", 0)
        bookId = intent.getLongExtra("BOOK_ID", 0L)
        // A missing extra reads as 0, so a launch without all three extras closes at once; the
        // return skips listener and adapter setup.
        if (year == 0 || month == 0 || bookId == 0L) {
            finish()
            return
        }
        binding.ivBack.setOnClickListener { this.onBackClick(it) }
        binding.rlUserAvatar.setOnClickListener { this.onMemberClick(it) }

        // 设置账单列表UI
        val animator = binding.rlvCateBudgetBill.itemAnimator as DefaultItemAnimator
        // Disabling change animations stops rows from cross-fading when a diff update rebinds
        // changed items.
        animator.supportsChangeAnimations = false
        binding.rlvCateBudgetBill.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                BillDecoration(context).setExtraLeftRightSpacingDp(
                    6f, 5f
                )
            )
            // Handles touches for SwipeItemLayout rows, whose R.id.tv_delete view gets its click
            // handler below.
            addOnItemTouchListener(
                SwipeItemLayout.OnSwipeItemTouchListener(context)
            )
            adapter = billAdapter
        }
        // setUseEmpty(true) lets the adapter show the empty view that onBudgetChanged configures.
        billAdapter.setConvertListener(
            object : ItemBinder<BillData>() {
                override fun onBindItem(
                    holder: ViewHolder,
                    data: BillData,
                    position: Int
                ) {

                    /* 设置点击删除事件 */
                    if (data.clientId.isNotEmpty() && data.isMine) {
                        holder.setOnClickListener(R.id.tv_delete) {
                            val dialog = DeleteConfirmDialog()
                            dialog.setTitle(getString(R.string.delete_bill))
                                .setMessage(getHtmlString(this@IncludeBudgetActivity, R.string.delete_bill_hint))
                                .setCountdownEnabled(false)
                                .setCancelText(getString(R.string.think_again))
                                .setConfirmText(getString(R.string.delete))
                                .setConfirmListener(object : ResultCallback<Any?> {
                                    override fun onResult(result: Any?) {
                                        // The result of the delete arrives later through
                                        // getBillDeleted and onDeleteResult, not here.
                                        viewModel.deleteBill(data)
                                    }
                                })
                                .showDialog(supportFragmentManager)
                        }
                    }
                }
            }
        ).setUseEmpty(true)

        trackPageEvent("view", "页面")
    }

    override fun initData() {
        // These observers are tied to this activity's lifecycle, so updates arrive only while it
        // is at least started.
        viewModel.getMemberList().observe(
            this
        ) {
            this.onMembersChanged(it)
        }
        viewModel.getBudgetBill().observe(this) {
            this.onBudgetChanged(it)
        }
        viewModel.getBillDeleted().observe(this) {
            this.onDeleteResult(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after the user returns from another screen,
        // using whatever memberIds currently holds.
        viewModel.loadIncludeBill(year, month, bookId, memberIds)
    }

    /**
     * 成员变化后刷新UI
     *
     * @param list 成员列表
     */
    private fun onMembersChanged(list: List<MemberInfo>) {
        // With zero or one member, the avatar row is hidden and memberIds holds every listed id
        // regardless of isChoose; e.g. a single-member book gives memberIds = [that member's id].
        if (list.size <= 1) {
            binding.rlAvatar.visibility = View.GONE
            (binding.tvHeader.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
            // Assigning layoutParams back makes the view request a layout, so the changed margin
            // takes effect.
            binding.tvHeader.layoutParams = binding.tvHeader.layoutParams
            memberIds.clear()
            list.forEach {
                memberIds.add(it.id)
            }
            return
        }
        binding.rlAvatar.visibility = View.VISIBLE
        (binding.tvHeader.layoutParams as RelativeLayout.LayoutParams).topMargin =
            dpToPx(-8f)
        // All five avatar slots are hidden first, so a smaller selection leaves no avatars from an
        // earlier update.
        binding.rivFirst.visibility = View.GONE
        binding.lineFirst.visibility = View.GONE
        binding.rivSecond.visibility = View.GONE
        binding.lineSecond.visibility = View.GONE
        binding.rivThird.visibility = View.GONE
        binding.lineThird.visibility = View.GONE
        binding.rivFourth.visibility = View.GONE
        binding.lineFourth.visibility = View.GONE
        binding.rivFifth.visibility = View.GONE
        binding.lineFifth.visibility = View.GONE

        val members = list.filterTo(arrayListOf()) {
            it.isChoose
        }
        // If every member is chosen, the full count is shown; otherwise the filter text is used
        // with the chosen count, e.g. 2 chosen out of 4 shows the filter string with 2.
        binding.tvMemberNum.text = if (members.size == list.size)
            String.format(getString(R.string.string_cate_budget_member), list.size)
        else
            String.format(getString(R.string.string_cate_budget_filter_member), members.size)
        memberIds.clear()


        // Every chosen member's id goes into memberIds, but only indices 0 to 4 get an avatar, so
        // a sixth chosen member filters the list without being shown.
        members.forEachIndexed { index, memberInfo ->
            memberIds.add(memberInfo.id)
            when (index) {
                0 -> {
                    binding.rivFirst.visibility = View.VISIBLE
                    binding.rivFirst.loadUrl(
                        memberInfo.avatar,
                        R.mipmap.ic_avatar_default,
                        R.mipmap.ic_avatar_default,
                        false,
                        target = AvatarTarget(binding.rivFirst)
                    )
                }
                1 -> {
                    binding.rivSecond.visibility = View.VISIBLE
                    binding.rivSecond.loadUrl(
                        memberInfo.avatar,
                        R.mipmap.ic_avatar_default,
                        R.mipmap.ic_avatar_default,
                        false,
                        target = AvatarTarget(binding.rivSecond)
                    )
                }
                2 -> {
                    binding.rivThird.visibility = View.VISIBLE
                    binding.rivThird.loadUrl(
                        memberInfo.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false,
                        target = AvatarTarget(binding.rivThird)
                    )
                }
                3 -> {
                    binding.rivFourth.visibility = View.VISIBLE
                    binding.rivFourth.loadUrl(
                        memberInfo.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false,
                        target = AvatarTarget(binding.rivFourth)
                    )

                }
                4 -> {
                    binding.rivFifth.visibility = View.VISIBLE
                    binding.rivFifth.loadUrl(
                        memberInfo.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false,
                        target = AvatarTarget(binding.rivFifth)
                    )
                }
            }
        }
    }

    /**
     * 不计入预算数据更新刷新UI
     *
     * @param data 不计入预算账单
     */
    private fun onBudgetChanged(data: BudgetBillEntity) {
        // The title is formatted with the month only; the year is not shown.
        binding.tvTitle.text = String.format(
            getString(R.string.string_include_month_title), month
        )
        binding.tvHeader.text = String.format(
            getString(R.string.string_not_include_header),
            data.includeBudget.formatMoney(),
            data.count
        )
        // Only when setDiffCallback returns true does this set the empty-view text and rebind the
        // whole list with notifyDataSetChanged; on false, neither happens here.
        if (billAdapter.setDiffCallback(BillDataDiffCallback(data.billList))) {
            billAdapter.setEmptyCallbackWithData(
                NormalEmptyCallback::class.java,
                getString(R.string.string_not_include_empty)
            )
            billAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 删除不计入预算账单后刷新UI
     *
     * @param isDeleted 删除结果
     */
    private fun onDeleteResult(isDeleted: Boolean) {
        // A successful delete reloads with the same filter instead of removing the row locally; a
        // failure only shows a toast.
        if (isDeleted) {
            viewModel.loadIncludeBill(year, month, bookId, memberIds)
        } else {
            ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
        }
    }
}

/*
 * Shows the bills of one book for a given year and month that are not counted toward the budget,
 * either for the whole month (memberCateId 0) or for a single category, and optionally narrowed to
 * a set of members. start packs the launch parameters into intent extras, and initView2 reads them
 * back, leaving the screen when year, month or book id is zero. CateBudgetViewModel owns the data:
 * onResume, the member picker and each successful delete call loadNotIncludeCateBill with the
 * current memberIdList. The LiveData observed in initData then fill in the title, header, avatar
 * row and bill list. memberIdList is shared state: the member dialog replaces it, and the
 * member-list observer rebuilds it from the members it reports.
 */
package com.android.miaoa.achai.ui.activity.budget

import com.android.miaoa.achai.utils.formatMoney
import app.util.Analytics
import app.util.JsonUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityNotIncludeBudgetDetailBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel
import com.google.gson.reflect.TypeToken
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.NormalEmptyCallback
import recyclerview.callback.ItemBinder
import app.util.dpToPx
import app.util.getHtmlString
import app.util.ToastUtil
import app.util.AvatarTarget

@AndroidEntryPoint
class NotIncludeCateBudgetActivity : Hilt_NotIncludeCateBudgetActivity<ActivityNotIncludeBudgetDetailBinding>() {
    /**
     * Sends one analytics event for this page with the action and target keys. It is sent as
     * ("view", "页面") once per initView2 call and as ("click", "成员") on each tap of the avatar row.
     */
    private fun logEvent(widgetName: String, clickPosition: String){
        Analytics.trackEvent(this,"ac_budget_no_count_page", mapOf("action" to widgetName,"target" to clickPosition))
    }

    companion object {

        /**
         * Does nothing when context is null. The extra keys written here must match the keys read
         * in initView2. Leaving bookId at its default of 0 makes the activity finish as soon as it
         * initialises.
         */
        fun start(
            context: Context?,
            year: Int,
            month: Int,
            bookId: Long = 0L,
            memberCateId: Long = 0L,
            status: Boolean = false,// 如果是true就隐藏成员
            memberIdList: ArrayList<Long> = arrayListOf()
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, NotIncludeCateBudgetActivity::class.java).apply {
                putExtra("YEAR", year)
                putExtra("MONTH", month)
                putExtra("BOOK_ID", bookId)
                putExtra("MEMBER_CATE_ID", memberCateId)
                putExtra("STATUS", status)
                // The id list travels as JSON text and is parsed back in initView2 with a
                // TypeToken of ArrayList<Long>.
                putExtra("LIST", JsonUtils.toJson(memberIdList))
            }
            context.startActivity(intent)
        }
    }

    private var year = 0
    private var month = 0
    private var memberCateId = 0L
    private var bookId = 0L
    /**
     * When true, the member avatar row stays hidden whatever the member count, and the else branch
     * of the member observer runs.
     */
    private var status = false
    private val viewModel: CateBudgetViewModel by viewModels()
    /**
     * Member filter passed to every loadNotIncludeCateBill call. The member dialog replaces it,
     * and the member-list observer clears and refills it.
     */
    private var memberIdList: ArrayList<Long> = arrayListOf()
    private val billAdapter = BillAdapter(3)

    override fun initView2(savedInstanceState: Bundle?) {
        year = intent.getIntExtra("YEAR", 0)
        month = intent.getIntExtra("MONTH", 0)
        memberCateId = intent.getLongExtra("MEMBER_CATE_ID", 0L)
        bookId = intent.getLongExtra("BOOK_ID", 0L)
        status = intent.getBooleanExtra("STATUS", false)
        intent.getStringExtra("LIST").let {
            // If parsing yields null, the ?: fallback gives an empty list, so memberIdList is
            // never null.
            memberIdList = JsonUtils.fromJsonWithType(it, object : TypeToken<ArrayList<Long>>() {}.type) ?: arrayListOf()
        }
        // A zero in any of these is what a missing extra gives. In that case the activity finishes
        // before any listener or list setup is done.
        if (year == 0 || month == 0 || bookId == 0L) {
            finish()
            return
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rlUserAvatar.setOnClickListener {
            // The dialog opens with the current memberIdList so that the existing filter is
            // preselected.
            BookMemberDialog.newInstance(bookId, memberIdList, 5)
                .also { dialog ->
                    dialog.setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
                        override fun onResult(result: ArrayList<Long>?) {
                            // A null or empty pick is ignored and the previous filter stays. A
                            // non-empty pick replaces the filter and reloads at once.
                            if (result.isNullOrEmpty().not()) {
                                memberIdList = result!!
                                viewModel.loadNotIncludeCateBill(
                                    year,
                                    month,
                                    bookId,
                                    memberCateId,
                                    memberIdList,
                                )
                            }
                        }
                    })
                }.showDialog(supportFragmentManager)
            logEvent("click","成员")
        }
        // 设置 RecyclerView
        binding.rlvCateBudgetBill.run {
            (itemAnimator as DefaultItemAnimator).run {
                // Turns off change animations, so rows whose content changes are redrawn without
                // the default cross-fade.
                supportsChangeAnimations = false
            }
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BillDecoration(context).setExtraLeftRightSpacingDp(6f, 5f))
            // Enables swipe-to-reveal on the rows. The tv_delete button bound below is reached
            // this way.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            adapter = billAdapter
            billAdapter.setConvertListener(object : ItemBinder<BillData>() {
                override fun onBindItem(holder: ViewHolder, item: BillData, position: Int) {
                    // Only bills with a non-empty clientId that are also isMine get a delete click
                    // listener here. Other rows get no listener from this binder.
                    if (item.clientId.isNotEmpty() && item.isMine) {
                        holder.setOnClickListener(R.id.tv_delete) {
                            DeleteConfirmDialog()
                                .setTitle(getString(R.string.delete_bill))
                                .setMessage(getHtmlString(this@NotIncludeCateBudgetActivity, R.string.delete_bill_hint))
                                .setCountdownEnabled(false)
                                .setCancelText(getString(R.string.think_again))
                                .setConfirmText(getString(R.string.delete))
                                .setConfirmListener(object : ResultCallback<Any?> {
                                    override fun onResult(result: Any?) {
                                        // deleteBill reports back through getBillDeleted, which
                                        // either reloads the list or shows a failure toast.
                                        viewModel.deleteBill(item)
                                    }
                                }).showDialog(supportFragmentManager)
                        }
                    }
                }
            }).setUseEmpty(true)
        }
        logEvent("view","页面")
    }

    override fun initData() {
        viewModel.getMemberList().observe(this) {
            // The avatar row is shown only when status is false and the book has more than one
            // member. With one member, or when status is true, the else branch hides it.
            if (status.not() && it.size > 1) {
                // 多个成员
                binding.rlAvatar.visibility = View.VISIBLE
                val layoutParams = binding.tvHeader.layoutParams as RelativeLayout.LayoutParams
                // Pulls the header up 8dp so it sits under the avatar row. The else branch resets
                // this margin to 0.
                layoutParams.topMargin = dpToPx(-8f)
                binding.tvHeader.layoutParams = layoutParams
                // All five avatar slots and their separator lines are hidden first, then one
                // avatar per chosen member is shown again. The separator lines stay hidden in this
                // code.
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
                val show = it.filter { item -> item.isChoose }
                // When every member is chosen, the text shows the total count. Otherwise it shows
                // the chosen count: for example, 4 members with 2 chosen uses the filter string
                // with 2.
                binding.tvMemberNum.text = if (show.size == it.size) {
                    String.format(getString(R.string.string_cate_budget_member), it.size)
                } else {
                    String.format(getString(R.string.string_cate_budget_filter_member), show.size)
                }
                // The filter is rebuilt from the members the view model marks as chosen. Every
                // chosen id is added before the when runs, but only indexes 0 to 4 get an avatar,
                // so a sixth chosen member is still filtered on without being drawn.
                memberIdList.clear()
                show.forEachIndexed { index, memberInfo ->
                    memberIdList.add(memberInfo.id)
                    when (index) {
                        0 -> {
                            binding.rivFirst.visibility = View.VISIBLE
                            binding.rivFirst.loadUrl(
                                memberInfo.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivFirst)
                            )
                        }
                        1 -> {
                            binding.rivSecond.visibility = View.VISIBLE
                            binding.rivSecond.loadUrl(
                                memberInfo.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivSecond)
                            )
                        }
                        2 -> {
                            binding.rivThird.visibility = View.VISIBLE
                            binding.rivThird.loadUrl(
                                memberInfo.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivThird)
                            )
                        }
                        3 -> {
                            binding.rivFourth.visibility = View.VISIBLE
                            binding.rivFourth.loadUrl(
                                memberInfo.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivFourth)
                            )
                        }
                        4 -> {
                            binding.rivFifth.visibility = View.VISIBLE
                            binding.rivFifth.loadUrl(
                                memberInfo.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivFifth)
                            )
                        }
                    }
                }
            } else {
                // 一个成员或隐藏成员
                binding.rlAvatar.visibility = View.GONE
                val layoutParams = binding.tvHeader.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = 0
                binding.tvHeader.layoutParams = layoutParams
                // In this branch every member id goes into the filter, whatever its isChoose flag.
                memberIdList.clear()
                it.forEach { member ->
                    memberIdList.add(member.id)
                }
            }
        }
        viewModel.getBudgetBill().observe(this) {
            // A memberCateId of 0 gives a month title built from the month number. Otherwise the
            // title uses the category name from the loaded data.
            binding.tvTitle.text =
                if (memberCateId == 0L) String.format(
                    getString(R.string.string_not_include_month_title),
                    month
                ) else String.format(
                    getString(R.string.string_not_include_cate_title),
                    it.cateName
                )
            // The header combines the formatted not-included amount with the bill count.
            binding.tvHeader.text = String.format(
                getString(R.string.string_not_include_header),
                it.notIncludeBudget.formatMoney(),
                it.count
            )
            // The empty-state view and the full notifyDataSetChanged run only when setDiffCallback
            // returns true.
            if (billAdapter.setDiffCallback(BillDataDiffCallback(it.billList))) {
                billAdapter.setEmptyCallbackWithData(
                    NormalEmptyCallback::class.java,
                    getString(R.string.string_not_include_empty)
                )
                billAdapter.notifyDataSetChanged()
            }
        }
        viewModel.getBillDeleted().observe(this) {
            // On success the list is reloaded with the same year, month, book, category and member
            // filter. On failure only a toast is shown.
            if (it) {
                viewModel.loadNotIncludeCateBill(year, month, bookId, memberCateId, memberIdList)
            } else {
                ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initView2 starts no load, so the first load comes from here. The list is also reloaded
        // each time the screen comes back to the front, using whatever memberIdList holds at that
        // moment.
        viewModel.loadNotIncludeCateBill(year, month, bookId, memberCateId, memberIdList)
    }
}

/*
 * Shows one category budget of a bill book for a given year and month: a header with the
 * category's total budget, spending, remaining or overspent amount and a progress bar, an optional
 * row of member avatars, and the list of that category's bills. initView2 reads the launch extras
 * and wires the click handlers, initData subscribes to the view model's LiveData streams and
 * requests the book, and onResume reloads the budget and the bill list whenever the screen comes
 * back to the foreground. The fields year, month, bookId and memberCateId go into every load call,
 * and memberIds, which filters the bill list, is rewritten both by the member observer and by the
 * member picker. Editing, deleting and filtering all end in another load call, and the results
 * come back through the same observers.
 */
package com.android.miaoa.achai.ui.activity.budget

import app.util.Analytics
import app.util.getHtmlString
import app.util.getFormattedHtmlString
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.callback.ResultCallback
import app.ui.empty.NormalEmptyCallback
import app.util.ToastUtil
import app.util.AvatarTarget
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityCateBudgetDetailBinding
import com.android.miaoa.achai.databinding.ItemRlvCateBudgetBillHeaderBinding
import com.android.miaoa.achai.decoration.BillDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.user.MemberInfo
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.CateBudgetEditDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.budget.CateBudgetViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.ItemBinder

@AndroidEntryPoint
class CateBudgetDetailActivity : Hilt_CateBudgetDetailActivity<ActivityCateBudgetDetailBinding>() {

    /**
     * Year and month of the budget period, read from extras; 0 means the extra was absent. They
     * are also checked with DateUtil.isCurrentMonth to decide whether editing is offered.
     */
    private var year = 0
    private var month = 0
    /**
     * Identifies the category budget and its book; 0 is treated as missing.
     */
    private var memberCateId = 0L
    private var bookId = 0L
    /**
     * When true, the member row stays hidden and memberIds holds every member's id rather than a
     * chosen subset; also forwarded to NotIncludeCateBudgetActivity.
     */
    private var status = false
    /**
     * Set by the book-manager observer and null until loadBook answers, so an edit dialog opened
     * before then gets a member count of 0.
     */
    private var bookManager: BillBookManagerEntity? = null

    /**
     * Header view shown above the bills; it is only usable after initView2 has inflated it.
     */
    private lateinit var headerBinding: ItemRlvCateBudgetBillHeaderBinding

    private val viewModel by viewModels<CateBudgetViewModel>()

    /**
     * Member ids that filter loadCateBill. It starts empty, is rebuilt by the member-list observer
     * and is replaced wholesale by a non-empty choice from the member dialog.
     */
    private var memberIds = ArrayList<Long>()

    private val billAdapter = BillAdapter(3)

    /**
     * Sends one analytics event under the page's fixed event name, with the action and the target
     * as its only two properties.
     */
    private fun logEvent(action: String,target:String) {
        Analytics.trackEvent(this, "ac_budget_category_page",
            mapOf(
                Pair("action", action),
                Pair("target", target)
            )
        )
    }

    /**
     * budget and cateTotalBudget are not validated and are used only to open the edit dialog.
     */
    override fun initView2(state: Bundle?) {
        year = intent.getIntExtra("YEAR", 0)
        month = intent.getIntExtra("MONTH", 0)
        memberCateId = intent.getLongExtra("MEMBER_CATE_ID", 0L)
        bookId = intent.getLongExtra("BOOK_ID", 0L)
        val budget = intent.getDoubleExtra("BUDGET", 0.0)
        val cateTotalBudget = intent.getDoubleExtra("CATE_TOTAL_BUDGET", 0.0)
        status = intent.getBooleanExtra("STATUS", false)
        // Any missing required extra closes the screen at once, and the return skips all listener
        // and list setup, so a caller must pass all four values as non-zero.
        if (year == 0 || month == 0 || memberCateId == 0L || bookId == 0L) {
            finish()
            return
        }

        binding.ivBack.setOnClickListener{
            finish()
        }

        // Opens the member picker with the current selection; a null or empty result is ignored,
        // so the dialog can never leave the filter empty.
        binding.rlUserAvatar.setOnClickListener {
            BookMemberDialog.FACTORY.newInstance(bookId, memberIds, 4)
                .setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
                    override fun onResult(result: ArrayList<Long>?) {
                        if (!result.isNullOrEmpty()) {
                            memberIds = result
                            // Only the bill list is reloaded, because loadCateBudget takes no
                            // member ids.
                            viewModel.loadCateBill(year, month, bookId, memberCateId, memberIds)
                        }
                    }
                }).showDialog(supportFragmentManager)
            logEvent("click", "成员")
        }

        binding.ivEdit.setOnClickListener {
            // The edit dialog opens only once the category budget has loaded; a tap before that
            // does nothing and logs no event.
            viewModel.getCateBudget().value?.let { it1 ->
                CateBudgetEditDialog.FACTORY.newInstance(
                    budget, cateTotalBudget, it1,
                    bookManager?.memberCount ?: 0
                ).setResultListener(object : ResultCallback<CateBudget?> {
                    override fun onResult(result: CateBudget?) {
                        // A null result closes the screen; any other result reloads only the
                        // budget header, not the bill list.
                        if (result == null) {
                            finish()
                        } else {
                            viewModel.loadCateBudget(
                                year, month,
                                bookId, memberCateId
                            )
                        }
                    }
                }).showDialog(supportFragmentManager)
                logEvent("click", "编辑金额")
            }

        }

        // Passes the current member filter and status on to the screen listing bills that are
        // excluded from the budget.
        binding.tvNotInclude.setOnClickListener {
            NotIncludeCateBudgetActivity.start(this, year, month, bookId, memberCateId, status, memberIds)
            logEvent("click", "不计入预算")
        }

        binding.rlvCateBudgetBill.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BillDecoration(context).setExtraLeftRightSpacingDp(6f, 5f))
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            adapter = billAdapter
        }

        // Inflated against the RecyclerView so it gets the right layout params, but not attached;
        // the adapter adds it as a header below.
        headerBinding = ItemRlvCateBudgetBillHeaderBinding.inflate(
            layoutInflater,
            binding.rlvCateBudgetBill, false
        )

        billAdapter.setConvertListener(object : ItemBinder<BillData>() {
            override fun onBindItem(holder: ViewHolder, item: BillData, position: Int) {
                // Only bills with a non-empty clientId that belong to the current user get a
                // delete handler from this binder.
                if (item.clientId.isNotEmpty() && item.isMine) {
                    holder.setOnClickListener(R.id.tv_delete) {
                         DeleteConfirmDialog()
                            .setTitle(getString(R.string.delete_bill))
                            .setMessage(getHtmlString(this@CateBudgetDetailActivity, R.string.delete_bill_hint))
                            .setCountdownEnabled(false)
                            .setCancelText(getString(R.string.think_again))
                            .setConfirmText(getString(R.string.delete))
                            .setConfirmListener(object : ResultCallback<Any?> {
                                override fun onResult(result: Any?) {
                                    // The outcome arrives through getBillDeleted, which either
                                    // reloads the budget and bills or shows a failure toast.
                                    viewModel.deleteBill(item)
                                }
                            })
                            .showDialog(supportFragmentManager)
                    }
                }
            }
        }).setUseEmpty(true).apply {
            putHeaderView(headerBinding.root)
        }
        logEvent("view", "页面")

    }

    /**
     * Registers every observer, then requests the book; the budget and the bills themselves are
     * requested in onResume.
     */
    override fun initData() {
        viewModel.getMemberList().observe(this) {
            // With status set or at most one member there is nothing to filter, so the member row
            // is hidden and memberIds takes every member's id, chosen or not.
            if (status || it.size <= 1) {
                binding.tvMemberNum.visibility = View.GONE
                binding.rlUserAvatar.visibility = View.GONE
                binding.ivLineMember.visibility = View.GONE
                memberIds.clear()
                it.forEach { data ->
                    memberIds.add(data.id)
                }
            } else {
                binding.tvMemberNum.visibility = View.VISIBLE
                binding.rlUserAvatar.visibility = View.VISIBLE
                binding.ivLineMember.visibility = View.VISIBLE

                // All five avatar slots and their separators are reset first, so slots left over
                // from a longer earlier list disappear; separators are not shown again here.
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

                val members = ArrayList<MemberInfo>()
                it.forEach { data ->
                    if (data.isChoose) {
                        members.add(data)
                    }
                }

                // If every member is chosen, the text shows the total member count, otherwise the
                // chosen count; for example, 3 of 5 chosen uses the filter string with 3.
                binding.tvMemberNum.text = if (members.size == it.size) {
                    String.format(getString(R.string.string_cate_budget_member), it.size)
                } else {
                    String.format(getString(R.string.string_cate_budget_filter_member), members.size)
                }

                // memberIds gets every chosen member, including any past the fifth that have no
                // avatar.
                memberIds.clear()
                // Only the first five chosen members get an avatar slot
                members.forEachIndexed { index, data ->
                    memberIds.add(data.id)
                    when (index) {
                        0 -> {
                            binding.rivFirst.visibility = View.VISIBLE
                            binding.rivFirst.loadUrl(
                                data.avatar, R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default, false, AvatarTarget(
                                    binding.rivFirst
                                ))
                        }

                        1 -> {
                            binding.rivSecond.visibility = View.VISIBLE
                            binding.rivSecond.loadUrl(
                                data.avatar, R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default, false,
                                AvatarTarget(binding.rivSecond)
                            )
                        }

                        2 -> {
                            binding.rivThird.visibility = View.VISIBLE
                            binding.rivThird.loadUrl(
                                data.avatar, R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default, false, AvatarTarget(
                                    binding.rivThird
                                )
                            )
                        }

                        3 -> {
                            binding.rivFourth.visibility = View.VISIBLE
                            binding.rivFourth.loadUrl(
                                data.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivFourth)
                            )
                        }

                        4 -> {
                            binding.rivFifth.visibility = View.VISIBLE
                            binding.rivFifth.loadUrl(
                                data.avatar,
                                R.mipmap.ic_avatar_default,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(binding.rivFifth)
                            )
                        }
                    }
                }
            }
        }

        // A null budget closes the screen; otherwise the header is filled from it, and the
        // displayed budget is always money plus acfMoney.
        viewModel.getCateBudget().observe(this) {
            if (it == null) {
                finish()
            } else {
                binding.ivCate.loadUrl(it.baseIcon, R.mipmap.ic_cate_loading,
                    R.mipmap.ic_cate_loading, target = AvatarTarget(binding.ivCate)
                )

                binding.tvCate.text = it.title
                binding.tvCateBudget.text = getFormattedHtmlString(
                    this, R.string.string_cate_budget_money, (it.money + it.acfMoney).formatMoney()
                )
                binding.tvBillNum.text = String.format(getString(R.string.string_cate_budget_bill_num), it.count)
                // INVISIBLE rather than GONE keeps the row's space when the daily average is zero
                // or negative.
                binding.tvAverageDaily.visibility = if (it.averageDay > 0) View.VISIBLE else View.INVISIBLE
                binding.tvAverageDaily.text = String.format(getString(R.string.string_cate_budget_average_daily), it.averageDay.formatMoney())

                binding.tvExpend.text = String.format(getString(R.string.string_cate_budget_expend), it.expend.formatMoney())

                // Spent share of the total budget, truncated to a whole percent: expend 30 against
                // money 40 plus acfMoney 10 gives 60. A zero total with some spending gives
                // Infinity, which toInt turns into Int.MAX_VALUE and sends to the overspent
                // branch; zero spending over a zero total gives NaN, which becomes 0.
                val progressNum = ((it.expend / (it.money + it.acfMoney)) * 100).toInt()
                when {
                    // Above 100 percent the text shows the amount overspent, for example 20 for
                    // expend 120 against a total of 100, and both bars are drawn full.
                    progressNum > 100 -> {
                        val residueNum = it.expend - it.money - it.acfMoney
                        binding.tvResidue.text = getFormattedHtmlString(
                            this,
                            R.string.overspending_number_red,
                             residueNum.formatMoney()
                        )
                        binding.pbCateBudget.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.progress_horizontal_yellow_red)
                        binding.pbCateBudget.secondaryProgress = 100
                        binding.pbCateBudget.progress = 100
                    }
                    // 51 to 100 percent shows the remaining amount in the yellow style; exactly
                    // 100 lands here with 0 left.
                    progressNum > 50 -> {
                        val residueNum = it.money + it.acfMoney - it.expend
                        binding.tvResidue.text = getFormattedHtmlString(
                            this,
                            R.string.balance_number_yellow,
                            residueNum.formatMoney()
                        )
                        binding.pbCateBudget.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.progress_horizontal_yellow_red)
                        // Secondary progress is cleared so a fill left over from an overspent
                        // state does not stay visible.
                        binding.pbCateBudget.secondaryProgress = 0
                        binding.pbCateBudget.progress = progressNum
                    }
                    else -> {
                        // 50 percent or less, including the NaN case, shows the remaining amount
                        // in the green style.
                        val residueNum = it.money + it.acfMoney - it.expend
                        binding.tvResidue.text = getFormattedHtmlString(
                            this,
                            R.string.balance_number_green,
                            residueNum.formatMoney()
                        )
                        binding.pbCateBudget.progressDrawable =
                            ContextCompat.getDrawable(this, R.drawable.progress_horizontal_green)
                        binding.pbCateBudget.secondaryProgress = 0
                        binding.pbCateBudget.progress = progressNum
                    }
                }
            }

        }

        // The not-included link appears only for a positive excluded amount and names the category
        // and that amount.
        viewModel.getBudgetBill().observe(this) {
            if (it.notIncludeBudget <= 0) {
                binding.tvNotInclude.visibility = View.GONE
                binding.ivLineHeader.visibility = View.GONE
            } else {
                binding.tvNotInclude.visibility = View.VISIBLE
                binding.ivLineHeader.visibility = View.VISIBLE
                binding.tvNotInclude.text = String.format(getString(R.string.string_cate_budget_not_include),
                    it.cateName, it.notIncludeBudget.formatMoney())
            }
            // When setDiffCallback returns true, the empty placeholder and its text are set and
            // the whole list is redrawn.
            if(billAdapter.setDiffCallback(BillDataDiffCallback(it.billList))) {
                billAdapter.setEmptyCallbackWithData(NormalEmptyCallback::class.java,getString(R.string.string_cate_budget_empty))
                billAdapter.notifyDataSetChanged()
            }
        }

        viewModel.getBillDeleted().observe(this) {
            // After a successful delete both the totals and the list are reloaded, since the
            // removed bill changed the spending.
            if (it) {
                viewModel.loadCateBudget(year, month, bookId, memberCateId)
                viewModel.loadCateBill(year, month, bookId, memberCateId, memberIds)
            } else {
                ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
            }
        }

        // A null book closes the screen; otherwise editing is offered only to the book's master
        // and only for the current month.
        viewModel.getBookManager().observe(this) {
            if (it == null) {
                finish()
            } else {
                bookManager = it
                binding.ivEdit.visibility =
                    if (bookManager?.isMaster == true && DateUtil.isCurrentMonth(year, month)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
        // Only the book is requested here; its result drives the edit button and the member count
        // given to the edit dialog.
        viewModel.loadBook(bookId)
    }

    /**
     * Reloads on every return to the foreground, so changes made on other screens show up; on the
     * first resume memberIds is still empty unless the member list has already arrived.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadCateBudget(year, month, bookId, memberCateId)
        viewModel.loadCateBill(year, month, bookId, memberCateId, memberIds)
    }

    companion object {
        /**
         * Builds the launch intent. The extra keys must match those read in initView2, and a null
         * context makes the call a silent no-op.
         */
        fun start(
            context: Context?, year: Int, month: Int, memberCateId: Long,
            bookId: Long, budget: Double, cateTotalBudget: Double, status: Boolean
        ) {
            if (context == null) return
            val intent = Intent(context, CateBudgetDetailActivity::class.java)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            intent.putExtra("MEMBER_CATE_ID", memberCateId)
            intent.putExtra("BOOK_ID", bookId)
            intent.putExtra("BUDGET", budget)
            intent.putExtra("CATE_TOTAL_BUDGET", cateTotalBudget)
            intent.putExtra("STATUS", status)
            context.startActivity(intent)
        }
    }
}

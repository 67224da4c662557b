/*
 * Shows a ledger's bills for one book, period and member set, under a header that sums expense,
 * income and balance and shows budget state. The date, book and member dialogs update the fields
 * year, month, bookId and memberIds, and each change calls viewModel.getBillList with all four.
 * Results come back through LiveData observers, which fill the header, diff the list and redraw
 * the member avatars. Deleting a row goes through a confirm dialog, then viewModel.deleteBill,
 * then the deleteResult observer, which reloads the list. Three one-time guide overlays share the
 * single guideView slot and run in the order book, then search, then budget. Each is gated by a
 * preference flag that is set when it is dismissed.
 */
package com.android.miaoa.achai.ui.fragment.bill

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.FragmentFlowingWaterBinding
import com.android.miaoa.achai.databinding.HeaderFlowingWaterBinding
import com.android.miaoa.achai.decoration.BillListDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.budget.BudgetTotalResult
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.budget.BudgetActivity
import com.android.miaoa.achai.ui.activity.search.SearchActivity
import com.android.miaoa.achai.ui.dialog.BookListDialog
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.fragment.bill.FlowingWaterViewModel
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.BillEmptyCallback
import app.guide.ImageGuideDialog
import app.guide.WideRoundRectHighlight
import listener.DatePickListener
import app.util.dpToPxOfFragment
import app.util.getFormattedHtmlStringOfFragment
import app.util.getHtmlStringOfFragment
import app.util.getScreenHeightOfFragment
import app.util.getScreenWidthOfFragment
import app.util.pxToDpOfFragment
import app.util.AvatarTarget
import app.util.DateUtil
import org.greenrobot.eventbus.EventBus

/**
 * 流水
 */
@AndroidEntryPoint
class FlowingWaterFragment : Hilt_FlowingWaterFragment<FragmentFlowingWaterBinding>() {
    /**
     * Scoped to this fragment through the viewModels delegate. Its LiveData is observed in
     * onAfterViewCreated, and every reload goes through getBillList.
     */
    val viewModel by viewModels<FlowingWaterViewModel>()
    /**
     * Held by the fragment instance rather than the view, so it outlives onDestroyView. That is
     * why the header view is detached from it there.
     */
    private val billAdapter = BillAdapter()
    /**
     * Inflated in initView and nulled in onDestroyView. Every header update uses safe calls, so
     * updates arriving after the view is gone do nothing.
     */
    private var headerBinding: HeaderFlowingWaterBinding? = null
    /**
     * The only slot for a guide overlay. Each show method returns early while it is non-null, so
     * at most one guide is on screen, and each dismiss method must null it before the next guide
     * can appear.
     */
    private var guideView: Guide? = null

    /**
     * Together with month, bookId and memberIds, this is the query state passed to every
     * getBillList call.
     */
    private var year = DateUtil.getYear()
    /**
     * A month of 0 or less means the whole year. updateDateText, updateBudgetHeader and
     * refreshEmptyView all branch on month > 0.
     */
    private var month = DateUtil.getCurrentMonth()
    /**
     * Replaced by the member dialog's result and rebuilt in place by updateMemberAvatars. It is
     * cleared whenever the book changes, so ids from one book are never sent with another.
     */
    private var memberIds = ArrayList<Long>()
    /**
     * Starts from the stored current book. onResume then replaces it with
     * AppPreferences.defaultBook's id on every resume.
     */
    private var bookId = AppPreferences.currentBookId

    /**
     * Its offset value is switched in onDatePicked depending on whether a year or a month was
     * picked.
     */
    private val billDecoration = BillListDecoration()

    /**
     * Opens the picker at the current year and month. The callback stores the picked values,
     * updates the label and the decoration, and reloads the list.
     */
    private fun onDateClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "日期"))
        }
        val datePickDialog = CalendarYearMonthDialog.newInstanceForMonth(year, month,
            object : DatePickListener {
                override fun onDatePicked(year: Int, month: Int) {
                    // A picked month of 0 or less selects the whole year, which is the same rule
                    // updateDateText uses.
                    if (month <= 0) {
                        // 年账单
                        billDecoration.setOffsetValue(1)
                    } else {
                        billDecoration.setOffsetValue(0)
                    }
                    // Qualified with the fragment name because the callback's own year and month
                    // parameters shadow the fragment fields.
                    this@FlowingWaterFragment.year = year
                    this@FlowingWaterFragment.month = month
                    updateDateText()
                    viewModel.getBillList(bookId, this@FlowingWaterFragment.year, this@FlowingWaterFragment.month, memberIds)
                }
            })
        datePickDialog.showDialog(childFragmentManager)
    }

    /**
     * A null selection is ignored. Re-selecting the same book keeps the member filter but still
     * updates the label and reloads.
     */
    private fun onBookClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "账本"))
        }
        val bookListDialog = BookListDialog.create(view, 1).setOnSelectListener(object : ResultCallback<BillBookManagerEntity> {
            override fun onResult(result: BillBookManagerEntity?) {
                if (result == null) {
                    return
                }
                val id = result.id
                if (id != bookId) {
                    // 切换账本时清空成员
                    memberIds.clear()
                    bookId = id
                }
                binding.tvBook.text = result.name
                viewModel.getBillList(bookId, year, month, memberIds)
            }
        })
        bookListDialog.showDialog(childFragmentManager)
    }

    /**
     * A null or empty result returns early, so the member filter can never be set to an empty list
     * from here.
     */
    private fun onMemberClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "成员"))
        }
        val bookMemberDialog = BookMemberDialog.newInstance(bookId, memberIds, 0).setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
            override fun onResult(result: ArrayList<Long>?) {
                if (result.isNullOrEmpty()) {
                    return
                }
                // Replaces the list object rather than copying into it, so later in-place changes
                // such as memberIds.clear() act on the list the dialog returned.
                memberIds = result
                viewModel.getBillList(bookId, year, month, result)
            }
        })
        bookMemberDialog.showDialog(childFragmentManager)
    }

    /**
     * Does nothing until the view model has delivered a budget result.
     */
    private fun onBudgetClick(view: View) {
        val budgetResult = viewModel.budgetResult.value ?: return
        activity?.let {
            Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "预算"))
        }
        // Blocks only one case: no budget set, the period is the current month, and the user is
        // not the master. Past months, or months that already have a budget, still open the budget
        // screen.
        if (budgetResult.budget == null && budgetResult.isCurrentMonth && !budgetResult.isMaster) {
            // 账户账本非创建人
            ToastUtil.showToastRes(context, R.string.shared_ledger_only_administrators_can_set_budgets)
            return
        }
        BudgetActivity.start(context, bookId, year, month, 1)
    }

    private fun onSearchClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "搜索"))
        }
        SearchActivity.start(activity)
    }

    /**
     * Wires the header controls, sets up the adapter and RecyclerView, then inflates the list
     * header and attaches it as the adapter's header view. The date label is set before any data
     * loads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvTime.setOnClickListener(::onDateClick)
        binding.tvBook.setOnClickListener(::onBookClick)
        // 初始化头部日期
        updateDateText()
        // 头像布局点击
        binding.rlUserAvatar.setOnClickListener(::onMemberClick)

        // A delete listener is attached only for rows whose item.isMine is true. Other rows get no
        // handler on tv_delete.
        billAdapter.setUseEmpty(true).setConvertListener(object : ItemBinder<BillData>() {
            override fun onBindItem(holder: ViewHolder, item: BillData, position: Int) {
                if (item.isMine) {
                    holder.setOnClickListener(R.id.tv_delete) {
                        DeleteConfirmDialog()
                            .setTitle(getString(R.string.delete_bill))
                            .setMessage(getHtmlStringOfFragment(R.string.delete_bill_hint))
                            .setCountdownEnabled(false)
                            .setCancelText(getString(R.string.think_again))
                            .setConfirmText(getString(R.string.delete))
                            .setConfirmListener(object : ResultCallback<Any?> {
                                override fun onResult(result: Any?) {
                                    // The outcome arrives later through deleteResult, not here.
                                    viewModel.deleteBill(item)
                                }
                            })
                            .showDialog(childFragmentManager)
                    }
                }
            }
        })
        binding.rv.apply {
            // 只要主题或内容样式和内容大小没有改变就传true,可以提升性能。
            setHasFixedSize(true)
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(billDecoration)
            // 添加侧滑删除事件监听
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            adapter = billAdapter
        }
        // 列表头部
        headerBinding = HeaderFlowingWaterBinding.inflate(layoutInflater, binding.rv, false)
        // The budget-balance image and the budget image share one listener, so both lead to
        // onBudgetClick.
        val budgetClickListener = View.OnClickListener(::onBudgetClick)
        headerBinding?.ivBudgetBalance?.setOnClickListener(budgetClickListener)
        headerBinding?.ivBudget?.setOnClickListener(budgetClickListener)
        // Passing the root of a possibly null binding relies on the binding having just been
        // inflated above.
        billAdapter.putHeaderView(headerBinding?.root)
        // 搜索
        binding.ivSearch.setOnClickListener(::onSearchClick)
    }

    /**
     * Observers bound to viewLifecycleOwner stop when the view is destroyed and are registered
     * again with the next view.
     */
    override fun onAfterViewCreated() {
        viewModel.apply {
            members.observe(viewLifecycleOwner, ::updateMemberAvatars)
            budgetResult.observe(viewLifecycleOwner, ::updateBudgetHeader)
            deleteResult.observe(viewLifecycleOwner, ::onDeleteResult)
        }
    }

    override fun onDestroyView() {
        // The header is removed before the binding is dropped, so the adapter, which survives the
        // view, neither keeps the old header nor gains a second one on the next initView.
        billAdapter.removeHeaderView(headerBinding?.root)
        headerBinding = null
        super.onDestroyView()
    }

    /**
     * Reloads on every resume, so bills changed on other screens show up when the user returns.
     * The book comes from AppPreferences.defaultBook, which can override a book chosen earlier in
     * the dialog.
     */
    override fun onResume() {
        super.onResume()
        // 默认账本数据更新
        val defaultBook = AppPreferences.defaultBook
        val id = defaultBook.id
        if (id != bookId) {
            // 切换账本时清空成员
            memberIds.clear()
            bookId = id
        }
        binding.tvBook.text = defaultBook.name
        viewModel.getBillList(bookId, year, month, memberIds)
        // 显示用户引导
        if (!AppPreferences.isShowBillDetailGuide) {
            binding.rlBook.post(::retryShowBookGuide)
        } else if (!AppPreferences.isShowBillSearchGuide) {
            binding.ivSearch.post(::retryShowSearchGuide)
        }
        activity?.let {
            Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "view", "target" to "流水"))
        }
    }

    /**
     * Bound as a method reference so it can be posted to a view's queue.
     */
    private fun retryShowBudgetGuide() {
        showBudgetGuide()
    }

    private fun retryShowBookGuide() {
        showBookGuide()
    }

    private fun retryShowSearchGuide() {
        showSearchGuide()
    }

    /**
     * Posted from the search guide's onDismiss, so it runs after dismissSearchGuide has cleared
     * guideView. showBudgetGuide would return early otherwise.
     */
    private fun showBudgetGuideAfterSearchGuide() {
        // 如果预算用户引导未显示，则显示用户引导
        showBudgetGuide()
    }

    /**
     * A positive month is zero-padded, so a month of 3 shows the year, a dot and 03. A year view
     * shows the bare year.
     */
    private fun updateDateText() {
        if (month <= 0) {
            binding.tvTime.text = year.toString()
        } else {
            binding.tvTime.text = String.format("%d.%02d", year, month)
        }
    }

    /**
     * A null value is ignored. True posts PushBill on the default EventBus and reloads with the
     * current filters. False only shows a failure toast.
     */
    private fun onDeleteResult(result: Boolean?) {
        if (result == null) {
            return
        }
        if (result) {
            activity?.let { Analytics.trackEvent(it, "ac_bill_delete", mapOf("delete_way" to "左滑删除")) }
            EventBus.getDefault().post(PushBill())
            // 删除成功重新加载
            viewModel.getBillList(bookId, year, month, memberIds)
        } else {
            context?.let { ToastUtil.showToastRes(it, R.string.bill_delete_fail_hint) }
        }
    }

    /**
     * Hides all five avatar slots and their lines first, so a shorter list leaves no stale
     * avatars. memberIds is rebuilt from every member, including those past index 4, which get an
     * id but no avatar. Only the rivX views are made visible again; the lineX views stay hidden.
     */
    private fun updateMemberAvatars(list: List<Member>?) {
        if (list == null) {
            return
        }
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
        // Cleared in place, so the list object stored from the member dialog is emptied too.
        memberIds.clear()
        list.forEachIndexed { index, member ->
            memberIds.add(member.id)
            when (index) {
                0 -> {
                    binding.rivFirst.visibility = View.VISIBLE
                    binding.rivFirst.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.rivFirst))
                }
                1 -> {
                    binding.rivSecond.visibility = View.VISIBLE
                    binding.rivSecond.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.rivSecond))
                }
                2 -> {
                    binding.rivThird.visibility = View.VISIBLE
                    binding.rivThird.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.rivThird))
                }
                3 -> {
                    binding.rivFourth.visibility = View.VISIBLE
                    binding.rivFourth.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.rivFourth))
                }
                4 -> {
                    binding.rivFifth.visibility = View.VISIBLE
                    binding.rivFifth.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default,
                        false, AvatarTarget(binding.rivFifth))
                }
            }
        }
    }

    /**
     * Runs for every loaded budget result. It sets the period labels and totals, diffs the bill
     * list, then chooses how the budget area looks from the period type, isCurrentMonth, budget
     * and budgetBalance.
     */
    private fun updateBudgetHeader(result: BudgetTotalResult?) {
        if (result == null) {
            return
        }
        // Picks the character used in the format strings: 月 (month) for a month view and 年 (year)
        // for a year view.
        val unit = if (month > 0) "月" else "年"
        headerBinding?.tvExpendHint?.text = String.format(getString(R.string.current_time_expend), unit)
        headerBinding?.tvIncomeHint?.text = String.format(getString(R.string.current_time_income), unit)
        headerBinding?.tvBalanceHint?.text = String.format(getString(R.string.current_time_balance), unit)
        headerBinding?.tvExpend?.text = MoneyFormatter.formatAmountPlain(result.expend)
        headerBinding?.tvIncome?.text = MoneyFormatter.formatAmountPlain(result.income)
        headerBinding?.tvBalance?.text = MoneyFormatter.formatAmountPlain(result.balance)
        // The empty view is rebuilt only when setDiffCallback returns true.
        if (billAdapter.setDiffCallback(BillDataDiffCallback(result.list))) {
            // 刷新空视图
            refreshEmptyView()
        }
        val currentMonth = result.isCurrentMonth
        val budgetBalance = result.budgetBalance
        val budget = result.budget
        // The budget area appears only in a month view, and only when that month is current or has
        // a budget. Year views always hide it.
        if (month > 0 && (currentMonth || budget != null)) {
            activity?.let {
                Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "view", "target" to "预算"))
            }
            headerBinding?.ivBudgetBalance?.visibility = View.VISIBLE
            headerBinding?.llBudgetBalance?.visibility = View.VISIBLE
            if (budget == null) {
                // 没有设置预算
                headerBinding?.ivBudgetBalance?.setImageResource(R.mipmap.bg_bill_budget_balance_green)
                headerBinding?.ivBudget?.visibility = View.GONE
                headerBinding?.llBudget?.visibility = View.GONE
                headerBinding?.tvBudgetBalance?.setText(R.string.bill_budget_null_hint)
                // Posted so the header image has been laid out before showBudgetGuide reads its
                // position. That method also checks the flag, resume state and guide slot again.
                if (!AppPreferences.isShowBillBudgetGuide) {
                    // 显示预算引导
                    headerBinding?.ivBudgetBalance?.post(::retryShowBudgetGuide)
                }
            } else {
                headerBinding?.ivBudget?.visibility = View.VISIBLE
                headerBinding?.llBudget?.visibility = View.VISIBLE
                // The shown total adds budget.money and budget.acfMoney. For example, 1000 and 200
                // display as 1200.
                val budgetMoney = budget.money + budget.acfMoney
                headerBinding?.tvBudget?.text = String.format(getString(R.string.current_month_budget_number), MoneyFormatter.formatAmountPlain(budgetMoney))
                if (currentMonth) {
                    // Any negative balance, even -0.01, switches both images to red and uses the
                    // overspending text. Zero or more stays green.
                    if (budgetBalance < 0) {
                        headerBinding?.ivBudgetBalance?.setImageResource(R.mipmap.bg_bill_budget_balance_red)
                        headerBinding?.ivBudget?.setImageResource(R.mipmap.bg_bill_budget_red)
                        // The HTML-formatting helper is used only for the overspending strings;
                        // the other texts use plain String.format.
                        headerBinding?.tvBudgetBalance?.text = getFormattedHtmlStringOfFragment(R.string.bill_budget_overspending_hint,
                            MoneyFormatter.formatAmountPlain(result.budgetBalance))
                    } else {
                        headerBinding?.ivBudgetBalance?.setImageResource(R.mipmap.bg_bill_budget_balance_green)
                        headerBinding?.ivBudget?.setImageResource(R.mipmap.bg_bill_budget_green)
                        // The current-month hint takes two values, the remaining balance and
                        // result.averageDay. The past-month version below takes only the balance.
                        headerBinding?.tvBudgetBalance?.text = String.format(getString(R.string.bill_budget_balance_hint),
                            MoneyFormatter.formatAmountPlain(result.budgetBalance), MoneyFormatter.formatAmountPlain(result.averageDay))
                    }
                } else {
                    // Past months pick the images into these vals first and apply them once after
                    // the text is set.
                    val balanceResId: Int
                    val budgetResId: Int
                    if (budgetBalance < 0) {
                        headerBinding?.tvBudgetBalance?.text = getFormattedHtmlStringOfFragment(R.string.bill_budget_overspending_hint_ago,
                            MoneyFormatter.formatAmountPlain(result.budgetBalance))
                        balanceResId = R.mipmap.bg_bill_budget_balance_red
                        budgetResId = R.mipmap.bg_bill_budget_red
                    } else {
                        headerBinding?.tvBudgetBalance?.text = String.format(getString(R.string.bill_budget_balance_hint_ago),
                            MoneyFormatter.formatAmountPlain(result.budgetBalance))
                        balanceResId = R.mipmap.bg_bill_budget_balance_green
                        budgetResId = R.mipmap.bg_bill_budget_green
                    }
                    headerBinding?.ivBudgetBalance?.setImageResource(balanceResId)
                    headerBinding?.ivBudget?.setImageResource(budgetResId)
                }
            }
        } else {
            headerBinding?.ivBudgetBalance?.visibility = View.GONE
            headerBinding?.llBudgetBalance?.visibility = View.GONE
            headerBinding?.ivBudget?.visibility = View.GONE
            headerBinding?.llBudget?.visibility = View.GONE
        }
    }

    /**
     * 显示预算用户引导
     */
    private fun showBudgetGuide() {
        if (AppPreferences.isShowBillBudgetGuide) {
            return
        }
        if (!isResumed) {
            return
        }
        if (guideView != null) {
            return
        }
        val target = headerBinding?.ivBudgetBalance ?: return
        if (target.visibility == View.GONE) {
            return
        }
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val width = target.width
        val screenWidth = getScreenWidthOfFragment(this)
        val screenHeight = getScreenHeightOfFragment(this)
        // The horizontal offset from the target's centre to the screen centre. It is positive when
        // the target is left of centre. For example, with a screen width of 1080, a target x of
        // 900 and a width of 100, the offset is 540 - 950 = -410 px, which is converted to dp for
        // the guide image.
        val marginRight = screenWidth / 2 - (location[0] + width / 2)
        // The space below the target's top edge, less 300 dp. For example, with a screen height of
        // 2000 px, a target y of 600 and 300 dp equal to 900 px, the value is 500 px.
        val marginBottom = screenHeight - location[1] - dpToPxOfFragment(300f)

        guideView = GuideBuilder()
            .setTargetView(target)
            .i(2)
            .t(WideRoundRectHighlight())
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(ImageGuideDialog(pxToDpOfFragment(this, marginRight.toFloat()).toInt(), pxToDpOfFragment(this, marginBottom.toFloat()).toInt(), R.mipmap.ic_guide_bill_budget) {
                dismissBudgetGuide(it)
            }).createGuide()
        guideView?.show(activity)
    }

    /**
     * Persists the flag so this guide never shows again, then frees the slot. This guide starts
     * nothing after it.
     */
    private fun dismissBudgetGuide(view: View) {
        guideView?.dismiss()
        AppPreferences.isShowBillBudgetGuide = true
        guideView = null
    }

    /**
     * 显示账本用户引导
     */
    private fun showBookGuide() {
        if (AppPreferences.isShowBillDetailGuide) {
            return
        }
        if (!isResumed) {
            return
        }
        if (guideView != null) {
            return
        }
        val target = binding.rlBook
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val width = target.width
        val screenWidth = getScreenWidthOfFragment(this)
        val marginRight = screenWidth / 2 - (location[0] + width / 2)

        guideView = GuideBuilder()
            .setTargetView(target)
            .i(2)
            .t(WideRoundRectHighlight())
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(ImageGuideDialog(pxToDpOfFragment(this, marginRight.toFloat()).toInt(), 30, R.mipmap.ic_guide_bill_detail) {
                dismissBookGuide(it)
            }).createGuide()
        guideView?.show(activity)
    }

    /**
     * guideView is nulled before showSearchGuide runs. Otherwise that method's non-null guard
     * would stop the chain from book guide to search guide.
     */
    private fun dismissBookGuide(v: View) {
        guideView?.dismiss()
        AppPreferences.isShowBillDetailGuide = true
        guideView = null
        showSearchGuide()
    }

    /**
     * 刷新空视图
     */
    private fun refreshEmptyView() {
        val unit = if (month > 0) "月" else "年"
        val emptyText = String.format(getString(R.string.bill_empty_hint), unit)
        billAdapter.setEmptyCallbackWithListener(BillEmptyCallback::class.java, emptyText, ::onAddBillClick)
        billAdapter.notifyDataSetChanged()
    }

    /**
     * 记一笔
     */
    private fun onAddBillClick(v: View) {
        BillEditActivity.start(context = context, source = 4)
    }

    /**
     * 显示搜索用户引导
     */
    private fun showSearchGuide() {
        if (AppPreferences.isShowBillSearchGuide) {
            return
        }
        if (!isResumed) {
            return
        }
        if (guideView != null) {
            return
        }
        val target = binding.ivSearch
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val width = target.width
        val screenWidth = getScreenWidthOfFragment(this)
        val marginRight = screenWidth / 2 - (location[0] + width / 2)
        val marginTop = location[1]

        guideView = GuideBuilder()
            .setTargetView(target)
            .i(1)
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(ImageGuideDialog(pxToDpOfFragment(this, marginRight.toFloat()).toInt(), 0, R.mipmap.ic_guide_bill_search) {
                dismissSearchGuide(it)
            })
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // 搜索引导消失时，如果预算引导展示了，则不显示预算引导，如果没有，则直接显示预算引导
                    // 只有本月预算才会显示
                    val budgetResult = viewModel.budgetResult.value ?: return
                    if (month > 0
                        && budgetResult.isCurrentMonth
                        && budgetResult.budget == null) {
                        // 预算不存在的情况下才会显示
                        headerBinding?.ivBudgetBalance?.post(::showBudgetGuideAfterSearchGuide)
                    }
                }
            }).createGuide()
        guideView?.show(activity)
    }

    /**
     * Persists the flag and frees the slot. Any follow-up budget guide comes from the visibility
     * listener set in showSearchGuide, not from this method.
     */
    private fun dismissSearchGuide(v: View) {
        guideView?.dismiss()
        AppPreferences.isShowBillSearchGuide = true
        guideView = null
    }
}

/*
 * Shows a bill calendar for the current book: a month grid with marked days above a list of the
 * selected day's bills. Calendar taps, the month, book and member pickers, and onResume all update
 * the fields year, month, day, bookId and memberIds, then ask CalendarViewModel to load month
 * markers and day bills. Results come back through LiveData observers registered in
 * onAfterViewCreated, which feed the calendar, the adapter and the avatar row. For non-VIP users,
 * a trial end time set up in initView is checked on each resume to show either a countdown banner
 * or a blocking mask. Deleting a bill goes through a confirm dialog to the view model, and
 * one-time guides for the calendar and the search button run one after the other.
 */
package com.android.miaoa.achai.ui.fragment.bill

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.FragmentCalendarBinding
import com.android.miaoa.achai.decoration.BillCalendarDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.activity.search.SearchActivity
import com.android.miaoa.achai.ui.activity.vip.VipActivity
import com.android.miaoa.achai.ui.dialog.BookListDialog
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.CalendarMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.GuideDialog
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.fragment.bill.CalendarViewModel
import com.binioter.guideview.GuideBuilder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.BillEmptyCallback
import app.guide.ImageGuideDialog
import kotlin.math.ceil
import listener.DatePickListener
import app.util.dpToPxOfFragment
import app.util.getHtmlStringOfFragment
import app.util.getScreenWidthOfFragment
import app.util.pxToDpOfFragment
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.TimeSync
import org.greenrobot.eventbus.EventBus

/**
 * 账单日历视图。
 */
@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding>() {

    private val viewModel: CalendarViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * to binding.rv each time initView runs.
     */
    private val billAdapter = BillAdapter()

    /**
     * year, month and day always describe the selected calendar cell, and every load call and
     * selectedTimeMillis read them, so they must be updated before any reload.
     */
    private var year: Int = DateUtil.getYear()
    private var month: Int = DateUtil.getCurrentMonth()
    private var day: Int = DateUtil.getCurrentDayOfMonth()
    /**
     * Member filter passed to every load call; it is cleared whenever the book changes and is
     * replaced wholesale by the member list the view model publishes.
     */
    private var memberIds: ArrayList<Long> = arrayListOf()
    /**
     * Trial deadline in the same clock as TimeSync.currentTime(), compared against it in
     * updateTrialBanner.
     */
    private var trialEndTime: Long = 0L
    private var bookId: Long = AppPreferences.currentBookId

    /** 当前选中日期对应的时间。 */
    val selectedTimeMillis: Long
        get() = DateUtil.getDateTime(year, month, day)

    fun getCalendarViewModel(): CalendarViewModel = viewModel

    override fun initView(savedInstanceState: Bundle?) {
        // A saved value of zero or below is treated as no trial started yet; any positive value is
        // reused unchanged as the deadline.
        val savedEnd = AppPreferences.getCalendarEndTime2()
        if (savedEnd <= 0L) {
            // 首次进入时给予 7 天试用期
            trialEndTime = TimeSync.currentTime() + 604800000L
            // Only non-VIP users hand the new deadline to the view model, so for a VIP the
            // computed value lives only in this field.
            if (!AppPreferences.isVip) viewModel.setTrialEndTime(trialEndTime)
        } else {
            trialEndTime = savedEnd
        }

        binding.tvTime.setOnClickListener { v -> showMonthPicker(v) }
        binding.tvBook.setOnClickListener { v -> showBookPicker(v) }
        updateDateTitle()
        binding.rlUserAvatar.setOnClickListener { v -> showMemberPicker(v) }

        billAdapter.setUseEmpty(true)
            .setEmptyViewSize(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxOfFragment(this, 286f))
            .setHeadAndFootEmpty(true, false)
            .setConvertListener(object : ItemBinder<BillData>() {
                override fun onBindItem(holder: ViewHolder, item: BillData, pos: Int) {
                    // Only bills marked as the user's own get a delete handler; other rows can
                    // still be swiped, but tapping delete does nothing.
                    if (item.isMine) {
                        holder.setOnClickListener(R.id.tv_delete) { v -> showDeleteConfirm(item, v) }
                    }
                }
            })

        binding.rv.apply {
            isNestedScrollingEnabled = false
            (itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(BillCalendarDecoration())
            // Enables the swipe-to-reveal gesture on rows that contains the tv_delete button bound
            // above.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            adapter = billAdapter
        }

        binding.llTry.setOnClickListener { v ->
            activity?.let { Analytics.trackEvent(it, "ac_calender_page", mapOf("action" to "click", "target" to "试用期引导开会员")) }
            VipActivity.start(context, "日历视图")
        }
        binding.tvVip.setOnClickListener { v ->
            activity?.let { Analytics.trackEvent(it, "ac_calender_page", mapOf("action" to "click", "target" to "过期引导开会员")) }
            VipActivity.start(context, "日历视图")
        }

        binding.tvDayTime.text = DateUtil.formatDate(DateUtil.getDateMillis(year, month, day), "MM.dd EEEE")
        binding.calendarView.setOnMonthChangeListener { y, m -> onMonthChanged(y, m) }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            // Fires for both user taps and programmatic moves such as scrollToCalendar; isClick
            // only gates the analytics event, and the day's bills reload in both cases.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar ?: return
                if (isClick) {
                    activity?.let { Analytics.trackEvent(it, "ac_calender_page", mapOf("action" to "click", "target" to "某一天")) }
                }
                year = calendar.year
                month = calendar.month
                day = calendar.day
                binding.tvDayTime.text = DateUtil.formatDate(DateUtil.getDateMillis(year, month, day), "MM.dd EEEE")
                viewModel.loadBillsByDay(bookId, year, month, day, memberIds)
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {}
        })

        binding.ivSearch.setOnClickListener { v -> openSearch(v) }
    }

    override fun onAfterViewCreated() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for a new view.
        viewModel.members.observe(viewLifecycleOwner, Observer { updateMemberAvatars(it) })
        viewModel.schemeDates.observe(viewLifecycleOwner, Observer { updateSchemeDates(it) })
        viewModel.bills.observe(viewLifecycleOwner, Observer { updateBillList(it) })
        viewModel.deleteResult.observe(viewLifecycleOwner, Observer { onDeleteResult(it) })
    }

    override fun onResume() {
        super.onResume()
        // The default book may have been changed on another screen; comparing IDs means a new book
        // resets the member filter, while the same book keeps it.
        val book = AppPreferences.defaultBook
        val newBookId = book.id
        if (newBookId != bookId) {
            memberIds.clear()
            bookId = newBookId
        }
        binding.tvBook.text = book.name
        // The month load refreshes the day markers and the day load refreshes the list; both rerun
        // on every resume so edits made in other screens show up.
        viewModel.loadBillsByMonth(bookId, year, month, memberIds)
        viewModel.loadBillsByDay(bookId, year, month, day, memberIds)
        updateTrialBanner()
        // The calendar guide takes priority; its dismissal chains into the search guide. post
        // delays each guide until the view has been laid out, which showSearchGuide needs to
        // measure the icon's screen position.
        if (!AppPreferences.isShowBillCalendarGuide) {
            binding.root.post { showCalendarGuide() }
        } else if (!AppPreferences.isShowBillSearchGuide) {
            binding.ivSearch.post { showSearchGuide() }
        }
        activity?.let { Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "view", "target" to "日历")) }
        activity?.let { Analytics.trackEvent(it, "ac_calender_page", mapOf("action" to "view", "target" to "页面")) }
    }

    private fun showMonthPicker(v: View) {
        activity?.let { Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "日期")) }
        CalendarMonthDialog.newInstance(year, month, object : DatePickListener {
            override fun onDatePicked(y: Int, m: Int) {
                // A month of zero or below from the dialog means only a year was picked, so the
                // current month is kept; the scroll then triggers the month-change and select
                // listeners, which do the reloading.
                val finalMonth = if (m > 0) m else month
                binding.calendarView.scrollToCalendar(y, finalMonth, day)
            }
        }).showDialog(childFragmentManager)
    }

    private fun showBookPicker(v: View) {
        activity?.let { Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "账本")) }
        BookListDialog.create(v, 2).setOnSelectListener(object : ResultCallback<BillBookManagerEntity> {
            override fun onResult(entity: BillBookManagerEntity?) {
                entity ?: return
                val newId = entity.id
                // Like onResume, a different book clears the member filter before loading;
                // choosing the same book again only reloads.
                if (newId != bookId) {
                    memberIds.clear()
                    bookId = newId
                }
                binding.tvBook.text = entity.name
                viewModel.loadBillsByMonth(bookId, year, month, memberIds)
                viewModel.loadBillsByDay(bookId, year, month, day, memberIds)
            }
        }).showDialog(childFragmentManager)
    }

    private fun showMemberPicker(v: View) {
        activity?.let { Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "成员")) }
        BookMemberDialog.newInstance(bookId, memberIds, 1)
            .setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
                override fun onResult(ids: ArrayList<Long>?) {
                    // A null or empty choice is ignored, so this picker never leaves the filter
                    // empty.
                    if (ids.isNullOrEmpty()) return
                    memberIds = ids
                    viewModel.loadBillsByMonth(bookId, year, month, memberIds)
                    viewModel.loadBillsByDay(bookId, year, month, day, memberIds)
                }
            }).showDialog(childFragmentManager)
    }

    /**
     * Only the month markers reload here; the day list follows when the calendar's select listener
     * fires for the new month.
     */
    private fun onMonthChanged(y: Int, m: Int) {
        year = y
        month = m
        updateDateTitle()
        viewModel.loadBillsByMonth(bookId, y, m, memberIds)
    }

    private fun updateDateTitle() {
        // Month zero or below shows the year alone; otherwise the month is zero-padded, so month 3
        // gives the suffix ".03".
        if (month <= 0) {
            binding.tvTime.setText(year.toString())
        } else {
            binding.tvTime.setText(String.format("%d.%02d", year, month))
        }
    }

    private fun updateTrialBanner() {
        if (!AppPreferences.isVip) {
            // Remaining trial in milliseconds; zero or negative means the trial has ended.
            val diff = trialEndTime - TimeSync.currentTime()
            if (diff <= 0L) {
                // INVISIBLE keeps the scroll view's space in the layout while the mask covers it.
                binding.scrollView.visibility = View.INVISIBLE
                binding.rlMask.visibility = View.VISIBLE
                activity?.let { Analytics.trackEvent(it, "ac_calender_page", mapOf("action" to "view", "target" to "过期引导开会员")) }
            } else {
                binding.llTry.visibility = View.VISIBLE
                // 剩余试用天数，不足一天按一天计
                val day = ceil(diff / 8.64E7).toInt()
                binding.tvTry.setText(String.format(getString(R.string.calendar_try_hint), day))
                activity?.let { Analytics.trackEvent(it, "ac_calender_page", mapOf("action" to "view", "target" to "试用期引导开会员")) }
            }
        } else {
            // The mask shown on expiry is not hidden here, only the trial banner.
            if (binding.llTry.visibility == View.VISIBLE) binding.llTry.visibility = View.GONE
        }
    }

    private fun updateMemberAvatars(members: List<Member>?) {
        members ?: return

        binding.rivFirst.visibility = View.GONE
        binding.rivSecond.visibility = View.GONE
        binding.rivThird.visibility = View.GONE
        binding.rivFourth.visibility = View.GONE
        binding.rivFifth.visibility = View.GONE
        binding.lineFirst.visibility = View.GONE
        binding.lineSecond.visibility = View.GONE
        binding.lineThird.visibility = View.GONE
        binding.lineFourth.visibility = View.GONE
        binding.lineFifth.visibility = View.GONE
        // The filter is rebuilt from the published members, so it always matches the list the view
        // model last sent, including members past the fifth that get no avatar.
        memberIds.clear()

        // Five avatar slots are reset and then filled by index; members at index 5 or above are
        // added to the filter but not shown. The line views are hidden and never shown again here.
        members.forEachIndexed { index, member ->
            memberIds.add(member.id)
            when (index) {
                0 -> {
                    binding.rivFirst.visibility = View.VISIBLE
                    binding.rivFirst.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.rivFirst))
                }
                1 -> {
                    binding.rivSecond.visibility = View.VISIBLE
                    binding.rivSecond.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.rivSecond))
                }
                2 -> {
                    binding.rivThird.visibility = View.VISIBLE
                    binding.rivThird.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.rivThird))
                }
                3 -> {
                    binding.rivFourth.visibility = View.VISIBLE
                    binding.rivFourth.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.rivFourth))
                }
                4 -> {
                    binding.rivFifth.visibility = View.VISIBLE
                    binding.rivFifth.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(binding.rivFifth))
                }
            }
        }
    }

    private fun updateSchemeDates(schemes: Map<String, Calendar>?) {
        binding.calendarView.setSchemeDate(schemes)
    }

    private fun updateBillList(bills: List<BillData>?) {
        // When the adapter reports true for the new list, the empty-state callback is installed
        // and the whole list is redrawn.
        if (billAdapter.setDiffCallback(BillDataDiffCallback(bills))) {
            showEmptyBillHint()
        }
    }

    private fun onDeleteResult(success: Boolean?) {
        // A null value is ignored; false shows a failure toast and leaves the lists as they are.
        success ?: return
        if (success) {
            // Other screens listening on the EventBus are told that the bills changed before this
            // screen reloads its own month and day data.
            EventBus.getDefault().post(PushBill())
            viewModel.loadBillsByMonth(bookId, year, month, memberIds)
            viewModel.loadBillsByDay(bookId, year, month, day, memberIds)
        } else {
            context?.let { ToastUtil.showToastRes(it, R.string.bill_delete_fail_hint) }
        }
    }

    private fun showDeleteConfirm(item: BillData, view: View) {
        val fragment = this@CalendarFragment
        DeleteConfirmDialog()
            .setTitle(getString(R.string.delete_bill))
            .setMessage(getHtmlStringOfFragment(fragment, R.string.delete_bill_hint))
            .setCountdownEnabled(false)
            .setCancelText(getString(R.string.think_again))
            .setConfirmText(getString(R.string.delete))
            .setConfirmListener(object : ResultCallback<Any?> {
                override fun onResult(r: Any?) {
                    // No local removal happens here; the list updates only after deleteResult
                    // reports success and the reloads finish.
                    viewModel.deleteBill(item)
                }
            })
            .showDialog(childFragmentManager)
    }

    private fun showEmptyBillHint() {
        // The empty view's action opens the bill editor for the selected day, so a new bill
        // defaults to that date.
        billAdapter.setEmptyCallbackWithListener(BillEmptyCallback::class.java, getString(R.string.bill_calendar_empty_hint)) { v ->
            openBillEditor(v)
        }
        billAdapter.notifyDataSetChanged()
    }

    private fun openBillEditor(v: View) {
        // selectedTimeMillis is read when the tap happens, so it reflects the day selected at that
        // moment.
        BillEditActivity.start(context, selectedTimeMillis, source = 2)
    }

    private fun showCalendarGuide() {
        // Both checks run again because the posted call may arrive after the fragment paused or
        // after the flag was set.
        if (!isResumed) return
        if (AppPreferences.isShowBillCalendarGuide) return
        GuideDialog.newInstance(R.mipmap.ic_guide_bill_calendar)
            .withOnDismissListener { di -> onCalendarGuideDismissed(di) }
            .showDialog(childFragmentManager)
    }

    private fun onCalendarGuideDismissed(di: DialogInterface) {
        // The flag is set on dismissal, not on show, so a guide closed by leaving the screen
        // without being dismissed will appear again.
        AppPreferences.isShowBillCalendarGuide = true
        showSearchGuide()
    }

    private fun showSearchGuide() {
        // Called both from onResume and after the calendar guide closes, so the flag and the
        // resumed check stop a second or late display.
        if (AppPreferences.isShowBillSearchGuide) return
        if (!isResumed) return
        val target = binding.ivSearch
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        // 引导图相对搜索按钮的水平偏移，使其居中于屏幕
        val dx = getScreenWidthOfFragment(this) / 2 - (location[0] + target.width / 2)
        // Declared first and nullable so the image's click lambda can dismiss the guide that is
        // created later in the same expression.
        var billGuide: com.binioter.guideview.Guide? = null
        billGuide = GuideBuilder()
            .setTargetView(target)
            .i(1).o(true).c(127).w(false).d(false).r(false)
            .addComponent(ImageGuideDialog(pxToDpOfFragment(this, dx.toFloat()).toInt(), 0, R.mipmap.ic_guide_bill_search) { _ ->
                billGuide?.dismiss()
                // The flag is set only when the guide image is tapped, after which the reference
                // is dropped.
                AppPreferences.isShowBillSearchGuide = true
                billGuide = null
            })
            .createGuide()
        billGuide?.show(activity)
    }

    private fun openSearch(v: View) {
        activity?.let { Analytics.trackEvent(it, "ac_bill_page", mapOf("action" to "click", "target" to "搜索")) }
        // Opens search without the current book, date or member filter.
        SearchActivity.start(activity)
    }
}

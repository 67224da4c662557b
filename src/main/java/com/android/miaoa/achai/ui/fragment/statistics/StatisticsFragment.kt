/*
 * Shows the statistics screen: a header with the current book, a member avatar row and a
 * year-month label, above a two-page ViewPager2 holding a trend page and a ranking page. The
 * filter state lives in this fragment's fields (book id, year, month and selected member ids).
 * Each page gets that state as arguments when the adapter creates it, and through refreshFragments
 * whenever a dialog, or onResume noticing a different book, changes it. Member lists come back
 * from the view model's LiveData, which redraws the avatars and rewrites memberIds. EventBus
 * registration runs from initView to onDestroyView so HomeChange events can switch pages.
 */
package com.android.miaoa.achai.ui.fragment.statistics

import app.util.AppPreferences
import app.util.Analytics
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.FragmentStatisticsBinding
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.event.HomeChange
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.ui.dialog.BookListDialog
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.widget.RoundImageView
import com.android.miaoa.achai.utils.loadDrawable
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.fragment.statistics.StatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.DatePickListener
import app.util.AvatarTarget
import app.util.DateUtil

@AndroidEntryPoint
class StatisticsFragment : Hilt_StatisticsFragment<FragmentStatisticsBinding>() {

    /**
     * Scoped to this fragment, so its members LiveData outlives view recreation; loadMembers
     * results arrive through the observer set in onAfterViewCreated.
     */
    val viewModel by viewModels<StatisticsViewModel>()

    override fun getInsetTarget(): Space = binding.spaceBar

    /**
     * Set either by the adapter's createFragment or, after state restore, from
     * childFragmentManager; refreshFragments checks isInitialized before using them.
     */
    private lateinit var trendFragment: TrendFragment
    private lateinit var rankingFragment: RankingFragment

    /**
     * year and month start at the current date and change only through the calendar dialog; a
     * month of zero or less is shown as the year alone by updateDateText.
     */
    private var year = DateUtil.getYear()
    private var month = DateUtil.getCurrentMonth()
    /**
     * Member filter passed to each page and to loadMembers; emptied whenever the book changes, and
     * rebuilt by showRankings from the loaded list.
     */
    private var memberIds = arrayListOf<Long>()
    /**
     * Compared against AppPreferences.defaultBook in onResume to detect a book switch made
     * elsewhere.
     */
    private var bookId = AppPreferences.currentBookId

    override fun initView(savedInstanceState: Bundle?) {
        // The guard avoids a second registration if initView runs again for a recreated view while
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Starting page from the fragment arguments, 0 when absent; used below for setCurrentItem.
        var position = arguments?.getInt("POSITION", 0) ?: 0

        // Pages restored by the adapter are not passed through createFragment.
        if (savedInstanceState != null) {
            // Without this, refreshFragments would skip the restored pages because the lateinit
            // fields would still be unset.
            childFragmentManager.fragments.forEach {
                if (it is TrendFragment) trendFragment = it
                if (it is RankingFragment) rankingFragment = it
            }
        }

        binding.tvBook.setOnClickListener {
            onBookClick(it)
        }

        binding.rlUserAvatar.setOnClickListener {
            onMemberClick(it)
        }
        binding.llTime.setOnClickListener {
            onDateClick(it)
        }
        updateDateText()

        binding.tvTrend.setOnClickListener {
            onTrendTabClick(it)
        }
        binding.tvRanking.setOnClickListener {
            onRankingTabClick(it)
        }

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                val data = Bundle()
                data.putInt("YEAR", year)
                data.putInt("MONTH", month)

                // Converted to a LongArray, so the page reads the ids as they were when it was
                // created.
                data.putLongArray("ID", memberIds.toLongArray())

                // a new page fragment is created each time and kept in its field
                return if (position == 0) {
                    // Each request builds a new page fragment with the current year, month and
                    // member ids as its arguments.
                    trendFragment = TrendFragment()
                    trendFragment.arguments = data
                    trendFragment
                } else {
                    rankingFragment = RankingFragment()
                    rankingFragment.arguments = data
                    rankingFragment
                }
            }
        }
        // Swiping is disabled, so pages change only through the tabs, HomeChange events or the
        // initial setCurrentItem.
        binding.vpStatistics.let {
            it.isUserInputEnabled = false
            // With two pages and a limit of 2, both pages are kept attached, so both fields
            // normally get set and refreshFragments reaches both.
            it.offscreenPageLimit = 2
            // The callback is registered before the adapter and initial item are set, so it
            // handles the tab styling for the first selection.
            it.registerOnPageChangeCallback(pageChangeCallback)
            it.adapter = adapter
            it.setCurrentItem(position, false)
            // Loads the trend tab's indicator image when opening on page 0.
            if (position == 0) binding.ivTrendSelect.loadDrawable(R.mipmap.ic_statistics_select)
        }

    }

    /**
     * Swaps tab styling on selection: the selected tab gets the dark colour, the selected string
     * and a visible indicator with the image loaded; the other tab gets the grey colour, plain
     * string and an invisible indicator.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when(position) {
                0 -> {
                    binding.tvTrend.setTextColor(Color.parseColor("#222222"))
                    binding.tvTrend.text = getString(R.string.trend_select)
                    binding.ivTrendSelect.visibility = View.VISIBLE
                    binding.ivTrendSelect.loadDrawable(R.mipmap.ic_statistics_select)

                    binding.tvRanking.setTextColor(Color.parseColor("#989898"))
                    binding.tvRanking.text = getString(R.string.ranking)
                    binding.ivRankingSelect.visibility = View.INVISIBLE
                }
                1 -> {
                    binding.tvRanking.setTextColor(Color.parseColor("#222222"))
                    binding.tvRanking.text = getString(R.string.ranking_select)
                    binding.ivRankingSelect.visibility = View.VISIBLE
                    binding.ivRankingSelect.loadDrawable(R.mipmap.ic_statistics_select)

                    binding.tvTrend.setTextColor(Color.parseColor("#989898"))
                    binding.tvTrend.text = getString(R.string.trend)
                    binding.ivTrendSelect.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onAfterViewCreated() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and re-added for a
        // new one.
        viewModel.members.observe(viewLifecycleOwner) {
            showRankings(it)
        }
    }

    /**
     * Detaches the callback and adapter before the view is gone and unregisters from EventBus,
     * pairing the register in initView.
     */
    override fun onDestroyView() {
        binding.vpStatistics.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpStatistics.adapter = null
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFragment(event: HomeChange) {
        // Only 0 and 1 are valid pages; other values are ignored, and selecting the current page
        // is skipped.
        val position = event.fragmentPosition
        if (position >= 0 && position < 2) {
            if (position != binding.vpStatistics.currentItem) {
                binding.vpStatistics.setCurrentItem(position, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Picks up a book chosen outside this screen; a new id clears the member filter so members
        // load for the new book without an old selection.
        val book = AppPreferences.defaultBook
        val currentBookId = book.id
        if (currentBookId != bookId) {
            memberIds.clear()
            bookId = currentBookId
        }
        binding.tvBook.text = book.name
        // Runs on every resume, even when nothing changed, so the avatar row is refreshed each
        // time the screen returns.
        viewModel.loadMembers(bookId, memberIds)

        activity?.let {
            Analytics.trackEvent(it, "ac_statistic_page", mapOf("action" to "view", "target" to "页面"))
        }
    }

    /**
     * Opens the book picker; a null result leaves everything unchanged.
     */
    private fun onBookClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_statistic_page", mapOf("action" to "click", "target" to "账本"))
        }
        BookListDialog.create(
            view,
            3
        ).setOnSelectListener(object : ResultCallback<BillBookManagerEntity> {
            @SuppressLint("RestrictedApi")
            override fun onResult(data: BillBookManagerEntity?) {
                if (data == null) return

                // Choosing the same book keeps the member filter; a different book clears it
                // before members are reloaded and pages refreshed.
                if (data.id != bookId) {
                    memberIds.clear()
                    bookId = data.id
                }
                binding.tvBook.text = data.name

                viewModel.loadMembers(bookId, memberIds)

                // refresh sub fragments
                refreshFragments()
            }
        }).showDialog(childFragmentManager)
    }

    /**
     * Opens the member picker with the current book and selection; an empty or null result is
     * ignored, so the filter never becomes empty from this dialog.
     */
    private fun onMemberClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_statistic_page", mapOf("action" to "click", "target" to "成员"))
        }
        BookMemberDialog.newInstance(bookId, memberIds, 2)
            .setOnListChosenListener(object : ResultCallback<java.util.ArrayList<Long>> {
                override fun onResult(data: java.util.ArrayList<Long>?) {

                    if (data.isNullOrEmpty()) {
                        return
                    }

                    // The field now points to the dialog's returned list.
                    memberIds = data
                    viewModel.loadMembers(bookId, memberIds)

                    // refresh sub fragments
                    refreshFragments()
                }
            })
            .showDialog(childFragmentManager)
    }

    private fun onDateClick(view: View) {
        activity?.let {
            Analytics.trackEvent(it, "ac_statistic_page", mapOf("action" to "click", "target" to "日期"))
        }
        // The dialog is seeded with the current year and month; the picked values replace them,
        // then the label and both pages are updated.
        CalendarYearMonthDialog.newInstanceForMonth(year, month, object : DatePickListener {
            override fun onDatePicked(year: Int, month: Int) {
                this@StatisticsFragment.year = year
                this@StatisticsFragment.month = month
                updateDateText()

                // refresh sub fragments
                refreshFragments()
            }
        }).showDialog(childFragmentManager)
    }

    /**
     * Both tab handlers only switch the page; styling follows from pageChangeCallback.
     */
    private fun onTrendTabClick(view: View) {
        context?.let {
            Analytics.trackEvent(it, "ac_statistic_page", mapOf("action" to "click", "target" to "趋势"))
        }
        binding.vpStatistics.setCurrentItem(0, false)
    }

    private fun onRankingTabClick(view: View) {
        context?.let {
            Analytics.trackEvent(it, "ac_statistic_page", mapOf("action" to "click", "target" to "排行"))
        }
        binding.vpStatistics.setCurrentItem(1, false)
    }

    /**
     * A month of 3 prints the year, a dot and 03, through %02d; a month of 0 prints only the year.
     */
    private fun updateDateText() {
        val dateStr = if (month <= 0) {
            year.toString()
        } else {
            String.format("%d.%02d", year, month)
        }
        binding.tvTime.text = dateStr
    }

    /**
     * A null list is ignored; otherwise all five avatar slots and their lines are hidden first,
     * then the first five members get their avatars shown and loaded in list order.
     */
    private fun showRankings(list: List<Member>?) {
        if (list == null) return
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

        // memberIds is rebuilt from the loaded list, so it holds every member id, including those
        // beyond the fifth that have no avatar slot.
        memberIds.clear()
        for ((index, member) in list.withIndex()) {
            memberIds.add(member.id)
            var rivAvatar: RoundImageView? = null
            when (index) {
                0 -> {
                    rivAvatar = binding.rivFirst
                }
                1 -> {
                    rivAvatar = binding.rivSecond
                }
                2 -> {
                    rivAvatar = binding.rivThird
                }
                3 -> {
                    rivAvatar = binding.rivFourth
                }
                4 -> {
                    rivAvatar = binding.rivFifth
                }
            }
            rivAvatar?.let {
                it.visibility = View.VISIBLE
                // The default avatar image is passed for both placeholder and error cases.
                it.loadUrl(member.avatar, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default, false, AvatarTarget(it))
            }
        }
    }

    /**
     * Pushes the current book, year, month and members to each page that exists; a page not yet
     * created will read the same state from its arguments when the adapter builds it.
     */
    private fun refreshFragments() {
        if (this::trendFragment.isInitialized) {
            trendFragment.setParams(bookId, year, month, memberIds)
        }
        if (this::rankingFragment.isInitialized) {
            rankingFragment.updateQuery(bookId, year, month, memberIds)
        }
    }
}

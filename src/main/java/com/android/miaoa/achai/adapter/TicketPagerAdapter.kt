/*
 * Builds one ViewPager2 page per entry in times, but non-VIP users get at most three time pages
 * followed by a VIP hint page. getItemCount, getItemId and createFragment all use the same
 * VIP-and-size test to find the hint position. Each time page's stable id is idPrefix's digits
 * followed by the time string's digits.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.miaoa.achai.ui.fragment.TicketFragment
import com.android.miaoa.achai.ui.fragment.TicketVipHintFragment

/**
 * <pre>
 *     desc   : TicketFragment的ViewPager适配器
 * </pre>
 */
class TicketPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var times = mutableListOf<String>()

    var idPrefix = 0L

    var itemIds = mutableListOf<Long>()

    override fun getItemCount(): Int {
        val size = times.size
        // With an empty times list there are no pages, not even the hint page.
        if (size <= 0) {
            return 0
        }
        if (AppPreferences.isVip) {
            return size
        }
        // For non-VIP users, 2 times give 3 pages with the hint at position 2, and 5 times give 4
        // pages with the hint at position 3.
        return if (size <= 3) {
            size + 1
        } else {
            4
        }
    }

    val timeCount
        get() = times.size

    override fun getItemId(position: Int): Long {
        val size = times.size
        // Every call appends to itemIds, including the calls made from containsItem, so the list
        // can hold repeated ids.
        return if (!AppPreferences.isVip && ((size > 3 && position == 3) || size <= 3 && position == size)) {
            itemIds.add(10000000L)
            10000000L
        } else {
            // This joins the digits, so idPrefix 12 and time "345" give 12345. A time string that
            // is not all digits makes toLong throw.
            val itemId = (idPrefix.toString() + times[position]).toLong()
            itemIds.add(itemId)
            itemId
        }
    }

    /**
     * Only ids of the pages currently shown count as present.
     */
    override fun containsItem(itemId: Long) = (0 until itemCount).any { getItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        val size = times.size
        val fragment =
            if (!AppPreferences.isVip && ((size > 3 && position == 3) || (size <= 3 && position == size))) {
                TicketVipHintFragment()
            } else {
                TicketFragment()
            }
        // A hint page at position == size has no time of its own and gets no arguments. A hint
        // page at position 3 with more than three times still gets times[3].
        if (position < size) {
            fragment.arguments = Bundle().apply {
                putString("TIME", times[position])
                putLong("ID", idPrefix)
            }
        }
        return fragment
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        // Page data is cleared whenever an observer is removed, so the adapter has no pages until
        // times is filled again.
        times.clear()
        itemIds.clear()
        idPrefix = 0L
    }
}

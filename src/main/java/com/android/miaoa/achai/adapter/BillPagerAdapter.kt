/*
 * Supplies the two pages of a ViewPager2 hosted in a fragment: position 0 builds a
 * FlowingWaterFragment, position 1 a CalendarFragment, and any other position falls back to the
 * flowing-water page.
 */
package com.android.miaoa.achai.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.miaoa.achai.ui.fragment.bill.CalendarFragment
import com.android.miaoa.achai.ui.fragment.bill.FlowingWaterFragment

/**
 * <pre>
 *     desc   : 账本界面ViewPager适配器
 * </pre>
 */
class BillPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FlowingWaterFragment()
            1 -> CalendarFragment()
            else -> FlowingWaterFragment()
        }
    }
}

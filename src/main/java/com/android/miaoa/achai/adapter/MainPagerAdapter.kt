/*
 * Supplies the four tabs of the main ViewPager2 and passes a one-time start position into the bill
 * and statistics tabs. A caller sets pendingPosition before the tab is created. createFragment
 * copies it into a "POSITION" argument and resets it to -1, so a later re-creation does not reuse
 * it.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.android.miaoa.achai.ui.fragment.HomeFragment
import com.android.miaoa.achai.ui.fragment.MineFragment
import com.android.miaoa.achai.ui.fragment.bill.BillFragment
import com.android.miaoa.achai.ui.fragment.statistics.StatisticsFragment

/**
 * <pre>
 *     desc   : 主界面ViewPager适配器
 * </pre>
 */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * -1 means nothing is pending.
     */
    var pendingPosition = -1

    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> return HomeFragment()
            1 -> {
                return BillFragment().apply {
                    arguments =
                        Bundle().apply {
                            if (pendingPosition == -1) {
                                // With nothing pending, the bill tab opens at the position stored
                                // in AppPreferences.billPosition.
                                putInt("POSITION", AppPreferences.billPosition)
                            } else {
                                putInt("POSITION", pendingPosition)
                                pendingPosition = -1
                            }
                        }
                }
            }
            2 -> {
                return StatisticsFragment().apply {
                    // Unlike the bill tab, the statistics tab gets no arguments at all when
                    // nothing is pending.
                    if (pendingPosition != -1) {
                        arguments = Bundle().apply { putInt("POSITION", pendingPosition) }
                        pendingPosition = -1
                    }
                }
            }
            3 -> return MineFragment()
            else -> return HomeFragment()
        }
    }
}

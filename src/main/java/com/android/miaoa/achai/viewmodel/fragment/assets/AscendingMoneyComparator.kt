/*
 * Orders Ranking items by their money field from smallest to largest, for use with sortWith.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets

import com.android.miaoa.achai.entity.statistics.Ranking

/**
 * 金额递增排序比较器
 */
class AscendingMoneyComparator : Comparator<Ranking> {
    override fun compare(o1: Ranking, o2: Ranking): Int {
        return compareValues(o1.money, o2.money)
    }
}

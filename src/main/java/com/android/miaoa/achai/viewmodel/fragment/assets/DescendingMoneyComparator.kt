/*
 * Orders Ranking items by money from largest to smallest by swapping the operands of
 * compareValues.
 */
package com.android.miaoa.achai.viewmodel.fragment.assets

import com.android.miaoa.achai.entity.statistics.Ranking

/**
 * 金额递减排序比较器
 */
class DescendingMoneyComparator : Comparator<Ranking> {
    override fun compare(o1: Ranking, o2: Ranking): Int {
        return compareValues(o2.money, o1.money)
    }
}

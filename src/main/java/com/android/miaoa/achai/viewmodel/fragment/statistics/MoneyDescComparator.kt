/*
 * Orders Ranking items by money, largest first, by comparing the right item's money against the
 * left's.
 */
package com.android.miaoa.achai.viewmodel.fragment.statistics

import com.android.miaoa.achai.entity.statistics.Ranking

/**
 * 金额降序排列，值越大排列越在前面
 */
class MoneyDescComparator : Comparator<Ranking> {
    override fun compare(left: Ranking, right: Ranking): Int {
        return compareValues(right.money, left.money)
    }
}

/*
 * Income, spending, balance and per-category ranking list, all empty or zero by default.
 */
package com.android.miaoa.achai.entity.appWidget

import com.android.miaoa.achai.entity.statistics.Ranking

data class WidgetRanking (
    var income: Double = 0.0,
    var expend: Double = 0.0,
    var balance: Double = 0.0,
    var cateRankings: List<Ranking> = arrayListOf()
)

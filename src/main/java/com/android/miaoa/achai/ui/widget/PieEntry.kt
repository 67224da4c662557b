package com.android.miaoa.achai.ui.widget

import com.android.miaoa.achai.entity.statistics.Ranking

/**
 * Copies a Ranking's id, type, name, icon and money, and adds a mutable float value.
 */
class PieEntry(private var value: Float = 0f, item: Ranking) : Ranking(item.rankingId, item.type, item.name, item.baseIcon, item.money) {

    fun getValue(): Float = value
    fun setValue(value: Float) {
        this.value = value
    }
}

/*
 * Sorts the book whose id matches AppPreferences.currentBookId ahead of all others, which compare
 * equal to each other.
 */
package com.android.miaoa.achai.viewmodel.activity.book

import app.util.AppPreferences
import com.android.miaoa.achai.entity.book.BillBookManagerEntity

/**
 * 账本比较器
 */
class BillBookIdComparator : Comparator<BillBookManagerEntity> {
    /**
     * 排序规则：将当前账本排序到列表最上方，列表中的其他账本保持原有顺序
     */
    override fun compare(b1: BillBookManagerEntity, b2: BillBookManagerEntity): Int {
        // Since false sorts before true, ids 3, 5, 7 with current id 5 become 5, 3, 7.
        return compareValues(
            b1.id != AppPreferences.currentBookId,
            b2.id != AppPreferences.currentBookId
        )
    }
}

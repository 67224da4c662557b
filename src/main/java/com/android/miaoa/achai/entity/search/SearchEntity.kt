/*
 * Groups a mutable bill list with income, expense and count totals, each starting at zero or
 * empty.
 */
package com.android.miaoa.achai.entity.search

import com.android.miaoa.achai.entity.bill.BillData

class SearchEntity {

    /**
     * 明细列表
     */
    var billList: MutableList<BillData> = mutableListOf()

    /**
     * 总收入
     */
    var income = 0.0

    /**
     * 总支出
     */
    var exp = 0.0

    /**
     * 总笔数
     */
    var count = 0
}

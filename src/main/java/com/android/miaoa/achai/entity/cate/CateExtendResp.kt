/*
 * Response form of category extension data, where sort and hidden hold lists of Long values rather
 * than the single values CateExtend stores.
 */
package com.android.miaoa.achai.entity.cate

import java.util.Date

data class CateExtendResp(
    var memberId: Long = 0,
    var billsBookId: Long = 0,
    var type: Int = 0,
    var sort: List<Long>? = null,               // 排序
    var hidden: List<Long>? = null,             // 隐藏
    var createDate: Date? = null,
    var updateDate: Date? = null
)

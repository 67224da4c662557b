/*
 * Mutable holder of a bills book id, a type, and sort and hidden strings.
 */
package com.android.miaoa.achai.entity.cate

data class CateUpdateExtendEntity(
    var billsBookId: Long = 0L,
    var type: Int = 0,
    var sort: String = "",
    var hidden: String = ""
)

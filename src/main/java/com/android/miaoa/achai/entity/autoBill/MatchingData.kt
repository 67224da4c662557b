/*
 * Mutable bundle of values such as type, amount, date, book, category, single or source and target
 * assets, interest, tags and description. Every field has a default, so an instance can start
 * empty and be filled one field at a time.
 */
package com.android.miaoa.achai.entity.autoBill

import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.tag.Tag
import java.util.Date

data class MatchingData(
    var type: Int = 0,
    var money: Double = 0.0,
    var date: Date? = null,
    var book: BillBook? = null,
    var category: Category? = null,
    var assets: Assets? = null,
    var fromAssets: Assets? = null,
    var toAssets: Assets? = null,
    var interestReckonType: Int = 0,
    var interest: Double = 0.0,
    var tagIds: List<Long>? = null,
    var tags: List<Tag>? = null,
    var desc: String? = null,
    var originMarker: String? = null
)

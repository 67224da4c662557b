/*
 * Holds the settings for showing a discount offer: its images, descriptions and end time. uniqueId
 * joins the prefix to the id, so id "5" gives "vip_strategy_5", and a null or empty id gives null.
 */
package com.android.miaoa.achai.entity.user

import java.util.Date

data class DiscountConfig(
        val id: String? = null,
        val discountType: String? = null,
        val dialogImg: String? = null,
        val placeImg: String? = null,
        val showTime: Boolean = false,
        val endTime: Date? = null,
        val vipTrumpetDesc: String? = null,
        val personCenterDesc: String? = null,
        val personCenterSubtitleDesc: String? = null,
        val personCenterImg: String? = null
) {
    companion object {
        /**
         * The one shared config lives here. Volatile makes a value written on one thread visible
         * to reads on other threads.
         */
        @Volatile
        var instance: DiscountConfig? = null
    }

    // 生成唯一标识
    val uniqueId: String?
            get() = if (id.isNullOrEmpty()) null else "vip_strategy_$id"
}

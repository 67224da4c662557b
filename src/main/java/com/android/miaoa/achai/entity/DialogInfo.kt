/*
 * Groups optional update, operation and discount data into one record, and any part may be null.
 */
package com.android.miaoa.achai.entity

import com.android.miaoa.achai.entity.operate.OperateInfo
import com.android.miaoa.achai.entity.user.DiscountConfig

data class DialogInfo(
    val updateInfo :UpdateEntity?,
    val operateInfo:OperateInfo?,
    val discountConfig : DiscountConfig?
)

package com.android.miaoa.achai.entity.book

import java.util.Date

/**
 * 账本图标实体类
 */
data class BillBookIconEntity(

    val id: Long? = 0,
    val name: String? = "",
    val icon: String? = "",
    val tag: String? = "",
    val createDate: Date? = null

)

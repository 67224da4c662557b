/*
 * Immutable holder pairing an icon id and name with two icon strings.
 */
package com.android.miaoa.achai.entity.cate

data class CateIconEntity(
    val id: Long = 0L,
    val name: String = "",
    val icon: String = "",
    val baseIcon: String = ""
)

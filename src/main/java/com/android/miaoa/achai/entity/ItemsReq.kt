/*
 * Wraps a read-only list of any element type in one items field.
 */
package com.android.miaoa.achai.entity

data class ItemsReq<T>(
    val items: List<T>
)

package com.android.miaoa.achai.entity

/**
 * Two required strings, number and key, compared by value as a data class.
 */
data class QQNumber(
    val number: String,
    val key: String
)

/*
 * Mutable pair of an end flag and a money amount.
 */
package com.android.miaoa.achai.entity.assets

data class AssetsStatus(
    var isEnd: Boolean = false,
    var money: Double = 0.0
)

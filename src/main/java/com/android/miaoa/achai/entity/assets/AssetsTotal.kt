/*
 * Open, mutable holder of net, negative and positive totals plus optional Assets.
 */
package com.android.miaoa.achai.entity.assets

open class AssetsTotal(
    var net: Double = 0.0,
    var negative: Double = 0.0,
    var positive: Double = 0.0,
    var list: List<Assets>? = null,
)

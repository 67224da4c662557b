/*
 * One purchasable option with prices, labels and its own pay methods; money and sort lack
 * defaults, so callers must supply both.
 */
package com.android.miaoa.achai.entity.order

data class VipConfig(
    val productId: String? = null,
    val money: Double,
    val originalMoney: Double = 0.0,
    val count: Int = 0,
    val cycle: Int = 0 ,
    val isTimeLimit: Boolean = false,
    val name:String? = null,
    val desc:String? = null,
    val tag:String? = null,
    val isDefault:Boolean = false,
    val payButtonText:String? = null,
    val payMethods: List<PayWay>? = null,
    val sort: Int
)

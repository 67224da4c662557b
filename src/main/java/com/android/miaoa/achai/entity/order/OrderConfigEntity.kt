/*
 * Bundles VIP and ad-free price options with pay methods; each list may be null.
 */
package com.android.miaoa.achai.entity.order

data class OrderConfigEntity (

    var vipConfig: List<VipConfig>? = null,

    var payMethods:List<PayWay>? = null,

    var adFreeConfigs: List<VipConfig>? = null,

    val showLimitDialog:Boolean = false,

)

/*
 * Carries a created order's ID with its payment-signing parameters, body and a mutable method;
 * Gson maps the JSON key package onto packageValue.
 */
package com.android.miaoa.achai.entity.order

import com.google.gson.annotations.SerializedName

data class CreateOrderEntity(
    val orderId: String = "",
    val prepayId: String = "",

    val appId: String = "",
    val noncestr: String = "",
    @SerializedName(value = "package")
    val packageValue: String = "",
    val partnerid: String = "",
    val timestamp: Long = 0L,
    val sign: String = "",

    val body:String = "",

    var method:Int = 0,
)

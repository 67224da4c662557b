/*
 * Holds one bill's fields, each with a default, so an instance can be built with no arguments.
 * getTagIdsString flattens tagIds into one comma-delimited string, toBill copies the fields by
 * position into a Bill, and toString lists every field.
 */
package com.android.miaoa.achai.entity.bill

import app.util.AppPreferences

/**
 * memberId's default reads AppPreferences.userId each time an instance is built without it,
 * so it takes the current user at that moment.
 */
data class BillResp(var clientId: String              = "",
                    var money: Double                 = 0.0,
                    var type: Int                     = 0,
                    var exchange: Float               = 1f,
                    var billsBookId: Long             = 0,
                    var cateId: Long                  = 0,
                    var memberCateId: Long            = 0,
                    var currency: String              = "CNY",
                    var day: Long                     = 0,
                    var desc: String?                 = null,
                    var notInBudget: Boolean          = false,
                    var images: ArrayList<BillImg>?   = null,
                    var memberId: Long                = AppPreferences.userId,
                    var status: Int                   = 1,
                    var updateDate: Long              = 0L,
                    var toFundAccountId: Long         = 0L,
                    var fromFundAccountId: Long       = 0L,
                    var interest : Double             = 0.0,
                    var interestReckonType : Int      = 0,
                    var tagIds: List<Long> ?          = null,
                    var source: Int = 0
                    ) {

    /**
     * Returns null when tagIds is null or empty; otherwise every id is wrapped in commas, so [3,
     * 7] gives ",3,7,".
     */
    fun getTagIdsString(): String? {
        tagIds?.let {
            if (it.isEmpty()) {
                return null
            }
            // Starting with a comma and appending one after each id puts a comma on both sides of
            // every id.
            val sb = StringBuilder(",")
            for (id in it) {
                sb.append(id).append(",")
            }
            // This string is the value of the inner let, and the outer let returns it from the
            // method.
            sb.toString()
        }?.let { return it }
        return null
    }

    /**
     * cateId and status are not copied: memberCateId takes the category position, and the constant
     * 1 is passed after memberId.
     */
    fun toBill(): Bill {
        return Bill(clientId, money, type, exchange, billsBookId, memberCateId, currency, day, desc,
            notInBudget, images, updateDate, memberId, 1, toFundAccountId, fromFundAccountId,
            interest, interestReckonType, tagIds, source
        )
    }

    /**
     * desc and images are printed without quotes, so a null shows as null.
     */
    override fun toString(): String {
        return "BillResp(clientId='$clientId', money=$money, type=$type, exchange=$exchange, " +
            "billsBookId=$billsBookId, cateId=$cateId, memberCateId=$memberCateId, currency='$currency', " +
            "day=$day, desc=$desc, notInBudget=$notInBudget, images=$images, memberId=$memberId, " +
            "status=$status, updateDate=$updateDate, toFundAccountId=$toFundAccountId, " +
            "fromFundAccountId=$fromFundAccountId, interest=$interest, interestReckonType=$interestReckonType, " +
            "tagIds=$tagIds, source=$source)"
    }
}

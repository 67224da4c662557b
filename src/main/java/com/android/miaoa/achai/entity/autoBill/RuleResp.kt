/*
 * Holds a keyword rule record whose tag IDs arrive as one comma-separated string. toRule turns it
 * into a Rule, renaming several fields and parsing that string into a list of Long IDs.
 */
package com.android.miaoa.achai.entity.autoBill

import java.util.Date

data class RuleResp(
    val id: Long = 0L,
    var keyWord: String = "",
    val keyWordSource: Int = 0,
    val memberId: Long = 0L,
    var type: Int = 0,
    var billsBookId: Long = 0L,    //账本ID
    var memberCateId: Long = 0L,    //类型ID
    var fundAccountId: Long = 0L,   //资金账户ID
    var memberTagIds: String? = null,       //标签ID列表
    var createDate: Date? = null,
    var updateDate: Date? = null
){
    fun toRule(): Rule{
        var tagIds: ArrayList<Long>? = ArrayList()
        // A null or empty string gives null tagIds rather than an empty list. Otherwise, "3,,x,7"
        // gives [3, 7], because empty pieces are skipped and toLongOrNull drops non-numeric ones.
        if(!memberTagIds.isNullOrEmpty()){
            memberTagIds?.split(",")?.forEach {
                try {
                    if(it.isNotEmpty()){
                        it.toLongOrNull()?.let { l -> tagIds?.add(l) }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }else{
            tagIds = null
        }
        // keyWordSource becomes source, billsBookId becomes bookId and fundAccountId becomes
        // assetsId.
        return Rule(
            id = id,keyWord = keyWord,source = keyWordSource,memberId = memberId,type = type,bookId = billsBookId,memberCateId = memberCateId,assetsId = fundAccountId,tagIds = tagIds,createDate = createDate,updateDate = updateDate
        )
    }
}

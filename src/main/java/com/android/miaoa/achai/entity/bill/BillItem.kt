package com.android.miaoa.achai.entity.bill

/**
 * Every field has a default, so BillItem() builds an empty bill: currency CNY, exchange 1.0, zero
 * ids and amounts, null desc, images and tags.
 */
data class BillItem(
    var clientId:String = "",               //唯一id
    var money:Double = 0.0,                 //金额
    var type: Int = 0,                      //账单类型
    var exchange: Float = 1.0f,             //汇率
    var billsBookId:Long = 0,               //所属账本id
    var memberCateId:Long = 0,              //成员id
    var currency:String = "CNY",            //货币
    var day:Long = 0L,                      //时间
    var desc:String? = null,                //备注
    var notInBudget:Boolean = false,        //是否不计入预算
    var images:String? = null,              //图片
    var fromFundAccountId:Long=0,           //付款账户信息
    var toFundAccountId:Long=0,             //收款账户信息
    var interest:Double = 0.0,              //利息
    var interestReckonType:Int = 0,         //利息计算方式
    var tagIds:String? = null,              //标签ids
    var source: Int = 0                     //账单来源

)

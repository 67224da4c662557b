package com.android.miaoa.achai.entity.budget

/**
 * 分类预算的请求/响应数据，可通过 toCateBudget 转回 CateBudget
 */
data class CateBudgetReqResp(
    val billsBookId: Long,
    val day: Long,
    val cateId: Long,
    val money: Double,
    val acfMoney: Double
) {
    /**
     * billsBookId becomes bookId and cateId becomes memberCateId. The title, icon and statistics are not carried over.
     */
    fun toCateBudget() = CateBudget(
        bookId = this.billsBookId,
        day = this.day,
        memberCateId = this.cateId,
        money = this.money,
        acfMoney = this.acfMoney
    )
}

package com.android.miaoa.achai.entity.statistics

import java.math.BigDecimal

/**
 * 标签排行
 */
data class RankingTagData(
    /** 支出总额，或 收入总额 */
    val total: BigDecimal,
    /** 时间帅选内的数据 */
    val list: MutableList<RankingTag>
)

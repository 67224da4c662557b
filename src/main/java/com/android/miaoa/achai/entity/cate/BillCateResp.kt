/*
 * Response pairing category lists with their extension entries, both of which may be null.
 */
package com.android.miaoa.achai.entity.cate

data class BillCateResp(
    val cates: List<Category>? = null,
    val cateExtends: List<CateExtendResp>? = null
)

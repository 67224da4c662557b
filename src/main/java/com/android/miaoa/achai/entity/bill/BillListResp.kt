/*
 * Bundles a list of bills with lists of bill books, categories, category extensions and fund
 * accounts; each list defaults to an empty ArrayList when its constructor argument is omitted.
 */
package com.android.miaoa.achai.entity.bill

import com.android.miaoa.achai.entity.assets.AssetsResp
import com.android.miaoa.achai.entity.book.BillBookResp
import com.android.miaoa.achai.entity.cate.CateExtendResp
import com.android.miaoa.achai.entity.cate.Category

data class BillListResp (
    val bills:List<BillResp> = ArrayList(),
    val billsBooks:List<BillBookResp> = ArrayList(),
    val cates:List<Category> = ArrayList(),
    val cateExtends:List<CateExtendResp> = ArrayList(),
    val fundAccounts:List<AssetsResp> = ArrayList()
)

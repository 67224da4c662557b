/*
 * Carries one fund account as the server sends it and converts it into the app's Assets model.
 * Besides the account fields it can hold family members and a bill, which toAssets does not pass
 * on, so only the account data reaches Assets.
 */
package com.android.miaoa.achai.entity.assets

import com.android.miaoa.achai.entity.bill.BillResp
import com.android.miaoa.achai.entity.user.MemberResp
import java.util.Date

//"fundAccountId": 服务器id,
//    "typeId": 类型,
//    "type": 类型id,
//    "typeName": 父类型标识,
//    "typeTitle": 父类型名称,
//    "name": 名称,
//    "desc": 描述,
//    "icon": 图标,
//    "currency": 货币,
//    "createDate": 创建时间,
//    "updateDate": 更新时间,
//
data class AssetsResp(
    val fundAccountId: Long = 0,
    val typeId: Int = 0,
    val type: Int = 0,
    val typeName: String? = null,  //父类型标识
    val typeTitle: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val icon: String? = null,
    val currency: String = "CNY",
    val createDate: Date? = null,
    val updateDate: Date? = null,
    val creditLine: Double = 0.0,
    val repaymentDate: String? = null,
    val statementDate: String? = null,

    val isRemind: Boolean = false,
    val isTotalAssets: Boolean = false,
    val isNextBills: Boolean = false,
    val members: List<MemberResp>? = null, //家庭成员
    val bill: BillResp? = null
) {
    /**
     * Nullable strings other than desc become empty strings, and the two date strings are parsed
     * as whole numbers, so "15" gives 15 while null, "" or "15th" gives 0.
     */
    fun toAssets(): Assets {
        // The server-side fundAccountId becomes the Assets id.
        return Assets(
            id = fundAccountId,
            typeId = typeId,
            type = type,
            typeName = typeName ?: "",
            typeTitle = typeTitle ?: "",
            name = name ?: "",
            desc = desc,
            icon = icon ?: "",
            currency = currency,
            createDate = createDate,
            updateDate = updateDate,
            creditLine = creditLine,
            repaymentDate = repaymentDate?.toLongOrNull()?:0,
            statementDate = statementDate?.toLongOrNull()?:0,
            isRemind = isRemind,
            isTotalAssets = isTotalAssets,
            isNextBills = isNextBills
        )
    }
}

/*
 * Describes a dialog's image, jump settings and cycle, with an id-based key.
 */
package com.android.miaoa.achai.entity.operate

data class OperateInfo(
    val dialogId: String?,
    val dialogImg: String?,
    val jumpParam: String?,
    val jumpPageParams: String?,
    val jumpType: Int = 0,
    val dialogCycle: Int = 0
){
    fun getUniqueId(): String? {
        // A null or empty id gives null rather than a bare "operate_" key.
        return if (dialogId.isNullOrEmpty()) null else "operate_$dialogId"
    }
}

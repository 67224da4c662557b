/*
 * Update record that Parcelize makes Parcelable, with a uniqueId key derived from the remind id.
 */
package com.android.miaoa.achai.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateEntity(
        var updateRemindId: String? = null,
        var title: String? = null,
        var contents: String? = null,
        var dialogCycle: Int = 0,
        var must: Boolean = false,
        var apkUrl: String? = null
) : Parcelable {

    /**
     * Null for a null or empty id, otherwise the id gets a prefix: "7" gives "updateInfo_7".
     */
    val uniqueId: String?
        get() = if (updateRemindId == null || updateRemindId.isNullOrEmpty()) null else "updateInfo_$updateRemindId"

}

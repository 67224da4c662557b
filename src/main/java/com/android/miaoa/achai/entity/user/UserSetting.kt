/*
 * Holds the current bills book id and calendar end time, parcelized automatically.
 */
package com.android.miaoa.achai.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSetting(
    //当前账本
    var currBillsBookId: Long = 0,
    var calendarEndTime: Long = 0
) :Parcelable

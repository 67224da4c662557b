/*
 * Holds drawable and string resource ids, both defaulting to zero, plus an optional name.
 */
package com.android.miaoa.achai.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VipRights(
    @DrawableRes val icon : Int  =0,
    @StringRes val content : Int = 0,
    val name : String? = null
)

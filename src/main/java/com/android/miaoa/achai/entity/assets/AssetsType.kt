/*
 * Parcelable asset type with sort order and optional Bank items.
 */
package com.android.miaoa.achai.entity.assets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling, so Bank must be parcelable too.
 */
@Parcelize
data class AssetsType(
    val id: Int = 0,
    var name: String? = null,
    val icon: String? = null,
    val type: Int = 0,
    val typeName: String? = null,
    val sort: Int = 0,
    val items: List<Bank>? = null,
) : Parcelable

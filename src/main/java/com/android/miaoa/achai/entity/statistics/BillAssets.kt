/*
 * Extends a bill row with two parallel groups of Room columns, to_ and from_, one for each asset
 * side of the record, so one query result can fill both sides in a single object. Each getter
 * turns one group into a separate Assets value when read.
 */
package com.android.miaoa.achai.entity.statistics

import androidx.room.ColumnInfo

import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill

/**
 * Each field is filled from the result column named in its annotation, so the query's column names
 * must match these names exactly.
 */
data class BillAssets(
    @ColumnInfo(name = "to_assets_type")
    var toAssetsType: Int = 0,
    @ColumnInfo(name = "to_assets_type_id")
    var toAssetsTypeId: Int = 0,
    @ColumnInfo(name = "to_assets_type_name")
    var toAssetsTypeName: String? = null,
    @ColumnInfo(name = "to_assets_name")
    var toAssetsName: String? = null,
    @ColumnInfo(name = "to_assets_icon")
    var toAssetsIcon: String? = null,
    @ColumnInfo(name = "to_is_total_assets")
    var toIsTotalAssets: Boolean = false,

    /**
     * 转出资产类型
     */
    @ColumnInfo(name = "from_assets_type")
    var fromAssetsType: Int = 0,
    /**
     * 转出资产类型id
     */
    @ColumnInfo(name = "from_assets_type_id")
    var fromAssetsTypeId: Int = 0,
    @ColumnInfo(name = "from_assets_type_name")
    var fromAssetsTypeName: String? = null,
    /**
     * 转出资产名称
     */
    @ColumnInfo(name = "from_assets_name")
    var fromAssetsName: String? = null,
    /**
     * 转出资产Icon
     */
    @ColumnInfo(name = "from_assets_icon")
    var fromAssetsIcon: String? = null,
    /**
     * 是否是统计资产
     */
    @ColumnInfo(name = "from_is_total_assets")
    var fromIsTotalAssets: Boolean = false
) : Bill() {
    /**
     * Builds a new Assets on every read, so changes to the returned object never reach these
     * fields. A null type name, name or icon becomes an empty string. Every other argument except
     * the id, type id, type and total-assets flag is a fixed literal.
     */
    val toAssets: Assets
        get() {
            return Assets(
                toAssetsId, toAssetsTypeId, toAssetsType, toAssetsTypeName ?: "",
                "", toAssetsName ?: "", null, toAssetsIcon ?: "", "CNY", null,
                null, 0.0, 0, 0, false, toIsTotalAssets, false
            )
        }

    /**
     * Mirrors toAssets but uses the from_ columns and fromAssetsId, with the same fallbacks and
     * literals.
     */
    val fromAssets: Assets
        get() {
            return Assets(
                fromAssetsId, fromAssetsTypeId, fromAssetsType, fromAssetsTypeName ?: "",
                "", fromAssetsName ?: "", null, fromAssetsIcon ?: "", "CNY", null,
                null, 0.0, 0, 0, false, fromIsTotalAssets, false
            )
        }
}

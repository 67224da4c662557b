package com.android.miaoa.achai.entity.assets

/**
 * 资产总结
 */
class AssetsList (
        val negativeAssets: Double, //负资产
        val positiveAssets: Double,//正资产
        val netAssets: Double,//净资产
        val list: List<Assets>?//资产列表
)

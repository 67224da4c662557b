package com.android.miaoa.achai.entity.assets

/**
 * 资金账户
 */
data class AssetsTypeResp(val key: String? = null, val value: List<AssetsType>? = null)

/*
 * Immutable pairing of an integer source type with a nullable list of assets.
 */
package com.android.miaoa.achai.entity.autoBill

import com.android.miaoa.achai.entity.assets.Assets

data class AssetsHandler(
  val sourceType: Int,
  val assets: List<Assets>?,
)

/*
 * Binds strings to the item_space layout. convert sets nothing, so each row is the layout exactly
 * as it was inflated.
 */
package com.android.miaoa.achai.adapter

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

import com.android.miaoa.achai.R

/**
 * <pre>
 *     desc   : 排名类型适配器
 * </pre>
 */
class RankingTypeAdapter : BaseQuickAdapter<String>(R.layout.item_space) {
    override fun convert(holder: ViewHolder, item: String?, position: Int) {

    }
}

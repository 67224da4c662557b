/*
 * Binds each category row to its title and icon. The edit and delete icons are shown only for
 * custom categories, and the loading image is passed for both fallback arguments of loadUrl. A
 * null category leaves the recycled row as it was.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AllCateAdapter : BaseQuickAdapter<Category>(R.layout.item_rlv_cate_all) {
    override fun convert(holder: ViewHolder, category: Category?, position: Int) {
        category?.run {
            holder.run {
                setText(R.id.tv_cate, title)
                    .setViewVisible(R.id.iv_edit, isCustom)
                    .setViewVisible(R.id.iv_delete, isCustom)
                findView<ImageView>(R.id.iv_cate).loadUrl(baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)
            }
        }
    }


}

/*
 * Lists categories mixed with section titles, choosing the layout per item. Items with itemIsCate
 * use the category row, which has an icon, a sort handle and a hide toggle; all other items use
 * the title layout and show only text.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BookCateAdapter : BaseQuickAdapter<BookCate> (
    { item: BookCate, position: Int ->
        if (item.itemIsCate) {
            R.layout.item_rlv_cate_book
        } else {
            R.layout.item_rlv_cate_title
        }
    }
) {

    override fun convert(holder: ViewHolder, cate: BookCate?, position: Int) {
        cate?.let {
            // A hidden category loses its sort handle, and its toggle shows the show icon instead
            // of the hide icon.
            if (it.itemIsCate) {
                holder.setText(R.id.tv_cate, it.title)
                    .setViewVisible(R.id.iv_sort, !it.hidden)
                    .setImageResource(R.id.iv_hide, if (it.hidden) R.mipmap.ic_show_cate else R.mipmap.ic_hide_cate)
                holder.findView<ImageView>(R.id.iv_cate).loadUrl(it.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)
            } else {
                holder.setText(R.id.tv_cate_title, it.title)
            }
        }
    }
}

/*
 * Shows category icons in a paged grid and keeps one icon selected by its id. Null items are blank
 * cells that stay hidden. A click stores the clicked icon's id and sends a "checked" payload to
 * that cell and an "unChecked" payload to the cell selected before it. convertWithPayloads then
 * sets or clears the highlight image for just those cells.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView

import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.cate.CateIconEntity
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BasePagerGridAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * <pre>
 *     desc   : 图标适配器
 * </pre>
 */
class CateIconAdapter : BasePagerGridAdapter<CateIconEntity>(R.layout.item_rlv_cate_icon) {

    /**
     * Starts at 0, so before any selection only an item whose id is 0 is highlighted.
     */
    var selectedId = 0L

    var selectedPosition = -1

    override fun convert(holder: ViewHolder, item: CateIconEntity?, position: Int) {
        if (item == null) {
            // INVISIBLE rather than GONE keeps the empty cell's space in the grid.
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            val ivIcon = holder.findView<ImageView>(R.id.iv_icon)
            ivIcon.loadUrl(item.baseIcon)
            // A highlighted cell's position is recorded here, so the next click can tell which
            // cell to un-highlight.
            if (selectedId == item.id) {
                holder.setImageResource(R.id.iv_bg, R.mipmap.ic_cate_icon_bg)
                selectedPosition = position
            } else {
                holder.setImageDrawable(R.id.iv_bg, null)
            }
            holder.setItemClickListener { _, entity: CateIconEntity, i ->
                selectedId = entity.id
                notifyItemChangedWithPayload(i, "checked")
                // While no selected cell has been bound or clicked, selectedPosition is still -1
                // and no unChecked refresh is sent.
                if (selectedPosition >= 0) {
                    notifyItemChangedWithPayload(selectedPosition, "unChecked")
                }
                selectedPosition = i
            }
        }
    }

    override fun convertWithPayloads(
        holder: ViewHolder, item: CateIconEntity?, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.contains("checked")) {
            holder.setImageResource(R.id.iv_bg, R.mipmap.ic_cate_icon_bg)
        } else if (payloads.contains("unChecked")) {
            holder.setImageDrawable(R.id.iv_bg, null)
        }
    }
}

/*
 * Lets the user pick one book from a list; only the row whose id equals selectedId shows the tick.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BookListAdapter : BaseQuickAdapter<BillBookManagerEntity>(R.layout.item_book_pick) {
    /**
     * The default of 0 selects no row unless a book has id 0; changing the value does not redraw
     * rows on its own.
     */
    var selectedId: Long = 0

    override fun convert(holder: ViewHolder, entity: BillBookManagerEntity?, position: Int) {
        if (entity == null) return
        holder.setText(R.id.tv_book_name, entity.name)
            .setViewVisibility(
                R.id.iv_book_select_tag,
                if (entity.id == selectedId) View.VISIBLE else View.INVISIBLE,
            )
    }
}

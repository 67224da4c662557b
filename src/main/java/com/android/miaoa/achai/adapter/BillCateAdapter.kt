/*
 * Shows categories in a grid with single selection, tracked by both id and adapter position. Each
 * full bind records the position of the row whose id matches selectedId. It styles the row as
 * selected or normal and loads the icon: cate.icon when selected, cate.baseIcon when not, or a GIF
 * from settingIcon for items that are not categories. A click on a different real category sends
 * an "unselect" payload to the old position and a "select" payload to the new one, and
 * convertWithPayloads restyles just those two rows. The selected position is known only after the
 * selected row has been bound or clicked.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.AvatarTarget
import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.utils.loadGifDrawable
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class BillCateAdapter : BaseQuickAdapter<BookCate>(R.layout.rlv_item_bill_edit_cate) {

    /**
     * Stays -1 until convert binds the row matching selectedId or a click moves the selection.
     */
    private var selectedPosition: Int = -1
    /**
     * -1 means nothing is selected; convert records a position only when this id is positive.
     */
    private var selectedId: Long = -1

    fun getSelectedId() = selectedId

    /**
     * Depends on selectedPosition, so it reflects setSelectedId only after the matching row has
     * been bound.
     */
    fun getSelectedCate(): BookCate? = getItem(selectedPosition)

    /**
     * Clears the position so the next binds can find it again; nothing is notified here, so the
     * caller must refresh the rows.
     */
    fun setSelectedId(selectedId: Long) {
        this.selectedId = selectedId
        selectedPosition = -1
    }

    override fun convert(holder: ViewHolder, cate: BookCate?, position: Int) {
        if (selectedId > 0 && cate != null && selectedId == cate.id) {
            // if selectedId set the selectedPosition.
            selectedPosition = position
        }
        // A null item keeps its grid slot but is drawn invisible.
        if (cate == null) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
            // a click on another category moves the selection to it
            val mCateIcon = holder.setText(R.id.tv_cate, cate.title)
                .setItemClickListener { _: View, bookCate: BookCate, i: Int ->
                    if (bookCate.id != selectedId && bookCate.itemIsCate) {
                        // The payload strings must match the ones checked in convertWithPayloads,
                        // or the rows will not restyle.
                        notifyItemChangedWithPayload(selectedPosition, "unselect")
                        notifyItemChangedWithPayload(i, "select")
                        selectedPosition = i
                        selectedId = cate.id
                    }
                }
                .findView<ImageView>(R.id.iv_cate)
            // set icon choose
            if (cate.id == selectedId) {
                holder.setTextColorResource(R.id.tv_cate, R.color.white)
                    .setImageResource(R.id.iv_cate_bg, if (cate.title.length > 2) R.mipmap.ic_bill_cate_select_long_bg else R.mipmap.ic_bill_cate_select_bg)
                if (cate.itemIsCate) {
                    mCateIcon.loadUrl(cate.icon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading, target = AvatarTarget(mCateIcon))
                } else {
                    mCateIcon.loadGifDrawable(cate.settingIcon, target = AvatarTarget(mCateIcon))
                }
            } else {
                holder.setTextColorResource(R.id.tv_cate, R.color.color_2)
                    .setImageResource(R.id.iv_cate_bg, if (cate.title.length > 2) R.mipmap.ic_bill_cate_normal_long_bg else R.mipmap.ic_bill_cate_normal_bg)
                if (cate.itemIsCate) {
                    mCateIcon.loadUrl(
                        cate.baseIcon,
                        R.mipmap.ic_cate_loading,
                        R.mipmap.ic_cate_loading, target = AvatarTarget(mCateIcon)
                    )
                } else {
                    mCateIcon.loadGifDrawable(cate.settingIcon, target = AvatarTarget(mCateIcon))
                }
            }
            val mTv = holder.findView<TextView>(R.id.tv_cate)
            // The text size is recomputed on every full bind from the title and a 50dp width.
            val size =
                fitTextSize(context, cate.title, context.dpToPx(50f), 13, 6)
            mTv.textSize = size
        }
    }

    override fun convertWithPayloads(
        holder: ViewHolder,
        cate: BookCate?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.convertWithPayloads(holder, cate, position, payloads)
        if (cate == null) {
            return
        }
        // "unselect" is checked first, so if both payloads reach the same row it ends up
        // unselected; these reloads pass no placeholder, unlike convert.
        if (payloads.contains("unselect")) {
            val imageView = holder.setTextColorResource(R.id.tv_cate, R.color.color_2)
            .setImageResource(R.id.iv_cate_bg, if (cate.title.length > 2) R.mipmap.ic_bill_cate_normal_long_bg else R.mipmap.ic_bill_cate_normal_bg)
            .findView<ImageView>(R.id.iv_cate)
            imageView.loadUrl(cate.baseIcon, target = AvatarTarget(imageView))
        } else if (payloads.contains("select")) {
            val imageView = holder.setTextColorResource(R.id.tv_cate, R.color.white)
            .setImageResource(R.id.iv_cate_bg, if (cate.title.length > 2) R.mipmap.ic_bill_cate_select_long_bg else R.mipmap.ic_bill_cate_select_bg)
            .findView<ImageView>(R.id.iv_cate)
            imageView.loadUrl(cate.icon, target = AvatarTarget(imageView))
        }
    }
}

/*
 * Shows a grid of bill categories with one highlighted as chosen, tracked by category id rather
 * than by position. The position of the chosen id is found while rows are bound. A tap moves the
 * highlight by sending an "unselect" and a "select" payload notification, which
 * convertWithPayloads turns into a colour, background and icon swap. Null entries bind as
 * invisible cells.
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
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class CateChooseAdapter : BaseQuickAdapter<BookCate>(R.layout.rlv_item_bill_choose_cate) {

    /**
     * selectedPosition stays -1 until the row holding selectedCateId has been bound, so
     * getSelectedCate relies on that bind having already happened.
     */
    private var selectedPosition = -1
    private var selectedCateId = -1L

    fun getSelectedCate(): BookCate? = getItem(selectedPosition)

    fun setSelectedCateId(cateId: Long) {
        selectedCateId = cateId
        // The position is cleared because it refers to the previous id; the next convert of the
        // matching row sets it again.
        selectedPosition = -1
    }

    override fun convert(holder: ViewHolder, bean: BookCate?, holderPosition: Int) {
        // An id of 0 or below never matches, so no row is recorded for it.
        if (selectedCateId > 0 && bean != null && selectedCateId == bean.id) {
            selectedPosition = holderPosition
        }

        bean?.let { cate ->
            holder.itemView.visibility = View.VISIBLE
            holder.setText(R.id.tv_cate, cate.title)
                .setItemClickListener<BookCate> { view, bean, position ->
                    if (bean.id == selectedCateId) return@setItemClickListener
                    if (!bean.itemIsCate) return@setItemClickListener
                    notifyItemChangedWithPayload(selectedPosition, "unselect")
                    notifyItemChangedWithPayload(position, "select")
                    selectedPosition = position
                    selectedCateId = cate.id
                }

            val ivCate = holder.findView<ImageView>(R.id.iv_cate)
            // The chosen category shows icon with color_ff7095 and the select background; every
            // other row shows baseIcon with color_26 and the normal background.
            if (cate.id == selectedCateId) {
                holder.setTextColorResource(R.id.tv_cate, R.color.color_ff7095)
                    .setViewBackgroundResource(R.id.iv_cate, R.mipmap.bg_choose_cate_select)
                ivCate.loadUrl(
                    cate.icon,
                    R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading, target = AvatarTarget(ivCate)
                )
            } else {
                holder.setTextColorResource(R.id.tv_cate, R.color.color_26)
                    .setViewBackgroundResource(R.id.iv_cate, R.mipmap.bg_choose_cate_normal)

                ivCate.loadUrl(
                    cate.baseIcon,
                    R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading, target = AvatarTarget(ivCate)
                )
            }

            val tvCate = holder.findView<TextView>(R.id.tv_cate)
            // The text size comes from fitTextSize, given the title, a 60dp width and the values
            // 12 and 6.
            tvCate.textSize = fitTextSize(
                context,
                cate.title,
                dpToPx(context, 60f),
                12, 6
            )
            return
        }
        // A null entry keeps its cell in the grid but hides it.
        holder.itemView.visibility = View.INVISIBLE
    }

    override fun convertWithPayloads(
        holder: ViewHolder,
        bean: BookCate?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.convertWithPayloads(holder, bean, position, payloads)
        // Payload binds load the icon without the loading placeholders that convert passes.
        if (bean == null) return
        if (payloads.contains("unselect")) {
            holder.setTextColorResource(R.id.tv_cate, R.color.color_26)
                .setViewBackgroundResource(R.id.iv_cate, R.mipmap.bg_choose_cate_normal)
            val ivCate = holder.findView<ImageView>(R.id.iv_cate)
            ivCate.loadUrl(bean.baseIcon, target = AvatarTarget(ivCate))

        } else if (payloads.contains("select")) {
            holder.setTextColorResource(R.id.tv_cate, R.color.color_ff7095)
                .setViewBackgroundResource(R.id.iv_cate, R.mipmap.bg_choose_cate_select)
            val ivCate = holder.findView<ImageView>(R.id.iv_cate)
            ivCate.loadUrl(bean.icon, target = AvatarTarget(ivCate))
        }
    }
}

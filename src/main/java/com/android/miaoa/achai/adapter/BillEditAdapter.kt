/*
 * Binds a grid of bill categories in which one cell is highlighted, and lets a tap move the
 * highlight. A full bind draws each cell from selectedId and records where that id sits. A tap
 * sends "unselect" and "select" payloads so that convertWithPayloads repaints only the old and new
 * cells. setSelectedId seeds the selection and getSelectedItem reads it back.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.cate.BillCate
import app.util.dpToPx
import app.util.fitTextSize
import com.android.miaoa.achai.utils.loadDrawable
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * @Description: 监听某一个item的点击切换selected状态，并刷新选中与未选中状态的item。
 */
class BillEditAdapter : CateGridAdapter<BillCate>(R.layout.rlv_item_bill_edit_cate) {

    /**
     * Position of the highlighted cell. It is -1 until a bind or a tap records one, and it is the
     * target of the next "unselect" payload.
     */
    private var selectedPosition = -1
    /**
     * -1 means no selection, and convert only matches positive ids.
     */
    private var selectedId = -1L

    /**
     * A null item stays as a hidden cell. Otherwise every visual is chosen by whether the item's
     * id equals selectedId.
     */
    override fun convert(holder: ViewHolder, item: BillCate?, position: Int) {
        // Records where a preset id landed, so the first tap can unselect that cell.
        if (selectedId > 0 && item != null && selectedId == item.id) {
            selectedPosition = position
        }

        if (item == null) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            //首先去判断此项是否为需要显示的条目，然后在判断是否为选项
            holder.itemView.visibility = View.VISIBLE
            // Tapping the selected cell, or a cell whose itemIsCate is false, leaves the selection
            // unchanged.
            val iconIv = holder.setText(R.id.tv_cate, item.title)
                .setItemClickListener<BillCate> { _, it, clickPosition ->
                    if (it.id != selectedId && it.itemIsCate) {
                        notifyItemChangedWithPayload(selectedPosition, "unselect")
                        notifyItemChangedWithPayload(clickPosition, "select")
                        selectedPosition = clickPosition
                        selectedId = item.id
                    }
                }
                .findView<ImageView>(R.id.iv_cate)

            // Titles longer than two characters get the long background; for example, a
            // three-character title uses the long variant.
            if (item.id == selectedId) {
                holder.setTextColorResource(
                    R.id.tv_cate,
                    R.color.white
                ).setImageResource(
                    R.id.iv_cate_bg,
                    if (item.title.length > 2) {
                        R.mipmap.ic_bill_cate_select_long_bg
                    } else {
                        R.mipmap.ic_bill_cate_select_bg
                    }
                )
                // Category items load icon when selected and baseIcon otherwise. Other items show
                // settingIcon in both states.
                if (item.itemIsCate) {
                    iconIv.loadUrl(item.icon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)
                } else {
                    iconIv.loadDrawable(item.settingIcon)
                }
            } else {
                holder.setTextColorResource(
                    R.id.tv_cate,
                    R.color.color_2
                ).setImageResource(
                    R.id.iv_cate_bg,
                    if (item.title.length > 2) {
                        R.mipmap.ic_bill_cate_normal_long_bg
                    } else {
                        R.mipmap.ic_bill_cate_normal_bg
                    }
                )
                if (item.itemIsCate) {
                    iconIv.loadUrl(item.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)
                } else {
                    iconIv.loadDrawable(item.settingIcon)
                }
            }

            // Fits the title to a 50dp width with fitTextSize.
            holder.findView<TextView>(R.id.tv_cate).setTextSize(
                fitTextSize(
                    getContext(),
                    item.title,
                    dpToPx(getContext(), 50f),
                    13,
                    6
                )
            )
        }
    }

    override fun convertWithPayloads(
        holder: ViewHolder,
        item: BillCate?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.convertWithPayloads(holder, item, position, payloads)
        if (item == null) {
            return
        }
        // "unselect" is checked first, so if both payloads reach one position, only the unselected
        // look is drawn.
        if (payloads.contains("unselect")) {
            var iconIv = holder.setTextColorResource(
                R.id.tv_cate,
                R.color.color_2
            ).setImageResource(
                R.id.iv_cate_bg,
                if (item.title.length > 2) {
                    R.mipmap.ic_bill_cate_normal_long_bg
                } else {
                    R.mipmap.ic_bill_cate_normal_bg
                }
            ).setTextColorResource(
                R.id.tv_cate,
                R.color.color_2
            ).findView<ImageView>(R.id.iv_cate)
            // The target ignores placeholders, so the current icon stays until the new drawable
            // loads successfully.
            iconIv.loadUrl(
                item.baseIcon,
                target = NormalIconTarget(iconIv)
            )
        } else if (payloads.contains("select")) {
            var iconIv = holder.setTextColorResource(
                R.id.tv_cate,
                R.color.white
            ).setImageResource(
                R.id.iv_cate_bg,
                if (item.title.length > 2) {
                    R.mipmap.ic_bill_cate_select_long_bg
                } else {
                    R.mipmap.ic_bill_cate_select_bg
                }
            ).findView<ImageView>(R.id.iv_cate)
            iconIv.loadUrl(
                item.icon,
                target = SelectedIconTarget(iconIv)
            )
        }
    }

    /**
     * Reads the last recorded position; setSelectedId alone does not update it.
     */
    fun getSelectedItem(): BillCate? {
        return getItem(selectedPosition)
    }

    /**
     * Does not refresh the list. The new id is drawn, and its position recorded, on the next full
     * bind.
     */
    fun setSelectedId(selectedId: Long) {
        this.selectedId = selectedId
    }
}

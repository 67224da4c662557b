/*
 * Shows cover choices for creating an account book and tracks one selected position. The position
 * starts at 0, so the first cover is selected by default. A row click stores the clicked position
 * and notifies with the "checked" payload. convertWithPayloads then shows the selection frame only
 * on the matching row. Each row's cover and tag load asynchronously through callbacks. The cover
 * callback also sets the frame when the load finishes, and the tag callback fills in the category
 * name.
 */
package com.android.miaoa.achai.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.book.BillBookIconEntity
import com.android.miaoa.achai.utils.loadUrlToView
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import coil.target.Target

class BillBookCreateAdapter :
    BaseQuickAdapter<BillBookIconEntity>(R.layout.item_create_book_cover) {

    var selectedPosition = 0
    /**
     * Returns -1 when the list is empty, when the id is null, or when selectedPosition is out of
     * range; runCatching turns the index failure into -1.
     */
    val selectedId: Long
        get() {
            if (data.isNullOrEmpty()) return -1
            return kotlin.runCatching {
                data[selectedPosition].id ?: -1
            }.getOrDefault(-1)
        }

    /**
     * Follows the same fallbacks as selectedId, but returns an empty string instead of -1.
     */
    val selectedName: String
        get() {
            if (data.isNullOrEmpty()) return ""
            return kotlin.runCatching {
                data[selectedPosition].name ?: ""
            }.getOrDefault("")
        }

    override fun convert(holder: ViewHolder, data: BillBookIconEntity?, position: Int) {
        data ?: return
        val imageView = holder.findView(R.id.iv_book_cover) as ImageView
        val tvPeopleNum = holder.findView(R.id.tv_book_cate) as TextView
        // Hidden until the cover load finishes, so the label never shows before its cover.
        tvPeopleNum.visibility = View.INVISIBLE
        imageView.loadUrl(
            data.icon, null, R.mipmap.ic_book_cover, target = CreateCoverCallback(
                imageView, tvPeopleNum, holder, position, this
            )
        )
        tvPeopleNum.loadUrlToView(
            data.tag, target = CreateTagCallback(tvPeopleNum, (data), this)
        )

        // The listener is attached on every bind. Its position parameter is the clicked row and
        // shadows the bind position.
        holder.setItemClickListener { view: View, entity: BillBookIconEntity?, position: Int ->
            selectedPosition = position
            notifyItemsChanged("checked")
        }
    }

    /**
     * position is captured at bind time, but selectedPosition is read when the load finishes. The
     * frame therefore reflects any click made while the image was loading.
     */
    class CreateCoverCallback(
        val imageView: ImageView,
        val textView: TextView,
        private val holder: ViewHolder,
        val position: Int,
        private val adapter: BillBookCreateAdapter
    ) : Target {
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            imageView.setImageDrawable(result)
            textView.visibility = View.VISIBLE
            holder.setViewVisibility(
                R.id.iv_book_cover_bg,
                if (position == adapter.selectedPosition) View.VISIBLE else View.INVISIBLE
            )
        }

        override fun onError(placeholder: Drawable?) {
            super.onError(placeholder)
            imageView.setImageDrawable(placeholder)
            textView.visibility = View.VISIBLE
            holder.setViewVisibility(
                R.id.iv_book_cover_bg,
                if (position == adapter.selectedPosition) View.VISIBLE else View.INVISIBLE
            )
        }
    }

    class CreateTagCallback(
        val textView: TextView,
        val entity: BillBookIconEntity,
        private val adapter: BillBookCreateAdapter
    ) : Target {
        /**
         * The name is written only on success, so after a failed tag load the label keeps whatever
         * text it already had.
         */
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            textView.background = result
            textView.text = entity.name
        }

        /**
         * A failed load falls back to a packaged background image taken from the adapter's
         * context.
         */
        override fun onError(placeholder: Drawable?) {
            super.onError(placeholder)
            textView.background = ContextCompat.getDrawable(
                adapter.context,
                R.mipmap.ic_book_people_num_bg
            )
        }
    }

    /**
     * Only the "checked" payload is handled. Each row compares its own position with the current
     * selectedPosition to show or hide the frame.
     */
    override fun convertWithPayloads(
        holder: ViewHolder,
        data: BillBookIconEntity?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains("checked")) {
            holder.setViewVisibility(
                R.id.iv_book_cover_bg,
                if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
            )
        }
    }


}

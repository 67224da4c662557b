/*
 * Shows bill books as a shelf-style list and marks the book whose id equals
 * AppPreferences.currentBookId. convert does the full bind: it sets the background, the name, the
 * member count and the name padding, then loads the cover through a Coil Target. That Target's
 * onSuccess and onError apply the current-book markers and reveal the member-count badge.
 * convertWithPayloads handles partial updates by reapplying only the current-book markers, without
 * reloading the cover or touching the padding. Both paths read the current book id at bind time,
 * so a change of current book appears only on rows that are rebound.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.dpToPx
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import coil.target.Target

class BillBookManagerAdapter : BaseQuickAdapter<BillBookManagerEntity>(R.layout.rlv_item_book_manager) {

    override fun convert(holder: ViewHolder, entity: BillBookManagerEntity?, position: Int) {
        if (entity != null) {
            // The only-book background is chosen only when the whole list holds exactly one book;
            // with any other count every row gets the shelf-middle background.
            holder.setViewBackground(R.id.rl_main,
                if (getDataSize() == 1) ContextCompat.getDrawable(context, R.mipmap.ic_bill_book_only_bg)
                else ContextCompat.getDrawable(context, R.mipmap.ic_book_shelf_middle))
                .setText(R.id.tv_book_name, entity.name)
                .setText(R.id.tv_people_num, String.format(context.getString(R.string.string_book_member_num_no_line_feed), entity.memberCount.toString()))
            val tvBookName = holder.findView<TextView>(R.id.tv_book_name)
            // Right, top and bottom padding are read back from the view and never changed here, so
            // they stay stable across holder reuse; only the left padding and the drawable padding
            // depend on the name.
            val pR = tvBookName.paddingRight
            val pT = tvBookName.paddingTop
            val pB = tvBookName.paddingBottom
            // Longer names get less left padding. A 12-character name gets left padding equal to
            // the current right padding and 2dp drawable padding; a 9-character name gets 20dp and
            // 7dp; a 5-character name gets 28.5dp and 14dp.
            if (tvBookName.text.length >= 10) {
                tvBookName.setPadding(pR, pT, pR, pB)
                tvBookName.compoundDrawablePadding = context.dpToPx(2f)
            } else if (tvBookName.text.length >= 8) {
                tvBookName.setPadding(context.dpToPx(20f), pT, pR, pB)
                tvBookName.compoundDrawablePadding = context.dpToPx(7f)
            } else {
                tvBookName.setPadding(context.dpToPx(28.5f), pT, pR, pB)
                tvBookName.compoundDrawablePadding = context.dpToPx(14f)
            }
            // The member-count text is white only on the current book's row.
            holder.setTextColorResource(R.id.tv_people_num, if (entity.id == AppPreferences.currentBookId) R.color.white else R.color.color_08619F)
            val ivPeopleNumBg = holder.findView<ImageView>(R.id.iv_people_num_bg)
            // Reset on every bind so a reused holder does not keep it visible; callbacks onSuccess and
            // onError show it again.
            ivPeopleNumBg.visibility = View.INVISIBLE
            val ivBookCover = holder.findView<ImageView>(R.id.iv_book_cover)
            // In this target, onSuccess and onError set the cover and every current-book marker, and
            // onStart sets the drawable alone.
            ivBookCover.loadUrl(entity.icon, R.mipmap.ic_book_cover, R.mipmap.ic_book_cover, target = object : Target {
                override fun onSuccess(result: Drawable) {
                    super.onSuccess(result)
                    ivBookCover.setImageDrawable(result)
                    holder.setViewVisible(R.id.iv_using, entity.id == AppPreferences.currentBookId)
                    holder.setImageResource(R.id.iv_people_num_bg, if (entity.id == AppPreferences.currentBookId) R.mipmap.ic_book_people_num_used_bg else R.mipmap.ic_book_people_num_no_used_bg)
                    holder.setImageResource(R.id.iv_pin, if (entity.id == AppPreferences.currentBookId) R.mipmap.ic_pin_blue else R.mipmap.ic_pin_pink)
                    ivPeopleNumBg.visibility = View.VISIBLE
                }

                override fun onError(drawable: Drawable?) {
                    super.onError(drawable)
                    ivBookCover.setImageDrawable(drawable)
                    holder.setViewVisible(R.id.iv_using, entity.id == AppPreferences.currentBookId)
                    holder.setImageResource(R.id.iv_people_num_bg, if (entity.id == AppPreferences.currentBookId) R.mipmap.ic_book_people_num_used_bg else R.mipmap.ic_book_people_num_no_used_bg)
                    holder.setImageResource(R.id.iv_pin, if (entity.id == AppPreferences.currentBookId) R.mipmap.ic_pin_blue else R.mipmap.ic_pin_pink)
                    ivPeopleNumBg.visibility = View.VISIBLE
                }

                // While loading, only the start drawable is shown, so the badge stays invisible
                // and the markers keep their previous values until the load succeeds or fails.
                override fun onStart(drawable: Drawable?) {
                    super.onStart(drawable)
                    ivBookCover.setImageDrawable(drawable)
                }

            })
        }
    }

    /**
     * Payload contents are not inspected: any partial rebind reapplies all four current-book
     * markers. The badge's visibility and the cover are left as the last full bind set them.
     */
    override fun convertWithPayloads(holder: ViewHolder, entity: BillBookManagerEntity?, position: Int, payloads: MutableList<Any>) {
        if (entity != null) {
            holder.setViewVisible(R.id.iv_using, entity.id == AppPreferences.currentBookId)
            holder.setTextColorResource(R.id.tv_people_num, if (entity.id == AppPreferences.currentBookId) R.color.white else R.color.color_08619F)
            holder.setImageResource(R.id.iv_people_num_bg, if (entity.id == AppPreferences.currentBookId) R.mipmap.ic_book_people_num_used_bg else R.mipmap.ic_book_people_num_no_used_bg)
            holder.setImageResource(R.id.iv_pin, if (entity.id == AppPreferences.currentBookId) R.mipmap.ic_pin_blue else R.mipmap.ic_pin_pink)
        }
    }
}

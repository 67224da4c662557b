/*
 * Lists account books for switching between them. The current book is highlighted by comparing
 * each row's id with bookId, which is read from AppPreferences when the adapter is created. A full
 * bind sets the name background and colour and the card background. It then starts two image
 * loads: the cover goes into the image view, and the tag becomes the background of the
 * member-count text. The member count stays hidden until the cover load ends, whether it succeeds
 * or fails. Payload binds only switch the name background between the selected and normal images.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.utils.loadUrlToView
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import coil.target.Target

/**
 * 切换账本列表
 */

class BillBookChooseAdapter :
    BaseQuickAdapter<BillBookManagerEntity>(R.layout.rlv_item_book_choose) {

    /**
     * Read once at construction, so a later change to the stored current book is not picked up by
     * this field.
     */
    var bookId = AppPreferences.currentBookId
    /**
     * Stays -1 until a bound row's id matches bookId. Only a full bind updates it.
     */
    var selectedPosition = -1
    override fun convert(holder: ViewHolder, data: BillBookManagerEntity?, position: Int) {
        data ?: return

        if (bookId == data.id) {
            selectedPosition = position
        }

        // A list with exactly one book uses the single-card background. Any other size uses the
        // middle-card background.
        holder.setViewBackground(
            R.id.rl_main,
            if (dataSize == 1) ContextCompat.getDrawable(
                context,
                R.mipmap.ic_book_choose_only
            ) else ContextCompat.getDrawable(
                context,
                R.mipmap.ic_book_choose_middle
            )
        )
            .setText(R.id.tv_book_name, data.name)
            .setText(
                R.id.tv_people_num,
                String.format(context.getString(R.string.string_book_member_num), data.memberCount.toString())
            )
            .setViewBackgroundResource(
                R.id.tv_book_name,
                if (bookId == data.id) R.mipmap.ic_book_dialog_name_select_bg else R.mipmap.ic_book_dialog_name_normal_bg
            )
            .setTextColor(
                R.id.tv_book_name,
                ContextCompat.getColor(
                    context,
                    if (bookId == data.id) R.color.white else R.color.color_2
                )
            )

        val tvPeopleNum = holder.findView(R.id.tv_people_num) as TextView
        tvPeopleNum.visibility = View.INVISIBLE

        val imageView = holder.findView(R.id.iv_book_cover) as ImageView
        val imageLayoutParams = imageView.layoutParams as RelativeLayout.LayoutParams
        // The rule is removed as well as added because recycled row views may still carry it from
        // an earlier bind.
        if (dataSize == 1) {
            imageLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else {
            imageLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        imageView.layoutParams = imageLayoutParams
        imageView.loadUrl(
            data.icon, null, R.mipmap.ic_book_cover,
            target = ChooseCoverCallback(imageView, holder, tvPeopleNum)
        )

        tvPeopleNum.loadUrlToView(
            data.tag, target = ChooseTagCallback(tvPeopleNum)
        )
    }

    /**
     * Handles partial updates by switching only the name background. When both payloads are
     * present, "checked" wins.
     */
    override fun convertWithPayloads(
        holder: ViewHolder,
        data: BillBookManagerEntity?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains("checked")) {
            holder.setViewBackgroundResource(
                R.id.tv_book_name,
                R.mipmap.ic_book_dialog_name_select_bg
            )
        } else if (payloads.contains("unChecked")) {
            holder.setViewBackgroundResource(
                R.id.tv_book_name,
                R.mipmap.ic_book_dialog_name_normal_bg
            )
        }
    }


    /**
     * Both outcomes end the same way: the cover or placeholder is shown, iv_using is hidden, and
     * the member count becomes visible.
     */
    class ChooseCoverCallback(
        val imageView: ImageView,
        private val holder: ViewHolder,
        val tvPeopleNum: TextView
    ) : Target {
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            imageView.setImageDrawable(result)
            holder.setViewVisible(R.id.iv_using, false)
            tvPeopleNum.visibility = View.VISIBLE
        }

        override fun onError(placeholder: Drawable?) {
            super.onError(placeholder)
            imageView.setImageDrawable(placeholder)
            holder.setViewVisible(R.id.iv_using, false)
            tvPeopleNum.visibility = View.VISIBLE
        }
    }

    /**
     * Only success is overridden, so a failed tag load leaves the member-count background
     * unchanged.
     */
    class ChooseTagCallback(
        val tvPeopleNum: TextView
    ) : Target {
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            tvPeopleNum.background = result
        }
    }

}

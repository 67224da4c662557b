/*
 * Shows color swatches from hex strings that have no leading '#', with a check mark on the swatch
 * that equals selectedColor. The value "ffffff" gets its own untinted image, and the tint moves to
 * the check mark.
 */
package com.android.miaoa.achai.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import com.android.miaoa.achai.R
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class AppWidgetColorAdapter : BaseQuickAdapter<String>(R.layout.item_app_widget_color) {
    var selectedColor: String? = null

    override fun convert(holder: ViewHolder, color: String, position: Int) {
        holder.run {
            val imgColor = findView<ImageView>(R.id.iv_color)
            val imgChecked = findView<ImageView>(R.id.iv_checked)

            if (color == "ffffff") {
                // Each branch resets the tint the other branch sets, because recycled rows may
                // carry the other state.
                imgColor.imageTintList = null
                imgColor.imageTintMode = null
                imgColor.setImageResource(R.mipmap.ic_app_widget_color_white)
                imgChecked.imageTintList = ColorStateList.valueOf(Color.parseColor("#24C1A9"))
                imgChecked.imageTintMode = PorterDuff.Mode.SRC_ATOP
            } else {
                imgColor.setImageResource(R.mipmap.ic_app_widget_color_default)
                // The '#' is added here because the items are stored without it.
                imgColor.imageTintList = ColorStateList.valueOf(Color.parseColor("#$color"))
                imgColor.imageTintMode = PorterDuff.Mode.SRC_ATOP
                imgChecked.imageTintList = null
                imgChecked.imageTintMode = null
            }

            // A null selectedColor leaves every check mark hidden; after selectedColor changes,
            // rows must be rebound to update.
            setViewVisible(R.id.iv_checked, color == selectedColor)
        }
    }


}

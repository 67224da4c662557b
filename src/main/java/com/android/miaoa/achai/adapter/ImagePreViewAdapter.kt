/*
 * Shows the images attached to a bill, where a null entry stands for the add-image tile, which
 * gets its own layout and no binding.
 */
package com.android.miaoa.achai.adapter

import android.widget.ImageView
import app.util.AvatarTarget
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.utils.resolveImageSource
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class ImagePreViewAdapter : BaseQuickAdapter<BillImg?>({ data, position ->
    if (data == null) {
        R.layout.item_image_add
    } else {
        R.layout.item_image_preview
    }
}) {

    // Rebuilt on each read by dropping nulls: [a, null, b] gives [a, b], and a null data list
    // gives an empty list.
    val nonNullImages: ArrayList<BillImg>
        get() {
            val images = ArrayList<BillImg>()
            data?.forEach {
                if (it != null) images.add(it)
            }
            return images
        }

    override fun convert(holder: ViewHolder, bean: BillImg?, position: Int) {
        bean ?: return
        val iv = holder.findView<ImageView>(R.id.iv_image_item)
        // The image source is chosen by resolveImageSource, and the two placeholder resources are
        // passed alongside it.
        iv.loadUrl(
            resolveImageSource(bean),
            R.mipmap.ic_loading,
            R.mipmap.ic_avatar_default,
            target = AvatarTarget(iv)
        )
    }
}

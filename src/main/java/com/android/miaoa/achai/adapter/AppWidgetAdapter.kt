package com.android.miaoa.achai.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.dpToPx
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.appWidget.WidgetBase
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * Sizes each widget preview by its type: type 0 is 158dp square, type 2 is full width and 350dp
 * tall, and other types are full width with wrapped height. The name is shown with a VIP suffix
 * when hasVip is set and is colored through SpanTextBuilder.
 */
class AppWidgetAdapter : BaseQuickAdapter<WidgetBase>(R.layout.item_app_widget) {

    override fun convert(holder: ViewHolder, item: WidgetBase, position: Int) {
        item.run {
            val imageView = holder.findView<ImageView>(R.id.iv_widget)
            // The layout params are changed in place and then reassigned, so the view applies the
            // new size.
            val layoutParams = imageView.layoutParams
            layoutParams.width = if (type == 0) dpToPx(context, 158f) else ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = when (type) {
                0 -> dpToPx(context, 158f)
                2 -> dpToPx(context, 350f)
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            imageView.layoutParams = layoutParams

            holder.setImageResource(R.id.iv_widget, item.previewResource)
            val textView = holder.findView<TextView>(R.id.tv_name)
            SpanTextBuilder.create(item.name).append(if (item.hasVip) "（VIP）" else "").foregroundColor(Color.parseColor("#F77088")).into(textView)
        }

    }
}

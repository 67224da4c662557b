/*
 * Binds each VipConfig into a selectable plan card inside one item view that holds two card
 * styles: position 0 shows rl_first_content at 105.5dp wide, and every other position shows
 * rl_content at 87.5dp. checkedPosition is set from outside and never changed here, so the caller
 * must update it and refresh the affected items for the highlight to move. On every bind it
 * decides between checked and unchecked backgrounds and colours. Each card picks its badge from
 * tag and isTimeLimit, and shows a struck-through original price only when money differs from
 * originalMoney.
 */
package com.android.miaoa.achai.adapter

import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.dpToPx
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.order.VipConfig
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class VipTypeDialogAdapter : BaseQuickAdapter<VipConfig>(R.layout.item_rlv_vip_type_dialog) {

    //已经选择的条目
    var checkedPosition: Int? = null

    /**
     * Each branch sets the width, the visible container and the badge state of the view it uses,
     * because a holder last bound at position 0 can be reused at another position and must not
     * keep the first-card look.
     */
    override fun convert(holder: ViewHolder, item: VipConfig?, position: Int) {
        // A null item skips binding and leaves the holder showing whatever it was bound with
        // before.
        item?.let {
            if (position == 0) {
                // The same LayoutParams object is changed and then assigned back, because
                // reassigning layoutParams makes the view lay out again with the new 105.5dp
                // width.
                val layoutParams = holder.findView<RelativeLayout>(R.id.rl_vip_type_dialog).layoutParams
                layoutParams.width = dpToPx(context, 105.5f)
                holder.findView<RelativeLayout>(R.id.rl_vip_type_dialog).layoutParams = layoutParams
                // A card counts as checked only when checkedPosition equals this position, so a
                // null checkedPosition makes every card use the unchecked background.
                holder.setViewBackgroundResource(R.id.rl_first_content, if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_first_unchecked_dialog else R.mipmap.bg_vip_type_first_checked_dialog)
                // A null or empty tag both land here, and then the badge depends only on
                // isTimeLimit.
                if (it.tag.isNullOrEmpty()) {
                    // On the first card the badge is tv_discount and tv_limit is hidden; other
                    // positions do the opposite.
                    if (it.isTimeLimit) {
                        //限时
                        holder.setViewVisibility(R.id.tv_discount, View.VISIBLE)
                        holder.setViewVisibility(R.id.tv_limit, View.GONE)
                        holder.setText(R.id.tv_discount, context.getString(R.string.limited_time))
                        holder.setViewBackgroundResource(R.id.tv_discount, if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_limit_unchecked_dialog else R.mipmap.bg_vip_type_limit_checked_dialog)
                    } else {
                        // INVISIBLE keeps both badges' space in the layout, unlike the GONE used
                        // in the tagged branches.
                        holder.findView<TextView>(R.id.tv_discount).visibility = View.INVISIBLE
                        holder.findView<TextView>(R.id.tv_limit).visibility = View.INVISIBLE
                    }
                } else {
                    //有文字的类型 限时 折扣
                    holder.setViewVisibility(R.id.tv_discount, View.VISIBLE)
                    holder.setViewVisibility(R.id.tv_limit, View.GONE)
                    holder.setText(R.id.tv_discount, it.tag)
                    // A tag longer than two characters gets the discount background and a shorter
                    // one gets the limit background. For example, a two-character tag uses the
                    // limit image and a three-character tag uses the discount image.
                    val drawableRes = if (it.tag.length > 2) {
                        if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_discount_unchecked_dialog else R.mipmap.bg_vip_type_discount_checked_dialog
                    } else {
                        if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_limit_unchecked_dialog else R.mipmap.bg_vip_type_limit_checked_dialog

                    }
                    holder.setViewBackgroundResource(R.id.tv_discount, drawableRes)
                }
                // Unchecked cards get color_8c8c8c for the name and color_141414 for the price.
                // The checked card darkens the name to color_141414 and switches the price to
                // color_fe7495.
                holder.setTextColorResource(R.id.tv_vip_first_type_name, if (checkedPosition == null || checkedPosition != position) R.color.color_8c8c8c else R.color.color_141414)
                holder.setTextColorResource(R.id.tv_first_price, if (checkedPosition == null || checkedPosition != position) R.color.color_141414 else R.color.color_fe7495)
                holder.setViewVisibility(R.id.rl_first_content, View.VISIBLE)
                holder.setViewVisibility(R.id.rl_content, View.GONE)
                // Only the first card has a description field; other positions never bind desc.
                holder.setText(R.id.tv_vip_first_type_name, it.name)
                holder.setText(R.id.tv_first_desc, it.desc)
                holder.setText(R.id.btn_pay, it.payButtonText)
                // With money 30 and originalMoney 30, the original price is hidden. With 30 and
                // 45, it shows 45 through original_price_format.
                if (it.money == it.originalMoney) {
                    //不显示原价
                    SpanTextBuilder.create(context, R.string.string_price_rmb).textSize(12).append(" ").append(MoneyFormatter.formatAmountPlain(it.money)).into(holder.findView(R.id.tv_first_price))
                    // INVISIBLE rather than GONE keeps the price area the same size whether or not
                    // there is a discount.
                    holder.findView<TextView>(R.id.tv_first_original_price).visibility = View.INVISIBLE
                } else {
                    //显示原价
                    holder.findView<TextView>(R.id.tv_first_original_price).visibility = View.VISIBLE
                    SpanTextBuilder.create(context, R.string.string_price_rmb).textSize(12).append(" ").append(MoneyFormatter.formatAmountPlain(it.money)).into(holder.findView(R.id.tv_first_price))
                    holder.setText(R.id.tv_first_original_price, context.getString(R.string.original_price_format, MoneyFormatter.formatAmountPlain(it.originalMoney)))
                }
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // survive, and OR-ing it again on a reused view changes nothing.
                holder.findView<TextView>(R.id.tv_first_original_price).paint.flags = holder.findView<TextView>(R.id.tv_first_original_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // Non-first positions use the narrower 87.5dp width and the rl_content container.
                val layoutParams = holder.findView<RelativeLayout>(R.id.rl_vip_type_dialog).layoutParams
                layoutParams.width = dpToPx(context, 87.5f)
                holder.findView<RelativeLayout>(R.id.rl_vip_type_dialog).layoutParams = layoutParams
                holder.setViewBackgroundResource(R.id.rl_content, if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_unchecked_dialog else R.mipmap.bg_vip_type_checked_dialog)
                if (it.tag.isNullOrEmpty()) {
                    if (it.isTimeLimit) {
                        //限时
                        holder.setViewVisibility(R.id.tv_limit, View.VISIBLE)
                        holder.setViewVisibility(R.id.tv_discount, View.GONE)
                        holder.setText(R.id.tv_limit, context.getString(R.string.limited_time))
                        holder.setViewBackgroundResource(R.id.tv_limit, if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_limit_unchecked_dialog else R.mipmap.bg_vip_type_limit_checked_dialog)
                    } else {
                        holder.findView<TextView>(R.id.tv_discount).visibility = View.INVISIBLE
                        holder.findView<TextView>(R.id.tv_limit).visibility = View.INVISIBLE
                    }
                } else {
                    //有文字的类型 限时 折扣
                    holder.setViewVisibility(R.id.tv_limit, View.VISIBLE)
                    holder.setViewVisibility(R.id.tv_discount, View.GONE)
                    holder.setText(R.id.tv_limit, it.tag)
                    val drawableRes = if (it.tag.length > 2) {
                        if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_discount_unchecked_dialog else R.mipmap.bg_vip_type_discount_checked_dialog
                    } else {
                        if (checkedPosition == null || checkedPosition != position) R.mipmap.bg_vip_type_limit_unchecked_dialog else R.mipmap.bg_vip_type_limit_checked_dialog
                    }
                    holder.setViewBackgroundResource(R.id.tv_limit, drawableRes)
                }
                holder.setTextColorResource(R.id.tv_vip_type_name, if (checkedPosition == null || checkedPosition != position) R.color.color_8c8c8c else R.color.color_141414)
                holder.setTextColorResource(R.id.tv_price, if (checkedPosition == null || checkedPosition != position) R.color.color_141414 else R.color.color_fe7495)
                // The first-card container is hidden here because a holder reused from position 0
                // would otherwise still show it.
                holder.setViewVisibility(R.id.rl_first_content, View.GONE)
                holder.setViewVisibility(R.id.rl_content, View.VISIBLE)
                holder.setText(R.id.tv_vip_type_name, it.name)
                holder.setText(R.id.btn_pay, it.payButtonText)
                if (it.money == it.originalMoney) {
                    //不显示原价
                    SpanTextBuilder.create(context, R.string.string_price_rmb).textSize(12).append(" ").append(MoneyFormatter.formatAmountPlain(it.money)).into(holder.findView(R.id.tv_price))
                    holder.findView<TextView>(R.id.tv_original_price).visibility = View.INVISIBLE
                } else {
                    //显示原价
                    holder.findView<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
                    SpanTextBuilder.create(context, R.string.string_price_rmb).textSize(12).append(" ").append(MoneyFormatter.formatAmountPlain(it.money)).into(holder.findView(R.id.tv_price))
                    holder.setText(R.id.tv_original_price, context.getString(R.string.original_price_format, MoneyFormatter.formatAmountPlain(it.originalMoney)))
                }
                // This sets the same strike-through flag as on the first card, and it is applied
                // whether or not the original price is visible.
                holder.findView<TextView>(R.id.tv_original_price).paint.flags = holder.findView<TextView>(R.id.tv_original_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

    }
}

/*
 * Renders each VipConfig as a plan card whose backgrounds and text colours depend on whether its
 * position equals selectedPosition. Position 0 gets a 121.5dp card using the rl_first_content
 * layout, which also shows a description. Every other position gets a 101dp card using rl_content.
 * In both layouts a badge shows the config's tag or, failing that, a limited-time label. The price
 * is built with SpanTextBuilder, and a struck-through original price appears when it differs from
 * the current one. selectedPosition has no setter logic, so a new value only shows on rows that
 * are bound again.
 */
package com.android.miaoa.achai.adapter

import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.order.VipConfig
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.SpanTextBuilder
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import app.util.dpToPx

/**
 * VIP 类型适配器
 */
class VipTypeAdapter : BaseQuickAdapter<VipConfig>(R.layout.item_rlv_vip_type) {

    /**
     * Null means no card is selected. Every check treats null the same as a position that does not
     * match.
     */
    var selectedPosition: Int? = null

    override fun convert(holder: ViewHolder, config: VipConfig?, position: Int) {
        // A null config skips binding entirely, leaving the row's previous state in place.
        config?.let {
            if (position == 0) {
                // 第一项使用更宽的首项样式
                val params = holder.findView<RelativeLayout>(R.id.rl_vip_type).layoutParams
                // The width is set in both branches because holders are reused. Without this, a
                // holder that last showed position 0 would keep the wider 121.5dp size when it
                // later shows another position.
                params.width = dpToPx(getContext(), 121.5f)
                holder.findView<RelativeLayout>(R.id.rl_vip_type).layoutParams = params

                holder.setViewBackgroundResource(
                    R.id.rl_first_content,
                    if (selectedPosition == null || selectedPosition != position)
                        R.mipmap.bg_vip_type_first_unchecked
                    else
                        R.mipmap.bg_vip_type_first_checked
                )

                // Copying tag to a local val lets isNullOrEmpty smart-cast it to non-null for the
                // length check below.
                val tag = it.tag
                if (!tag.isNullOrEmpty()) {
                    // In the first-item layout the badge is tv_discount and tv_limit is hidden.
                    // The regular layout does the reverse.
                    holder.setViewVisibility(R.id.tv_discount, View.VISIBLE)
                    holder.setViewVisibility(R.id.tv_limit, View.GONE)
                    holder.setText(R.id.tv_discount, it.tag)
                    // Tags longer than two characters use the discount background, and shorter
                    // ones use the limit background. For example, a three-character tag gets the
                    // discount style and a two-character tag gets the limit style.
                    val resId =
                        if (tag.length > 2) {
                            if (selectedPosition == null || selectedPosition != position)
                                R.mipmap.bg_vip_type_discount_unchecked
                            else
                                R.mipmap.bg_vip_type_discount_checked
                        } else {
                            if (selectedPosition == null || selectedPosition != position)
                                R.mipmap.bg_vip_type_limit_unchecked
                            else
                                R.mipmap.bg_vip_type_limit_checked
                        }
                    holder.setViewBackgroundResource(R.id.tv_discount, resId)
                } else {
                    // When there is no tag, a config flagged isTimeLimit still gets a badge
                    // showing the limited_time string.
                    if (it.isTimeLimit) {
                        holder.setViewVisibility(R.id.tv_discount, View.VISIBLE)
                        holder.setViewVisibility(R.id.tv_limit, View.GONE)
                        holder.setText(R.id.tv_discount, getContext().getString(R.string.limited_time))
                        holder.setViewBackgroundResource(
                            R.id.tv_discount,
                            if (selectedPosition == null || selectedPosition != position)
                                R.mipmap.bg_vip_type_limit_unchecked
                            else
                                R.mipmap.bg_vip_type_limit_checked
                        )
                    } else {
                        // Both badges are set to INVISIBLE rather than GONE, so their space stays
                        // reserved. This also clears a badge left over from an earlier bind of the
                        // reused holder.
                        holder.findView<TextView>(R.id.tv_discount).visibility = View.INVISIBLE
                        holder.findView<TextView>(R.id.tv_limit).visibility = View.INVISIBLE
                    }
                }

                // The name uses color_8c8c8c when unselected and color_141414 when selected. The
                // price below uses color_141414 and color_fe7495 respectively.
                holder.setTextColorResource(
                    R.id.tv_vip_first_type_name,
                    if (selectedPosition == null || selectedPosition != position)
                        R.color.color_8c8c8c
                    else
                        R.color.color_141414
                )

                holder.setTextColorResource(
                    R.id.tv_first_price,
                    if (selectedPosition == null || selectedPosition != position)
                        R.color.color_141414
                    else
                        R.color.color_fe7495
                )

                // Both containers are set explicitly because a reused holder may still be showing
                // the other layout.
                holder.setViewVisibility(R.id.rl_first_content, View.VISIBLE)
                holder.setViewVisibility(R.id.rl_content, View.GONE)
                holder.setText(R.id.tv_vip_first_type_name, it.name)
                holder.setText(R.id.tv_first_desc, it.desc)
                holder.setText(R.id.btn_pay, it.payButtonText)

                // When the current and original prices are equal, only the current price is shown.
                // The original price is made INVISIBLE so the card keeps its layout.
                if (it.money == it.originalMoney) {
                    // The price text starts from the string_price_rmb resource with textSize(14),
                    // then appends a space and the plain formatted amount.
                    SpanTextBuilder.create(getContext(), R.string.string_price_rmb)
                        .textSize(14)
                        .append(" ")
                        .append(MoneyFormatter.formatAmountPlain(it.money))
                        .into(holder.findView<TextView>(R.id.tv_first_price))
                    holder.findView<TextView>(R.id.tv_first_original_price).visibility =
                        View.INVISIBLE
                } else {
                    holder.setViewVisibility(R.id.tv_first_original_price, View.VISIBLE)
                    SpanTextBuilder.create(getContext(), R.string.string_price_rmb)
                        .textSize(14)
                        .append(" ")
                        .append(MoneyFormatter.formatAmountPlain(it.money))
                        .into(holder.findView<TextView>(R.id.tv_first_price))

                    // The original price is shown through the original_price_format string with
                    // the plain formatted originalMoney.
                    holder.setText(
                        R.id.tv_first_original_price,
                        getContext().getString(
                            R.string.original_price_format,
                            MoneyFormatter.formatAmountPlain(it.originalMoney)
                        )
                    )
                }
                // ORing in the strike-through flag keeps the paint's other flags. Applying it
                // again on later binds changes nothing.
                holder.findView<TextView>(R.id.tv_first_original_price).paint.flags =
                    holder.findView<TextView>(R.id.tv_first_original_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                val params = holder.findView<RelativeLayout>(R.id.rl_vip_type).layoutParams
                // Regular cards are 101dp wide, converted to pixels for the current context.
                params.width = dpToPx(getContext(), 101f)
                holder.findView<RelativeLayout>(R.id.rl_vip_type).layoutParams = params

                // The background goes on rl_content here, not on rl_first_content as in the
                // first-item branch.
                holder.setViewBackgroundResource(
                    R.id.rl_content,
                    if (selectedPosition == null || selectedPosition != position)
                        R.mipmap.bg_vip_type_unchecked
                    else
                        R.mipmap.bg_vip_type_checked
                )

                val tag = it.tag
                if (!tag.isNullOrEmpty()) {
                    // The regular layout shows its badge in tv_limit and hides tv_discount.
                    holder.setViewVisibility(R.id.tv_limit, View.VISIBLE)
                    holder.setViewVisibility(R.id.tv_discount, View.GONE)
                    holder.setText(R.id.tv_limit, it.tag)
                    // This applies the same length rule as the first item: tags over two
                    // characters get the discount background, all others the limit background.
                    val resId =
                        if (tag.length > 2) {
                            if (selectedPosition == null || selectedPosition != position)
                                R.mipmap.bg_vip_type_discount_unchecked
                            else
                                R.mipmap.bg_vip_type_discount_checked
                        } else {
                            if (selectedPosition == null || selectedPosition != position)
                                R.mipmap.bg_vip_type_limit_unchecked
                            else
                                R.mipmap.bg_vip_type_limit_checked
                        }
                    holder.setViewBackgroundResource(R.id.tv_limit, resId)
                } else {
                    // As in the first-item branch, a config without a tag but flagged isTimeLimit
                    // shows the limited_time label.
                    if (it.isTimeLimit) {
                        holder.setViewVisibility(R.id.tv_limit, View.VISIBLE)
                        holder.setViewVisibility(R.id.tv_discount, View.GONE)
                        holder.setText(R.id.tv_limit, getContext().getString(R.string.limited_time))
                        holder.setViewBackgroundResource(
                            R.id.tv_limit,
                            if (selectedPosition == null || selectedPosition != position)
                                R.mipmap.bg_vip_type_limit_unchecked
                            else
                                R.mipmap.bg_vip_type_limit_checked
                        )
                    } else {
                        // Both badges are hidden but still take up space when there is neither a
                        // tag nor a time limit.
                        holder.findView<TextView>(R.id.tv_discount).visibility = View.INVISIBLE
                        holder.findView<TextView>(R.id.tv_limit).visibility = View.INVISIBLE
                    }
                }

                // The selected state darkens the name and highlights the price, using the same
                // colour pairs as the first item.
                holder.setTextColorResource(
                    R.id.tv_vip_type_name,
                    if (selectedPosition == null || selectedPosition != position)
                        R.color.color_8c8c8c
                    else
                        R.color.color_141414
                )

                holder.setTextColorResource(
                    R.id.tv_price,
                    if (selectedPosition == null || selectedPosition != position)
                        R.color.color_141414
                    else
                        R.color.color_fe7495
                )

                // Showing rl_content and hiding rl_first_content undoes any first-item layout left
                // on a reused holder.
                holder.setViewVisibility(R.id.rl_first_content, View.GONE)
                holder.setViewVisibility(R.id.rl_content, View.VISIBLE)
                // Regular cards set no description text, only the name and the pay button label.
                holder.setText(R.id.tv_vip_type_name, it.name)
                holder.setText(R.id.btn_pay, it.payButtonText)

                // Equal prices show only the current price, and tv_original_price is made
                // INVISIBLE.
                if (it.money == it.originalMoney) {
                    SpanTextBuilder.create(getContext(), R.string.string_price_rmb)
                        .textSize(14)
                        .append(" ")
                        .append(MoneyFormatter.formatAmountPlain(it.money))
                        .into(holder.findView<TextView>(R.id.tv_price))
                    holder.findView<TextView>(R.id.tv_original_price).visibility = View.INVISIBLE
                } else {
                    // Visibility is set back to VISIBLE because an earlier bind of this holder may
                    // have hidden it.
                    holder.findView<TextView>(R.id.tv_original_price).visibility = View.VISIBLE
                    SpanTextBuilder.create(getContext(), R.string.string_price_rmb)
                        .textSize(14)
                        .append(" ")
                        .append(MoneyFormatter.formatAmountPlain(it.money))
                        .into(holder.findView<TextView>(R.id.tv_price))
                    holder.setText(
                        R.id.tv_original_price,
                        getContext().getString(
                            R.string.original_price_format,
                            MoneyFormatter.formatAmountPlain(it.originalMoney)
                        )
                    )
                    // In this branch the strike-through flag is added only when the original price
                    // differs from the current one.
                    holder.findView<TextView>(R.id.tv_original_price).paint.flags =
                        holder.findView<TextView>(R.id.tv_original_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
    }
}

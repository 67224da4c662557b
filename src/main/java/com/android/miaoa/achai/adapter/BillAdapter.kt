/*
 * Binds bill list rows of two kinds: day header rows, which have an empty clientId, and bill rows,
 * which have a non-empty one. The adapter-wide viewType, fixed at construction, decides two
 * things. The companion's layoutForItem uses it to pick each row's layout. convert uses it to pick
 * which header views get filled and in which date format. Bill rows show the signed amount, either
 * an avatar or a category icon, and optional assets, description, remark and tag views.
 */
package com.android.miaoa.achai.adapter

import com.android.miaoa.achai.utils.formatMoney
import android.view.View
import android.widget.ImageView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillDetailActivity
import com.android.miaoa.achai.ui.widget.TagView
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import app.util.AvatarTarget
import app.util.DateUtil

/**
 * viewType picks the layout family for every row. 1 always gives the ranking layout, 2 to 4 pick
 * special header layouts, and any other value gives the default header layout.
 */
open class BillAdapter(
    private val viewType: Int = 0
) :
    BaseQuickAdapter<BillData>({ data: BillData, pos: Int ->
        layoutForItem(viewType, data, pos)
    }) {

    // Header and bill rows share this method. The branch taken depends only on clientId, so it
    // must match the test layoutForItem uses when it picks the layout.
    override fun convert(holder: ViewHolder, item: BillData, position: Int) {
        // Rows without a clientId are day header rows
        if (item.clientId.isEmpty()) {
            val day = item.day
            // The header's day number is parsed as a string in this pattern, so day must hold all
            // of its digits for the pattern to line up.
            val date = DateUtil.parseDate(day.toString(), "yyyyMMddHHmmss")
            if (viewType == 2) {
                // Each part is added only when positive. For example, expend 12.5 with income 0
                // gives only the expend text. With both positive, the income text follows after
                // two spaces.
                var moneyStr = ""
                if (item.expend > 0) {
                    moneyStr += context.getString(
                        R.string.expend_money,
                        item.expend.formatMoney()
                    )
                }
                if (item.income > 0) {
                    moneyStr += "  " + context.getString(
                        R.string.income_money,
                        item.income.formatMoney()
                    )
                }

                // On this and the other header styles, the divider is hidden on the first row
                // only.
                holder.setText(
                    R.id.tv_day,
                    DateUtil.formatDate(date, "yyyy.MM.dd")
                )
                    .setViewVisible(R.id.iv_line, position != 0)
                    .setText(R.id.tv_money, moneyStr)
            } else if (viewType == 3) {
                holder.setText(
                    R.id.tv_day,
                    DateUtil.formatDate(date, "MM.dd")
                )
                    .setText(
                        R.id.tv_week,
                        DateUtil.formatDate(date, "EE")
                    )
                    .setViewVisible(R.id.iv_line, position != 0)
                    .setText(
                        R.id.tv_total_money,
                        context.getString(R.string.expend_money, item.money.formatMoney())
                    )
            } else if (viewType == 4) {
                // This header style drops the total amount by using GONE, so the view takes no
                // space.
                holder.setText(
                    R.id.tv_day,
                    DateUtil.formatDate(date, "MM.dd")
                )
                    .setText(
                        R.id.tv_week,
                        DateUtil.formatDate(date, "EE")
                    )
                    .setViewVisible(R.id.iv_line, position != 0)
                    .setViewVisibility(R.id.tv_total_money, View.GONE)
            } else {
                // viewType 0 always hides the divider. Every other value in this branch hides it
                // only at position 0.
                if (viewType == 0) {
                    holder.setText(
                        R.id.tv_day,
                        DateUtil.formatDate(date, "dd")
                    ).setText(R.id.tv_week, DateUtil.formatDate(date, "EE"))
                        .setViewVisible(R.id.iv_line, false)
                        .setText(
                            R.id.tv_total_money,
                            context.getString(R.string.total_money, item.money.formatMoney())
                        )
                } else {
                    holder.setText(
                        R.id.tv_day,
                        DateUtil.formatDate(date, "dd")
                    ).setText(R.id.tv_week, DateUtil.formatDate(date, "EE"))
                        .setViewVisible(R.id.iv_line, position != 0)
                        .setText(
                            R.id.tv_total_money,
                            context.getString(R.string.total_money, item.money.formatMoney())
                        )
                }
            }
        } else {
            // The sign of this value picks the colour. Zero or more uses the first colour, and a
            // negative value uses the second.
            val money = item.getMoney()
            // Any non-zero userTag counts as an official account. That shows the avatar block and
            // replaces the category icon.
            val isOfficialAccount = item.userTag != 0
            // INVISIBLE rather than GONE keeps the category icon's space, so the row layout does
            // not shift when the avatar shows.
            holder.setText(R.id.tv_cate, item.title)
                .setText(R.id.tv_money, money.formatMoney())
                .setTextColorResource(
                    R.id.tv_money,
                    if (money >= 0) R.color.color_24c1a9 else R.color.color_ff5159
                )
                .setViewVisible(R.id.ll_avatar, isOfficialAccount)
                .setViewVisibility(
                    R.id.iv_cate,
                    if (isOfficialAccount) View.INVISIBLE else View.VISIBLE
                )
                .setViewVisible(R.id.iv_remark, item.images != null && item.images!!.size > 0)
                .setOnClickListener(R.id.rl_bill) { v: View ->
                    BillDetailActivity.start(context, item)
                }
            val iv =
                holder.findView(R.id.iv_cate) as ImageView
            val riv =
                holder.findView(R.id.riv_avatar) as ImageView
            // Only one image is loaded per row: the avatar for official accounts, otherwise the
            // category icon. Each uses its own placeholder and error images.
            if (isOfficialAccount) {
                riv.loadUrl(
                    item.avatar,
                    R.mipmap.ic_cate_loading,
                    R.mipmap.ic_avatar_default,
                    false,
                    AvatarTarget(riv)
                )
            } else {
                iv.loadUrl(
                    item.baseIcon,
                    R.mipmap.ic_cate_loading,
                    R.mipmap.ic_cate_loading,
                    target = AvatarTarget(iv)
                )
            }

            val title = item.desc
            // The assets and description views are shown only when their text is non-empty. The
            // tag view is shown only when tags is non-empty.
            val assetsName = item.getAssetsRemark()
            holder.setViewVisible(
                R.id.tv_assets,
                !assetsName.isNullOrEmpty()
            ).setText(R.id.tv_assets, assetsName)
                .setViewVisible(R.id.tv_desc, !title.isNullOrEmpty())
                .setText(R.id.tv_desc, title)
                .setViewVisible(R.id.tv_tag, !item.tags.isNullOrEmpty())

            (holder.findView(R.id.tv_tag) as TagView)
                .setData(item.tags)
        }
    }

    companion object {
        /**
         * The branches are checked in order, so viewType 1 wins even for header rows. For example,
         * viewType 4 with an empty clientId gives item_title, and viewType 5 gives the default
         * title.
         */
        private fun layoutForItem(viewType: Int, data: BillData, pos: Int): Int {
            return when {
                viewType == 1 -> R.layout.item_ranking_bill
                data.clientId.isEmpty() -> when {
                    viewType == 2 -> R.layout.item_tag_bill_title
                    viewType >= 3 && viewType < 5 -> R.layout.item_title
                    else -> R.layout.item_default_title
                }
                data.isMine -> R.layout.item_bill_mine
                else -> R.layout.item_bill
            }
        }

    }
}

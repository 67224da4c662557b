/*
 * Shows the bill history of one asset account. The list mixes day header rows, ordinary bill rows
 * and adjustment rows, and both bill kinds have a separate layout for the user's own entries. The
 * resolver and convert both depend on assetsId, and the adjustment branch also reads accountKind
 * and accountSubType, so all three should be set before binding. Ordinary rows label amounts from
 * this account's side and open bill detail when tapped. Adjustment rows show a signed amount and
 * only raise a cannot-edit toast when tapped.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.ToastUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillDetailActivity
import com.android.miaoa.achai.ui.widget.TagView
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.Resolver

class AssetsBillAdapter : BaseQuickAdapter<BillData>() {

    // Day headers have no client id; adjustments and transfers touching this account use the adjustment layouts
    private val itemTypeProvider = Resolver<BillData> { data, _ ->
        when {
            // This check comes first, so an empty client id wins over any type value.
            data.clientId.isEmpty() -> R.layout.item_title
            (data.type in 3..4 || data.type in 10..11) || (data.type == 12 && data.toAssetsId == assetsId) || (data.type == 13 && data.fromAssetsId == assetsId) -> {
                if (data.isMine) R.layout.item_bill_adjustment_mine else R.layout.item_bill_adjustment
            }

            data.isMine -> R.layout.item_bill_mine
            else -> R.layout.item_bill
        }
    }

    /**
     * The account the list is built for. It affects the layout choice, the money passed to
     * getMoney and the label of each row.
     */
    var assetsId = 0L
    /**
     * accountKind 2 and accountSubType 19 swap which adjustment types are negated. Together with
     * subtype 20, they also pick the adjustment title.
     */
    var accountKind = 0
    var accountSubType = 0

    companion object {

        /**
         * Adjustment rows only show this hint when tapped and never open a detail screen.
         */
        private fun showEditDisabledHint(adapter: AssetsBillAdapter, view: View) {
            ToastUtil.showToastRes(adapter.getContext(), R.string.this_detail_cannot_edited_hint)
        }

        private fun openBillDetail(adapter: AssetsBillAdapter, item: BillData, view: View) {
            BillDetailActivity.start(adapter.getContext(), item, adapter.assetsId)
        }
    }

    override fun convert(holder: ViewHolder, item: BillData, pos: Int) {
        if (item.clientId.isEmpty()) {
            // The day value is read as a yyyyMMddHHmmss digit string. Only the day of the month
            // and the weekday are shown from it.
            DateUtil.parseDate(item.day.toString(), "yyyyMMddHHmmss")
                .run {
                    // The divider line is hidden only for the header at position 0.
                    holder.setText(R.id.tv_day, DateUtil.formatDate(this, "dd"))
                        .setText(R.id.tv_week, DateUtil.formatDate(this, "EE"))
                        .setViewVisible(R.id.iv_line, pos != 0)
                        .setText(R.id.tv_total_money, getContext().getString(R.string.total_money, item.money.formatMoney()))
                }
        } else {
            // This is the exact negation of the resolver's adjustment test, so this branch binds
            // the ordinary bill layouts.
            if (item.type !in 3..4 && item.type !in 10..11 && !(item.type == 12 && item.toAssetsId == assetsId) && !(item.type == 13 && item.fromAssetsId == assetsId)) {
                val money = item.getMoney(assetsId)
                // For type 5, the label depends on whether this account receives or sends: a
                // receiving row uses icon and a sending row uses baseIcon. A type 12 row sent from
                // this account reads as lend, and a type 13 row received by it reads as borrow.
                // The opposite sides of these two types were already routed to the adjustment
                // layout.
                val (cateName, cateIcon) = when {
                    item.type == 5 && item.toAssetsId == assetsId -> getContext().getString(R.string.to_change_into) to item.icon
                    item.type == 5 && item.fromAssetsId == assetsId -> getContext().getString(R.string.transfer_out) to item.baseIcon
                    item.type == 12 && item.fromAssetsId == assetsId -> getContext().getString(R.string.lend) to item.icon
                    item.type == 13 && item.toAssetsId == assetsId -> getContext().getString(R.string.borrow) to item.icon
                    else -> item.title to item.baseIcon
                }
                // A nonzero userTag shows the user's avatar in place of the category icon. The
                // icon is made INVISIBLE rather than gone, so its space is kept.
                val tagIsUser = item.userTag != 0
                holder.setText(R.id.tv_cate, cateName)
                    .setText(R.id.tv_money, money.formatMoney())
                    .setTextColorResource(R.id.tv_money, if (money >= 0) R.color.color_24c1a9 else R.color.color_ff5159)
                    .setViewVisible(R.id.ll_avatar, tagIsUser)
                    .setViewVisibility(R.id.iv_cate, if (tagIsUser) View.INVISIBLE else View.VISIBLE)
                    .setViewVisible(R.id.iv_remark, item.images != null && item.images!!.size > 0)
                    .setOnClickListener(R.id.rl_bill) { view -> openBillDetail(this@AssetsBillAdapter, item, view) }
                    .also {
                        val avatarIv = holder.findView<ImageView>(R.id.riv_avatar)
                        if (tagIsUser) {
                            avatarIv.loadUrl(
                                item.avatar,
                                R.mipmap.ic_cate_loading,
                                R.mipmap.ic_avatar_default,
                                false,
                                AvatarTarget(avatarIv)
                            )
                        } else {
                            holder.findView<ImageView>(R.id.iv_cate).loadUrl(
                                cateIcon,
                                R.mipmap.ic_cate_loading,
                                R.mipmap.ic_cate_loading,
                                target = AvatarTarget(it.findView<ImageView>(R.id.iv_cate))
                            )
                        }
                    }

                val desc = item.desc
                // The account remark and the description each collapse when empty, and the tag
                // view is hidden when there are no tags.
                val assetsRemark = item.getAssetsRemark(assetsId)
                holder.setViewVisible(R.id.tv_assets, !assetsRemark.isNullOrEmpty())
                    .setText(R.id.tv_assets, assetsRemark)
                    .setViewVisible(R.id.tv_desc, !desc.isNullOrEmpty())
                    .setText(R.id.tv_desc, desc)
                    .setViewVisible(R.id.tv_tag, !item.tags.isNullOrEmpty())
                    .findView<TagView>(R.id.tv_tag)
                    .setData(item.tags)
            } else {
                val money = item.money
                // For accountKind 2 or accountSubType 19, types 3 and 10 are shown negated. For
                // any other account, types 4 and 11 are negated instead. Types 12 and 13 are never
                // negated here.
                val isNegative = if (accountKind == 2 || accountSubType == 19) {
                    (item.type == 3 || item.type == 10)
                } else {
                    (item.type == 4 || item.type == 11)
                }

                val moneyText = (if (isNegative) -money else money).formatMoney()
                var title = item.title + " " + moneyText

                // Only types 3 and 4 get a resource title, chosen by accountKind 2 first, then
                // subtype 19, then subtype 20. Any other account keeps the title followed by the
                // amount. For example, money 50 of type 3 on accountKind 2 puts the formatted -50
                // into current_arrears_adjust_to_money.
                if (item.type in 3..4) {
                    when {
                        accountKind == 2 -> {
                            title = getContext().getString(R.string.current_arrears_adjust_to_money, moneyText)
                        }
                        accountSubType == 19 -> {
                            title = getContext().getString(R.string.remaining_payables_adjust_to_money, moneyText)
                        }
                        accountSubType == 20 -> {
                            title = getContext().getString(R.string.remaining_receivables_adjust_to_money, moneyText)
                        }
                    }
                }

                holder.setText(R.id.tv_title, title)
                    .setOnClickListener(R.id.ll_bill) { view -> showEditDisabledHint(this@AssetsBillAdapter, view) }
                    .apply {
                        findView<ImageView>(R.id.iv_cate).loadUrl(
                            item.baseIcon,
                            R.mipmap.ic_cate_loading,
                            R.mipmap.ic_cate_loading,
                            target = AvatarTarget(findView(R.id.iv_cate))
                        )
                    }
            }
        }
    }

    /**
     * Gives the resolver to the base adapter to use as its layout chooser for each item.
     */
    override fun getMultiTypeSupport(): Resolver<BillData> = itemTypeProvider

}

/*
 * Renders one account's arrears screen as a mixed list of TitleItem period headers, date rows and
 * bill rows. The companion resolveLayout picks each row's layout and convert fills it, so their
 * type checks must stay aligned. A BillData with an empty clientId is a date row; other bills are
 * adjustment rows (types 3, 4, 10, 11) or ordinary rows. assetsId must be set before binding,
 * since the signed amount, the transfer and loan direction and the detail screen all read it.
 * Tapping a TitleItem expands or collapses the rows under it through the base adapter.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import android.widget.ImageView
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.getFormattedHtmlString
import app.util.ToastUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.assets.TitleItem
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillDetailActivity
import com.android.miaoa.achai.ui.widget.TagView
import com.android.miaoa.achai.utils.formatAmount
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * 欠款页面账单列表adapter
 */
class RepaymentAdapter : BaseQuickAdapter<Any>({ o: Any, i: Int -> resolveLayout(o, i) }) {

    /**
     * 账户id
     */
    var assetsId = 0L

    // Branches on the item's class in the same order as resolveLayout, so each branch only touches
    // view ids that exist in the layout chosen there.
    override fun convert(holder: ViewHolder, item: Any, i: Int) {
        if (item is TitleItem) {
            // startTime and endTime are yyyyMMddHHmmss strings. They are joined into an
            // "MM月dd日-MM月dd日" range, with the dash appended to the start part.
            holder
                    .setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_time, DateUtil.formatDate(DateUtil.parseMillis(item.startTime, "yyyyMMddHHmmss"), "MM月dd日-") +
                            DateUtil.formatDate(DateUtil.parseMillis(item.endTime, "yyyyMMddHHmmss"), "MM月dd日"))
                    .setText(R.id.tv_inflow, getFormattedHtmlString(context, R.string.inflow_money, item.income.formatMoney()))
                    .setText(R.id.tv_outflow, getFormattedHtmlString(context, R.string.outflow_money, item.expend.formatMoney()))
                    .setImageResource(R.id.iv_expand, if (item.isExpanded) R.mipmap.ic_expand_open else R.mipmap.ic_expand_close)
                    .setItemClickListener { _: View?, _: Any?, position: Int ->
                        if (item.isExpanded) {
                            // Uses the position passed in at click time, not i from binding,
                            // because rows above may have been expanded or collapsed since this
                            // row was bound.
                            collapseAt(position)
                            // The arrow icon is swapped on this holder at once, so the row does
                            // not have to be rebound.
                            holder.setImageResource(R.id.iv_expand, R.mipmap.ic_expand_close)
                        } else {
                            expand(position)
                            holder.setImageResource(R.id.iv_expand, R.mipmap.ic_expand_open)
                        }
                    }
        } else if (item is BillData) {
            // day is numeric; its string form is parsed as yyyyMMddHHmmss, then shown as "MM.dd"
            // plus a short weekday.
            if (item.clientId.isEmpty()) {//日期
                val time = item.day.toString()
                val date = DateUtil.parseDate(time, "yyyyMMddHHmmss")
                // The separator is hidden when the previous row is a period header, so the first
                // date under each header has no line above it.
                holder.setText(R.id.tv_day, DateUtil.formatDate(date, "MM.dd"))
                        .setText(R.id.tv_week, DateUtil.formatDate(date, "EE"))
                        .setViewVisible(R.id.iv_line, getItem(i - 1) !is TitleItem)
                        .setText(R.id.tv_total_money, context.getString(R.string.total_money, item.money.formatMoney()))
            } else {
                val type = item.type
                // Adjustment rows cannot be edited: a tap only shows a hint toast, and no detail
                // screen opens.
                if (type in 3..4 || type in 10..11) {//调账
                    var money = item.money
                    //类型3、10的调账金额取反显示
                    if (type == 3 || type == 10) {
                        // For example, type 3 with money 100 is shown as the formatted form of
                        // -100; types 4 and 11 keep the stored sign.
                        money = -money
                    }
                    val result = money.formatMoney()
                    // Types 10 and 11 show the bill title followed by the amount; types 3 and 4
                    // put the amount into a fixed string resource.
                    val title = if (10 <= type && type <= 11) "${item.title} $result" else context.getString(R.string.current_arrears_adjust_to_money, result)
                    val ivCate = holder.setText(R.id.tv_title, title)
                            .setOnClickListener(R.id.ll_bill) { ToastUtil.showToastRes(context, R.string.this_detail_cannot_edited_hint) }
                            .findView<ImageView>(R.id.iv_cate)
                    ivCate.loadUrl(item.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading, target = AvatarTarget(ivCate))
                } else {
                    // The amount is signed relative to assetsId by getMoney, and its sign later
                    // picks the text colour.
                    val money = item.getMoney(assetsId)
                    // Type 5 is labelled transfer in or transfer out depending on which side
                    // matches assetsId. Type 12 is labelled lend only from this account, and type
                    // 13 borrow only into it. Any other case falls back to the bill's title and
                    // baseIcon; note that only transfer out uses baseIcon among the labelled
                    // cases.
                    val cateName: String? //分类名称
                    val cateIcon: String? //分类图标
                    if (type == 5 && item.toAssetsId == assetsId) {//转入
                        cateName = context.getString(R.string.to_change_into)
                        cateIcon = item.icon
                    } else if (type == 5 && item.fromAssetsId == assetsId) {//转出
                        cateName = context.getString(R.string.transfer_out)
                        cateIcon = item.baseIcon
                    } else if (type == 12 && item.fromAssetsId == assetsId) {//借出
                        cateName = context.getString(R.string.lend)
                        cateIcon = item.icon
                    } else if (type == 13 && item.toAssetsId == assetsId) {//借入
                        cateName = context.getString(R.string.borrow)
                        cateIcon = item.icon
                    } else {
                        cateName = item.title
                        cateIcon = item.baseIcon
                    }
                    val result = money.formatMoney()
                    // When userTag is non-zero the avatar block is shown and iv_cate becomes
                    // INVISIBLE, not GONE, so the row keeps its layout width.
                    val isMine = item.userTag != 0//是否显示头像
                    // Zero counts as non-negative and takes color_24c1a9; only negative amounts
                    // take color_ff5159.
                    val ivCate = holder
                            .setText(R.id.tv_cate, cateName)
                            .setText(R.id.tv_money, result)
                            .setTextColorResource(R.id.tv_money, if (money >= 0) R.color.color_24c1a9 else R.color.color_ff5159)
                            .setViewVisible(R.id.ll_avatar, isMine)
                            .setViewVisibility(R.id.iv_cate, if (isMine) View.INVISIBLE else View.VISIBLE)
                            .setViewVisible(R.id.iv_remark, item.images?.isNotEmpty() == true)
                            .setOnClickListener(R.id.rl_bill) { BillDetailActivity.start(context, item, assetsId) }
                            .findView<ImageView>(R.id.iv_cate)
                    // Only one image is loaded per row: the avatar when isMine is true, otherwise
                    // the category icon.
                    val ivAvatar = holder.findView<ImageView>(R.id.riv_avatar)
                    //显示头像时不显示图标
                    if (isMine) ivAvatar.loadUrl(item.avatar, R.mipmap.ic_cate_loading, R.mipmap.ic_avatar_default, false, AvatarTarget(ivAvatar))
                    else ivCate.loadUrl(cateIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading, target = AvatarTarget(ivCate))
                    val remark = item.desc
                    val assets = item.getAssetsRemark()
                    // The asset remark and description views are hidden when their text is null or
                    // empty.
                    holder.setViewVisible(R.id.tv_assets, !assets.isNullOrEmpty())
                            .setText(R.id.tv_assets, assets)
                            .setViewVisible(R.id.tv_desc, !remark.isNullOrEmpty())
                            .setText(R.id.tv_desc, remark)
                            .setViewVisible(R.id.tv_tag, !item.tags.isNullOrEmpty())
                    // Tags are always passed to the TagView; when the list is empty the view was
                    // already hidden above.
                    val tagView: TagView = holder.findView(R.id.tv_tag)
                    tagView.setData(item.tags)
                }
            }
        } else {
            // Items that are neither TitleItem nor BillData are bound to the fallback layout and
            // hidden.
            holder.setItemVisible(false)
        }
    }

    companion object {
        /**
         * Bill layouts have a "mine" variant chosen by isMine, while convert decides avatar
         * visibility from userTag.
         */
        private fun resolveLayout(o: Any, i: Int): Int {
            return if (o is TitleItem) {
                R.layout.item_repayment_title
            } else if (o is BillData) {
                if (o.clientId.isEmpty()) R.layout.item_title
                else {
                    val type = (o as BillData).type
                    if (type in 3..4 || type in 10..11) {
                        if (o.isMine) R.layout.item_bill_adjustment_mine else R.layout.item_bill_adjustment
                    } else {
                        if (o.isMine) R.layout.item_bill_mine else R.layout.item_bill
                    }
                }
            } else {
                // This fallback only serves items that convert then hides.
                R.layout.item_bill
            }
        }
    }
}

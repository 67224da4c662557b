/*
 * Shows bill search results in which a BillData with an empty clientId is a date header carrying
 * that day's expense and income totals. Every other BillData is a bill row. In bill rows, the
 * title, amount, asset remark, nickname, description and tags are highlighted wherever keyword
 * occurs. keyword is read at bind time, so the list must be rebound after it changes.
 */
package com.android.miaoa.achai.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.util.AvatarTarget
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.ui.activity.bill.BillDetailActivity
import com.android.miaoa.achai.ui.widget.TagView
import com.android.miaoa.achai.utils.formatAmount
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

/**
 * 账单搜索结果adapter
 */
open class SearchBillAdapter : BaseQuickAdapter<BillData>({ data: BillData, i: Int -> resolveLayout(data, i) }) {

    /**
     * 搜索关键词
     */
    var keyword = ""

    /**
     * 高亮显示关键词
     * @param content 要检索关键词的字符串
     * @return 高亮后的字符串
     */
    private fun highlightKeyword(content: String?): SpannableStringBuilder {
        // Null or empty content gives an empty builder, so the bound view shows no text.
        if (content.isNullOrEmpty()) return SpannableStringBuilder()
        var source = content
        val highlightColor = ContextCompat.getColor(context, R.color.color_ff5159)
        val keywordLen = keyword.length
        var startIndex = 0//每个关键词开始位置index
        var endIndex = 0//每个关键词结束位置index
        val spannable = SpannableStringBuilder(source)
        // Each pass searches the remaining suffix and adds endIndex to turn the match back into a
        // full-string offset. For example, "abab" with keyword "ab" gives spans 0..2 and then
        // 2..4, and the loop stops once the suffix is empty. Matches are found left to right and
        // never overlap. The isNotEmpty check is required: "".contains("") is always true, so
        // without it the loop would never end.
        while (keyword.isNotEmpty() && source != null && source.contains(keyword)) {
            val index = source.indexOf(keyword)//在剩余字符串中的位置
            startIndex = index + endIndex
            val groundColorSpan = ForegroundColorSpan(highlightColor)
            endIndex = startIndex + keywordLen
            spannable.setSpan(groundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            source = source.substring(index + keywordLen)
        }
        return spannable
    }

    override fun convert(holder: ViewHolder, item: BillData, i: Int) {
        if (item.clientId.isEmpty()) {//日期标题
            // The separator line is hidden only on the first row of the list.
            holder.setViewVisible(R.id.iv_line, i != 0)
            val time = item.day.toString()
            val date = DateUtil.parseDate(time, "yyyyMMddHHmmss")
            val builder = StringBuilder()
            // Only positive totals are added. Income is prefixed with two spaces even when no
            // expense precedes it, and when both totals are zero the text is empty.
            if (item.expend > 0) {
                builder.append(context.getString(R.string.expend_money, item.expend.formatMoney()))
            }
            if (item.income > 0) {
                builder.append("  " + context.getString(R.string.income_money, item.income.formatMoney()))
            }
            holder.setText(R.id.tv_day, DateUtil.formatDate(date, "yyyy.MM.dd"))
                    .setText(R.id.tv_money, builder)
        } else {//账单
            // getMoney() is called without an account id, unlike the repayment list. The formatted
            // amount is highlighted as well, so the keyword is matched against that formatted
            // text.
            val result = item.getMoney()
            //文本内容高亮显示
            holder.setText(R.id.tv_cate, highlightKeyword(item.title))
                    .setText(R.id.tv_money, highlightKeyword(result.formatMoney()))
                    .setViewVisible(R.id.iv_remark, item.images?.isNotEmpty() == true)
                    .setOnClickListener(R.id.rl_bill) { BillDetailActivity.start(context, item) }
            val cateIcon = holder.findView<ImageView>(R.id.iv_cate)
            cateIcon.loadUrl(item.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading, target = AvatarTarget(cateIcon))
            val remark = item.desc
            val assets = item.getAssetsRemark()
            // The nickname is wrapped in parentheses before highlighting, so the keyword is
            // matched against "(name)". Visibility, however, depends only on whether the nickname
            // itself is empty.
            holder.setViewVisible(R.id.tv_assets, !assets.isNullOrEmpty())
                    .setText(R.id.tv_assets, highlightKeyword(assets))
                    .setViewVisible(R.id.tv_desc, !remark.isNullOrEmpty())
                    .setViewVisible(R.id.tv_name, !item.nickname.isNullOrEmpty())
                    .setText(R.id.tv_name, highlightKeyword("(${item.nickname})"))
                    .setText(R.id.tv_desc,highlightKeyword(remark))
                    .setViewVisible(R.id.tv_tag, !item.tags.isNullOrEmpty())
            // The TagView receives the same keyword and colour, so tags are highlighted the same
            // way as the row's text.
            val tagView: TagView = holder.findView(R.id.tv_tag)
            tagView.setHighlight(this.keyword, ContextCompat.getColor(context, R.color.color_ff5159))
                    .setData(item.tags)
        }
    }

    companion object {
        /**
         * The layout depends only on whether clientId is empty, which is the same test convert
         * uses.
         */
        private fun resolveLayout(data: BillData, i: Int): Int {
            return if (data.clientId.isEmpty()) R.layout.item_rlv_search_title else R.layout.item_rlv_search_bill
        }
    }
}

/*
 * Lists auto-bill matching rules, each row showing its keyword, a one-line summary of type, book,
 * category and account, and its tags when there are any.
 */
package com.android.miaoa.achai.adapter

import android.view.View
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.autoBill.RuleData
import com.android.miaoa.achai.ui.widget.TagView
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder

class MatchingRulesAdapter : BaseQuickAdapter<RuleData>(R.layout.item_rlv_rules_list) {

    override fun convert(holder: ViewHolder, bean: RuleData, position: Int) {
        val keyWord = bean.keyWord
        // Type 1 is expense and 2 is income; any other value gives an empty string, which leaves
        // the summary starting with a space.
        val typeKey = when (bean.type) {
            1 -> context.getString(R.string.string_expend)
            2 -> context.getString(R.string.string_income)
            else -> ""
        }
        // An assetsId of 0 or below shows the not-included-in-account string instead of
        // assetsName.
        val assetsName =
            if (bean.assetsId <= 0) context.getString(
                R.string.not_included_in_account
            ) else bean.assetsName
        val desc =
            "$typeKey ${bean.bookName} ${bean.cateTitle} $assetsName"
        holder.setText(R.id.tv_keywords, keyWord)
            .setText(R.id.tv_desc, desc)

        // A null tags list hides the tag view; otherwise the view is shown and given the tags.
        if (bean.tags == null) {
            holder.setViewVisibility(R.id.view_tag, View.GONE)
        } else {
            holder.setViewVisibility(R.id.view_tag, View.VISIBLE)
                .findView<TagView>(R.id.view_tag).setData(bean.tags)
        }
    }
}

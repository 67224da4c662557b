package com.android.miaoa.achai.callback

import com.android.miaoa.achai.entity.statistics.RankingTag
import com.evretec.library.recyclerview.diff.BaseDiffCallback

/**
 * Rows are the same tag when tag id and type match; totalChanged works as in RankingDiffCallBack.
 */
class RankingTagDiffCallBack(list: List<RankingTag>?, val totalChanged: Boolean = false) : BaseDiffCallback<RankingTag>(list) {

    override fun compareItems(oldItem: RankingTag, newItem: RankingTag): Boolean {
        return oldItem.tagId == newItem.tagId && oldItem.type == newItem.type
    }

    override fun compareContents(oldItem: RankingTag, newItem: RankingTag): Boolean {
        if (totalChanged) {
            return false
        }
        return oldItem.money == newItem.money && oldItem.progress == newItem.progress && oldItem.name == newItem.name
    }
}

package com.android.miaoa.achai.callback

import com.android.miaoa.achai.entity.statistics.Ranking
import com.evretec.library.recyclerview.diff.BaseDiffCallback

/**
 * Rows are the same ranking when id and type match. With totalChanged set every kept row counts as
 * changed, because its share of the new total (the progress bar) moves even when its money does
 * not.
 */
class RankingDiffCallBack(list: List<Ranking>?, val totalChanged: Boolean = false) : BaseDiffCallback<Ranking>(list) {

    override fun compareItems(oldItem: Ranking, newItem: Ranking): Boolean {
        return oldItem.rankingId == newItem.rankingId && oldItem.type == newItem.type
    }

    override fun compareContents(oldItem: Ranking, newItem: Ranking): Boolean {
        if (totalChanged) {
            return false
        }
        return oldItem.money == newItem.money && oldItem.progress == newItem.progress &&
            oldItem.name == newItem.name && oldItem.baseIcon == newItem.baseIcon
    }
}

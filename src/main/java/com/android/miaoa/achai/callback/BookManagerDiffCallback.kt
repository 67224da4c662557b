/*
 * Diff rules for the book manager list. Two entries are the same book when their ids match, and
 * they are unchanged only when all seven listed display fields are equal.
 */
package com.android.miaoa.achai.callback

import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.evretec.library.recyclerview.diff.BaseDiffCallback

class BookManagerDiffCallback(list: List<BillBookManagerEntity>?) : BaseDiffCallback<BillBookManagerEntity> (list) {
    override fun compareItems(oldItem: BillBookManagerEntity, newItem: BillBookManagerEntity): Boolean {
        // Id alone is identity, so a renamed or re-iconed book is reported as changed content
        // rather than as a new entry.
        return oldItem.id == newItem.id
    }

    override fun compareContents(oldItem: BillBookManagerEntity, newItem: BillBookManagerEntity): Boolean {
        if (newItem.isSingle != oldItem.isSingle) {
            return false
        }
        if (newItem.icon != oldItem.icon) {
            return false
        }
        if (newItem.iconId != oldItem.iconId) {
            return false
        }
        if (newItem.name != oldItem.name) {
            return false
        }
        if (newItem.memberCount != oldItem.memberCount) {
            return false
        }
        if (newItem.isMaster != oldItem.isMaster) {
            return false
        }
        if (newItem.tag != oldItem.tag) {
            return false
        }
        return true
    }
}

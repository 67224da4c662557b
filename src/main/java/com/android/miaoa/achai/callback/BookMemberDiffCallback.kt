/*
 * Diff rules for book member rows. Identity is the pair of book id and member id, and content is
 * the avatar, appear, income, join date and master flag.
 */
package com.android.miaoa.achai.callback

import com.android.miaoa.achai.entity.book.BookDetailMemberEntity
import com.evretec.library.recyclerview.diff.BaseDiffCallback

class BookMemberDiffCallback(list: List<BookDetailMemberEntity>?) : BaseDiffCallback<BookDetailMemberEntity> (list) {

    /**
     * Both ids must match, so the same member in another book is a different row, as is another
     * member in the same book.
     */
    override fun compareItems(oldItem: BookDetailMemberEntity, newItem: BookDetailMemberEntity): Boolean {
        if (newItem.bookId != oldItem.bookId) {
            return false
        }
        if (newItem.memberId != oldItem.memberId) {
            return false
        }
        return true
    }

    override fun compareContents(oldItem: BookDetailMemberEntity, newItem: BookDetailMemberEntity): Boolean {
        if (newItem.avatar != oldItem.avatar) {
            return false
        }
        if (newItem.appear != oldItem.appear) {
            return false
        }
        if (newItem.income != oldItem.income) {
            return false
        }
        if (newItem.joinDate != oldItem.joinDate) {
            return false
        }
        if (newItem.isMaster != oldItem.isMaster) {
            return false
        }
        return true
    }
}

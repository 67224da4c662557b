/*
 * Diff rules for ranking bill rows. Identity is client, member and book, without type. When
 * rankingOnly is set, every matched pair is reported as changed, so the content checks below run
 * only when it is false.
 */
package com.android.miaoa.achai.callback

import com.android.miaoa.achai.entity.bill.BillData
import com.evretec.library.recyclerview.diff.BaseDiffCallback

/**
 * rankingOnly is fixed at construction, so one callback applies the same rule to the whole list.
 */
class RankingBillDataDiffCallback(val rankingOnly: Boolean, list: List<BillData>?) : BaseDiffCallback<BillData>(list) {
    override fun compareItems(oldItem: BillData, newItem: BillData): Boolean {
        // Unlike BillDataDiffCallback, this leaves type out of identity, so a changed type is
        // compared as content of the same entry.
        if (newItem.clientId != oldItem.clientId) {
            return false
        }
        if (newItem.memberId != oldItem.memberId) {
            return false
        }
        if (newItem.bookId != oldItem.bookId) {
            return false
        }
        return true
    }

    override fun compareContents(oldItem: BillData, newItem: BillData): Boolean {

        // Every pair then counts as changed, so each kept row is updated even when no field
        // differs.
        if (rankingOnly) {
            return false
        }

        if (newItem.day != oldItem.day) {
            return false
        }
        if (newItem.money != oldItem.money) {
            return false
        }
        if (newItem.type != oldItem.type) {
            return false
        }
        if (newItem.exchange != oldItem.exchange) {
            return false
        }
        if (newItem.memberCateId != oldItem.memberCateId) {
            return false
        }
        if (newItem.desc != oldItem.desc) {
            return false
        }
        if (newItem.updateDate != oldItem.updateDate) {
            return false
        }
        if (newItem.status != oldItem.status) {
            return false
        }
        if (newItem.currency != oldItem.currency) {
            return  false
        }
        // Only the counts are compared, so [a, b] and [c, d] pass as equal images.
        if (newItem.images?.size != oldItem.images?.size) {
            return  false
        }
        if (newItem.toAssetsId != oldItem.toAssetsId) {
            return false
        }
        if (newItem.fromAssetsId != oldItem.fromAssetsId) {
            return false
        }
        if (newItem.interest != oldItem.interest) {
            return false
        }
        if (newItem.interestReckonType != oldItem.interestReckonType) {
            return false
        }
        // Compared by toString(), so order matters, and null equals null but not an empty list.
        if (newItem.tagIds?.toString() != oldItem.tagIds?.toString()) {
            return false
        }
        if (newItem.bookName != oldItem.bookName) {
            return false
        }
        if (newItem.title != oldItem.title) {
            return false
        }
        if (newItem.baseIcon != oldItem.baseIcon) {
            return false
        }
        if (newItem.icon != oldItem.icon) {
            return false
        }
        if (newItem.nickname != oldItem.nickname) {
            return false
        }
        if (newItem.avatar != oldItem.avatar) {
            return false
        }
        if (newItem.isMine != oldItem.isMine) {
            return false
        }
        if (newItem.toAssetsName != oldItem.toAssetsName) {
            return false
        }
        if (newItem.fromAssetsName != oldItem.fromAssetsName) {
            return false
        }
        if (newItem.parentType != oldItem.parentType) {
            return false
        }
        if (newItem.userTag != oldItem.userTag) {
            return false
        }
        if (newItem.expend != oldItem.expend) {
            return false
        }
        if (newItem.income != oldItem.income) {
            return false
        }
        // Tags use the same string test, so elements must print the same text in the same order.
        if (newItem.tags?.toString() != oldItem.tags?.toString()) {
            return  false
        }
        return true
    }
}

/*
 * Holds a bill book together with its members, bill count, categories and tags, and converts it to
 * the smaller local types. toBillBook keeps only the six shared fields. toBillBookManager also
 * sets memberCount from the members list and takes the master flag from its caller.
 */
package com.android.miaoa.achai.entity.book

import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.entity.user.MemberResp
import java.util.Date

data class BillBookResp(

    val id: Long = 0,

    //账本名
    var name: String = "",

    //账本默认icon id
    var iconId: Long = 0,

    //账本icon
    var icon: String = "",

    //账本分类标签
    var tag: String = "",

    //创建日期
    val createDate: Date? = null,

    val members: List<MemberResp>? = null,

    val billsCount: Int = 0,

    val billsBookCates: List<Category>? = null,

    val tags: List<Tag>? = null

) {

    fun toBillBook(): BillBook {
        return BillBook(id, name, iconId, icon, tag, createDate)
    }

    fun toBillBookManager(isMaster: Boolean): BillBookManagerEntity {
        // A null members list gives memberCount 0, not the entity default of 1. For example, three
        // members give 3.
        val billBookManagerEntity = BillBookManagerEntity(members?.size ?: 0, isMaster)
        billBookManagerEntity.id = id
        billBookManagerEntity.name = name
        billBookManagerEntity.iconId = iconId
        billBookManagerEntity.icon = icon
        billBookManagerEntity.tag = tag
        billBookManagerEntity.createDate = createDate
        return billBookManagerEntity
    }

    /**
     * tags is not printed.
     */
    override fun toString(): String {
        return "BillBookResp(id=$id, name='$name', iconId=$iconId, icon='$icon', tag='$tag', createDate=$createDate, members=$members, billsCount=$billsCount, billsBookCates=$billsBookCates)"
    }

}

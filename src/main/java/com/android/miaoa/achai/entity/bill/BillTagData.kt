/*
 * Room query result that pairs one bill with the tags reached through the bill_tag table.
 */
package com.android.miaoa.achai.entity.bill

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.android.miaoa.achai.entity.tag.Tag

data class BillTagData(
        @Embedded
        val bill: BillData,

        @Relation(
                parentColumn = "client_id",
                entityColumn = "tag_id",
                associateBy = Junction(BillTag::class),
                entity = Tag::class
        )
        val tags: List<Tag>

){
}

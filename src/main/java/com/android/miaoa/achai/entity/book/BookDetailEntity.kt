/*
 * Extends BillBook with a master flag and a bill count, plus a type, member count and member list
 * that Room ignores. The member list starts empty.
 */
package com.android.miaoa.achai.entity.book

import androidx.room.Ignore
import java.util.ArrayList

/**
 * @Description 账本详情
 */
class BookDetailEntity : BillBook() {

    var isMaster: Boolean = false

    var billCount: Int = 0

    @Ignore
    var type: Int = 0 //类型

    @Ignore
    var count: Int = 0 //成员数量

    @Ignore
    var memberList: List<BookDetailMemberEntity> = ArrayList()

}

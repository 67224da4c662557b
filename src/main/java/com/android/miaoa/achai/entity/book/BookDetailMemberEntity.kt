/*
 * Adds a nullable nickname and avatar to MemberBook.
 */
package com.android.miaoa.achai.entity.book

/**
 * 账本成员（详细）
 */
class BookDetailMemberEntity : MemberBook() {

    var nickname: String? = null //成员名称

    var avatar: String? = null //成员头像

}

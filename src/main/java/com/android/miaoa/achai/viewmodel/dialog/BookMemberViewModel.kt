/*
 * Loads a book's members on the background dispatcher, flags those whose ids appear in the
 * caller's selection, and notes whether the logged-in user is the book's master. Both loaders post
 * into the same memberBook LiveData, so whichever finishes last decides what observers see.
 */
package com.android.miaoa.achai.viewmodel.dialog

import app.util.AppPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dialog.BookMemberRepository
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.book.MemberBookResult
import com.android.miaoa.achai.entity.user.MemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 针对账本成员选择弹窗的 ViewModel，负责聚合成员数据。
 */
@HiltViewModel
class BookMemberViewModel @Inject constructor(
    val repository: BookMemberRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Shared output of both loaders; each result pairs the master flag with the member list.
     */
    private val memberBookResult = MutableLiveData<MemberBookResult>()

    val memberBook: LiveData<MemberBookResult>
        get() = memberBookResult

    /**
     * 加载成员列表并根据已选 UserID 标记选中状态，结果中不含当前用户。
     */
    fun selectTagUser(bookId: Long, userIds: List<Long>) {
        viewModelScope.launch(dispatcherProvider.background()) {
            val memberList = repository.getMembers(bookId)
            val memberInfos = mutableListOf<MemberInfo>()
            // Becomes true only when the current user's own entry is marked master; another member
            // being master does not set it.
            var isMaster = false
            val currentUserId = AppPreferences.userId
            memberList.forEach { member ->
                val userId = member.id
                val memberInfo = member.toMemberInfo()
                // Duplicate ids in userIds are harmless, since contains only checks presence.
                if (userIds.contains(userId)) {
                    memberInfo.isChoose = true
                }
                if (memberInfo.isMaster && currentUserId == userId) {
                    isMaster = true
                }
                // The current user is checked for master status above but left out of the list.
                // Example: members 1, 2, 3, current user 2 as master, userIds [3] gives isMaster
                // true and the list [1 unchosen, 3 chosen].
                if (currentUserId != userId) {
                    memberInfos.add(memberInfo)
                }
            }
            memberBookResult.postValue(MemberBookResult(isMaster, memberInfos))
        }
    }

    /**
     * 加载指定账本的成员列表并标记已选人员。
     */
    fun selectUserByBookId(bookId: Long, userIds: List<Long>) {
        viewModelScope.launch(dispatcherProvider.background()) {
            val memberList = repository.getMemberInfos(bookId)
            var isMaster = false
            val currentUserId = AppPreferences.userId
            // Unlike selectTagUser, entries are used as the repository returns them, flagged in
            // place, and the current user stays in the list.
            memberList.forEach { member ->
                if (userIds.contains(member.id)) {
                    member.isChoose = true
                }
                if (member.isMaster && currentUserId == member.id) {
                    isMaster = true
                }
            }
            // postValue is needed because this runs off the main thread.
            memberBookResult.postValue(MemberBookResult(isMaster, memberList))
        }
    }
}

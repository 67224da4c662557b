/*
 * Loads the members and bills of one tag for display. getTagBill reads the members and a map of
 * all tags on the IO dispatcher and marks the chosen members. It posts the member list, then
 * fetches bills for the chosen ids and posts the summarized list built from them.
 */
package com.android.miaoa.achai.viewmodel.activity.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import repository.TagRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.user.Member
import com.android.miaoa.achai.utils.MoneyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TagBillViewModel @Inject constructor(
    val repository: TagRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val memberList = MutableLiveData<List<Member>>()
    private val billList = MutableLiveData<List<BillData>>()

    val getMemberList: LiveData<List<Member>>
        get() = memberList
    val getBillList: LiveData<List<BillData>>
        get() = billList

    /**
     * An empty memberIds, the default, means every member of the tag is chosen.
     */
    fun getTagBill(tagId: Long, memberIds: List<Long> = ArrayList()) {

        viewModelScope.launch(dispatcherProvider.io) {
            val users = repository.getMembers(tagId)
            val allTags = repository.getAllTagMap()
            if (memberIds.isNotEmpty()) {
                for (member in users) {
                    // For users 1, 2, 3 and memberIds [2], only member 2 is marked; the others
                    // keep the isChoose value the repository gave them.
                    if (memberIds.contains(member.id)) {
                        member.isChoose = true
                    }
                }
                memberList.postValue(users)
                // Bills are fetched with memberIds as given, not filtered to the tag's members.
                val bills = repository.getBills(tagId, memberIds)
                billList.postValue(MoneyFormatter.summarizeBillsWithDaily(bills, memberIds, allTags).list)
            } else {
                // No members chosen: select all of them
                val userIds = ArrayList<Long>()
                // With no members, userIds stays empty and getBills is called with an empty list.
                for (member in users) {
                    userIds.add(member.id)
                    member.isChoose = true
                }
                memberList.postValue(users)
                val bills = repository.getBills(tagId, userIds)
                billList.postValue(MoneyFormatter.summarizeBillsWithDaily(bills, userIds, allTags).list)
            }
        }
    }
}

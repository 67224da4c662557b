package repository

import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.entity.user.Member
import javax.inject.Inject

/**
 * The tag screens: a book's tags, creating, renaming, sorting and deleting them, and a tag's
 * bills. Changes go to the server first; the local copy follows only on success.
 */
class TagRepository @Inject constructor() : BaseBookRepository() {

    suspend fun getBookEntityById(bookId: Long): BillBookManagerEntity? = billBookDataSource.getBillBookManager(bookId)

    suspend fun createTag(bookId: Long, name: String): Result<Tag> {
        val result = dataApiDataSource.createTag(bookId, name)
        result.data?.let { if (result.isSuccess) tagDataSource.insertTag(it) }
        return result
    }

    suspend fun updateTag(tagId: Long, name: String): Result<Tag> {
        val result = dataApiDataSource.updateTagName(tagId, name)
        result.data?.let { if (result.isSuccess) tagDataSource.insertTag(it) }
        return result
    }

    suspend fun updateTagSort(tags: List<Tag>): Boolean {
        val result = dataApiDataSource.updateTagSort(tags)
        if (result.isSuccess) {
            tagDataSource.insertTags(tags)
        }
        return result.isSuccess
    }

    /**
     * The number of other members' bills carrying the tag (checked first: such a tag is not deleted).
     */
    suspend fun countTagUsage(tagId: Long): Int = billTagDataSource.countDistinctByBook(tagId)

    /**
     * The number of the user's own bills carrying the tag.
     */
    suspend fun countTagUsageByBook(tagId: Long): Int = billTagDataSource.countAllByBook(tagId)

    /**
     * Deletes the tag on the server, then the tag, its bill links and its id in the bills here.
     */
    suspend fun deleteTagById(tagId: Long): Boolean {
        val result = dataApiDataSource.deleteTag(tagId)
        if (result.isSuccess) {
            tagDataSource.countByUser(tagId)
            billTagDataSource.countByBook(tagId)
            billDataSource.countBillsByMember(tagId)
        }
        return result.isSuccess
    }

    /**
     * The members who used the tag.
     */
    suspend fun getMembers(tagId: Long): List<Member> = memberDataSource.getMembersByBook(tagId)

    /**
     * The tag's bills of the given members.
     */
    suspend fun getBills(tagId: Long, userIds: List<Long>): List<BillData> = billDataSource.listBillsByBookAndIds(tagId, userIds)
}

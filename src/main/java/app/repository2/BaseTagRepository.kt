package app.repository2

import app.repository.TagRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.tag.Tag
import javax.inject.Inject

/**
 * The root of the local-data repositories here; it extends app.repository3.BaseRepository.
 */
abstract class BaseTagRepository : BaseRepository() {
    // 本地数据源访问
    @Inject
    lateinit var tagDataSource: TagRepository
    // 获取所有标签映射
    suspend fun getAllTagMap(): Map<Long, Tag> = tagDataSource.getTagMap()

    // 根据ID获取标签映射
    suspend fun getTagMapById(bookId: Long): Map<Long, Tag> = tagDataSource.getTagMapByBook(bookId)

    // 根据ID列表获取标签映射
    suspend fun getTagMapByIds(ids: List<Long>): Map<Long, Tag> = tagDataSource.getTagMapByIds(ids)
    /**
     * This is the list form of getTagMapByIds, for the same ids.
     */
    suspend fun getTagsByIds(ids: List<Long>):List<Tag> = tagDataSource.selectByIds(ids)
    suspend fun getTagsByParentId(bookId: Long):List<Tag> = tagDataSource.findTagsByBook(bookId)



}

/*
 * Room data access for tags, each of which belongs to a book. Single and list reads go by book.
 * The map reads key each Tag by its tag_id column through MapInfo, so callers can resolve tag ids
 * taken from bill_tag rows directly. Inserts replace rows that have the same key.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.MapInfo
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.tag.Tag

@Dao
interface TagDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTags(tags: List<Tag>): List<Long>

    /**
     * Sorts by ascending sort value, then by newest create_date among equal sort values.
     */
    @Query("SELECT a.* FROM tag a WHERE book_id = :bookId ORDER BY sort, create_date DESC;")
    suspend fun selectTagsByBook(bookId: Long): List<Tag>

    @MapInfo(keyColumn = "tag_id")
    @Query("SELECT a.* FROM tag a WHERE book_id IN(:bookIds);")
    suspend fun selectTagMapByBookIds(bookIds: List<Long>): Map<Long, Tag>

    @Query("DELETE FROM tag WHERE book_id = :bookId;")
    suspend fun deleteTagsByBook(bookId: Long): Int

    @Query("DELETE FROM tag WHERE tag_id = :tagId;")
    suspend fun deleteTagById(tagId: Long): Int

    @MapInfo(keyColumn = "tag_id")
    @Query("SELECT * FROM tag")
    suspend fun selectAllTagMap(): Map<Long, Tag>

    /**
     * 删除标签
     */
    @Delete
    suspend fun deleteTag(localTag: Tag): Int

    @Update
    suspend fun updateTag(localTag: Tag): Int

    /**
     * 添加标签
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTag(localTag: Tag): Long

    /**
     * Clears the whole table across every book and returns the number of rows removed.
     */
    @Query("DELETE FROM tag;")
    suspend fun deleteAllTags(): Int

    /**
     * 根据账户id查询标签
     */
    @MapInfo(keyColumn = "tag_id")
    @Query(
        "SELECT a.* FROM tag a " +
                "INNER JOIN bill_tag b ON b.tag_id = a.tag_id " +
                "INNER JOIN bill c ON c.client_id = b.client_id AND c.member_id = b.member_id " +
                "WHERE c.to_assets_id = :assetsId OR c.from_assets_id = :assetsId;"
    )
    /**
     * Reaches tags through bill_tag and bill, matching a bill on client_id and member_id, and
     * keeps tags of bills whose from or to account is assetsId. A tag used on several bills
     * appears once, because the map is keyed by tag_id.
     */
    suspend fun selectTagMapByAssetsId(assetsId: Long): Map<Long, Tag>

    @MapInfo(keyColumn = "tag_id")
    @Query("SELECT * FROM tag WHERE tag_id IN(:tagIds);")
    suspend fun selectTagMapByIds(tagIds: List<Long>): Map<Long, Tag>

}

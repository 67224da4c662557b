/*
 * Forwards listing, creating and updating reminders to the inherited dataApiDataSource and returns
 * each Result as that source gives it, with no mapping or caching in between.
 */
package reminder

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.remind.RemindEntity
import javax.inject.Inject

/**
 * Reminders live on the server only.
 */
class RemindRepository @Inject constructor() : BaseRepository() {

    suspend fun getRemindList(): Result<List<RemindEntity>> = dataApiDataSource.getRemindList()

    suspend fun createRemind(entity: RemindEntity): Result<Any> = dataApiDataSource.createReminder(entity)

    /**
     * The sync flag is passed through unchanged.
     */
    suspend fun updateRemind(entity: RemindEntity, sync: Boolean): Result<Any> =
        dataApiDataSource.updateReminder(entity, sync)
}

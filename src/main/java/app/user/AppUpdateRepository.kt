/*
 * Fetches update information through the inherited data source and returns that Result as is, with
 * no caching.
 */
package app.user

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.UpdateEntity
import javax.inject.Inject

class AppUpdateRepository @Inject constructor() : BaseRepository() {
    suspend fun checkUpdate(): Result<UpdateEntity> {
        return dataApiDataSource.getUpdateInfo()
    }
}

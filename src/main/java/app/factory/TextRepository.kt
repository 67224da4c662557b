/*
 * Fetches a text value for a numeric type by forwarding to dataApiDataSource.getTemplateUrl.
 */
package app.factory

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import javax.inject.Inject

class TextRepository @Inject constructor() : BaseRepository() {

    suspend fun fetchText(type: Int): Result<String> {
        return dataApiDataSource.getTemplateUrl(type)
    }

}

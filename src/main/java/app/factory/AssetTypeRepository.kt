package app.factory

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.assets.AssetsType
import javax.inject.Inject

class AssetTypeRepository @Inject constructor() : BaseRepository() {

    /**
     * The account types the server offers, its groups joined in order; none when the call fails.
     */
    suspend fun getAssetTypes(): List<AssetsType> {
        val result = dataApiDataSource.getFundAccountTypes()
        if (!result.isSuccess) return emptyList()
        return result.data.orEmpty().flatMap { it.value.orEmpty() }
    }
}

package app.factory3

import app.repository2.BaseAssetsRepository
import javax.inject.Inject

/**
 * The transfer page of the bill editor; getAssetsByIds comes from BaseAssetsRepository.
 */
class AssetRepository @Inject constructor() : BaseAssetsRepository()

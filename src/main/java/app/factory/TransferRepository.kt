package app.factory

import app.repository2.BaseAssetsRepository
import javax.inject.Inject

/**
 * Adds nothing; every member comes unchanged from BaseAssetsRepository.
 */
class TransferRepository @Inject constructor() :
    BaseAssetsRepository()

package app.factory

import app.repository2.AssetsRepository
import javax.inject.Inject

/**
 * Adds nothing; every member comes unchanged from AssetsRepository.
 */
class TransferRepository @Inject constructor() :
    AssetsRepository()

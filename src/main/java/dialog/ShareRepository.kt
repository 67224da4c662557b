package dialog

import app.repository3.BaseRepository
import javax.inject.Inject

/**
 * The share dialog needs nothing beyond BaseRepository.
 */
class ShareRepository @Inject constructor() : BaseRepository()

package dialog

import app.repository3.BaseRepository
import javax.inject.Inject

/**
 * Downloads come from BaseRepository.download.
 */
class DownloadRepository @Inject constructor() : BaseRepository()

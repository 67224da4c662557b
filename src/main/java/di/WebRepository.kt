package di

import app.repository3.BaseRepository
import javax.inject.Inject

/**
 * The web page screen's repository; its download comes from BaseRepository.
 */
class WebRepository @Inject constructor() : BaseRepository()

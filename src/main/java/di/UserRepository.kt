package di

import app.repository3.BaseRepository
import javax.inject.Inject

/**
 * The splash screen's repository; everything it uses (eMiActivate) comes from BaseRepository.
 */
class UserRepository @Inject constructor() : BaseRepository()

package repository

import app.repository3.BaseRepository
import javax.inject.Inject

/**
 * The password input screen keeps its state in AppPreferences; nothing here beyond BaseRepository.
 */
class PasswordInputRepository @Inject constructor() : BaseRepository()

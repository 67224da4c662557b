package repository

import app.repository3.BaseRepository
import javax.inject.Inject

/**
 * The password lock screen keeps its state in AppPreferences; nothing here beyond BaseRepository.
 */
class PasswordRepository @Inject constructor() : BaseRepository()

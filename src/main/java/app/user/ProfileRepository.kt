/*
 * Injectable repository with no members beyond those of BaseRepository.
 */
package app.user

import app.repository3.BaseRepository
import javax.inject.Inject

class ProfileRepository @Inject constructor() : BaseRepository()

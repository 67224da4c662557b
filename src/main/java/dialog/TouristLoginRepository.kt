package dialog

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.user.User
import javax.inject.Inject

class TouristLoginRepository @Inject constructor() : BaseRepository() {

    suspend fun loginByDevice(): Result<User> = dataApiDataSource.loginByDevice()

    /**
     * Stores the signed-in user as BaseRepository.onLogin does; type names the login kind.
     */
    fun saveLoginUser(user: User, type: String) = onLogin(user, type)
}

package injection

import app.repository2.BaseBillRepository
import javax.inject.Inject

/**
 * The auto-bill settings screen.
 */
class AutoBillRepository @Inject constructor() : BaseBillRepository() {

    /**
     * The number of the user's bills that auto-bill recorded (source 1).
     */
    suspend fun queryAutoBillCount(): Int = billDataSource.countBillsTotal()
}

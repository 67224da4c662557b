package state

import app.util.AppPreferences
import config.AutoBillStatus
import recognition.PageRecognizer

/**
 * 自动记账识别状态
 *
 * [getAppType] tells which payment page is in front (0: none the parsers know); [getStatus] is
 * [AutoBillStatus.status]; [isEnabled] follows the user's switch, read from preferences until the
 * switch is changed through [setAuto].
 */
object AutoBillState {
    @Volatile
    private var appType = 0

    @Volatile
    private var auto: Boolean? = null

    fun getAppType(): Int = appType

    /**
     * A new page type starts a new recognition, so a page already recognized on the previous type
     * can be recognized again.
     */
    fun setAppType(type: Int) {
        if (type != appType) {
            appType = type
            PageRecognizer.reset()
        }
    }

    fun setAuto(auto: Boolean) {
        this.auto = auto
    }

    fun isEnabled(): Boolean = auto ?: AppPreferences.isAutoBill

    fun getStatus(): Int = AutoBillStatus.status

    fun setStatus(status: Int) {
        AutoBillStatus.status = status
    }

    /**
     * Called when the overlay closes: no page is in front any more, and the next page is
     * recognized afresh.
     */
    fun reset() {
        appType = 0
        PageRecognizer.reset()
    }
}

package config

/**
 * 自动记账的运行状态：1 已开启（无障碍服务已连接），0 已关闭
 *
 * One value for the whole process: the accessibility service, the notification service and the
 * notification's receiver all read and write it.
 */
object AutoBillStatus {
    @Volatile
    var status: Int = 0
}

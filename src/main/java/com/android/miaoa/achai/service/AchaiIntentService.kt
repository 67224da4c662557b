/*
 * Receives callbacks from the push SDK. The client id is saved to preferences. A pass-through
 * payload is decoded as UTF-8 JSON into GtEntity and, when its action is "activity", opens
 * SplashActivity with the entity's class name and parameters. The arrival, click, online-state and
 * command callbacks are left empty.
 */
package com.android.miaoa.achai.service

import app.util.AppPreferences
import app.util.JsonUtils
import android.content.Context
import com.android.miaoa.achai.entity.GtEntity
import com.android.miaoa.achai.ui.activity.SplashActivity
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

/**
 * 推送消息服务
 */
class AchaiIntentService : GTIntentService() {

    // 接收cid
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        // A null client id is stored as an empty string.
        AppPreferences.gtCid = clientId ?: ""
    }

    // 处理透传消息
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        if (msg != null) {
            val gtContent = String(msg.payload, Charsets.UTF_8)
            // Nothing is launched if parsing yields null or the action is anything else.
            val gtEntity = JsonUtils.fromJson(gtContent, GtEntity::class.java)
            if (gtEntity != null && gtEntity.action == "activity") {
                SplashActivity.launch(this, 5, gtEntity.className, gtEntity.classPrams)
            }
        }
    }

    // 处理推送到达消息
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {

    }

    // 处理推送消息被点击
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {

    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
    }
}

package common

import android.app.Activity
import com.android.miaoa.achai.entity.order.CreateOrderEntity
import com.alipay.sdk.app.PayTask
import com.evretec.library.multi.pay.MultiMedia
import com.evretec.library.multi.pay.MultiPayManager
import com.tencent.mm.opensdk.modelpay.PayReq
import org.json.JSONObject
import pay.PayCallback

/**
 * 发起支付
 *
 * [payWithOrder]: WeChat Pay with the signed order the server created (Order/CreateOrder, method
 * 1). The outcome comes back through WXPayEntryActivity to [MultiPayManager], which reports it to
 * the callback.
 *
 * [payWithBody]: Alipay with the order string the server signed (method 0). The SDK call blocks,
 * so it runs on its own thread; the callback is called on the main thread with the SDK's
 * resultStatus: 9000 success, 6001 cancelled, any other code an error (6004 and 8000 mean the
 * outcome is not known yet, which the caller checks with the server).
 */
object PayHelper {

    /** WeChat is not installed or its API was not set up */
    const val ERROR_NOT_AVAILABLE = -1001

    /** WeChat refused the request before showing anything */
    const val ERROR_SEND_FAILED = -1002

    private const val ALIPAY_SUCCESS = "9000"
    private const val ALIPAY_CANCEL = "6001"

    fun payWithOrder(activity: Activity, order: CreateOrderEntity, callback: PayCallback) {
        val manager = MultiPayManager.getInstance()
        val api = manager.wxApi
        if (api == null || !manager.isMediaAvailable(MultiMedia.WECHAT)) {
            callback.onError(MultiMedia.WECHAT, ERROR_NOT_AVAILABLE)
            return
        }
        manager.setCurrentMedia(MultiMedia.WECHAT)
        manager.setCallback(callback)
        val request = PayReq().apply {
            appId = order.appId
            partnerId = order.partnerid
            prepayId = order.prepayId
            packageValue = order.packageValue
            nonceStr = order.noncestr
            timeStamp = order.timestamp.toString()
            sign = order.sign
        }
        if (!api.sendReq(request)) {
            manager.reset()
            callback.onError(MultiMedia.WECHAT, ERROR_SEND_FAILED)
        }
    }

    fun payWithBody(activity: Activity, body: String, callback: PayCallback) {
        Thread {
            val result: Map<String, String> = try {
                PayTask(activity).payV2(body, true) ?: emptyMap()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyMap()
            }
            val status = result["resultStatus"]
            activity.runOnUiThread {
                when (status) {
                    ALIPAY_SUCCESS -> callback.onSuccess(MultiMedia.ALIPAY, JSONObject(result))
                    ALIPAY_CANCEL -> callback.onCancel(MultiMedia.ALIPAY)
                    // A missing or non-numeric status counts as a failed call.
                    else -> callback.onError(MultiMedia.ALIPAY, status?.toIntOrNull() ?: -1)
                }
            }
        }.start()
    }
}

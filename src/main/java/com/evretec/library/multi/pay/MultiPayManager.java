/*
 * Holds a single shared coordinator for the WeChat, QQ, Alipay and UnionPay payment flows: it
 * keeps per-channel app credentials, builds the WeChat and QQ SDK handles from them, and routes
 * each channel's result to one PayCallback. A caller sets credentials, calls init, then before a
 * payment sets the current channel and callback. Results come back either through handleIntent,
 * which builds a WeChat or QQ listener, or through onActivityResult for UnionPay. Every result
 * path ends in reset, so the callback and current channel serve one payment only and must be set
 * again for the next.
 */
package com.evretec.library.multi.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import mediaconfig.MediaPayConfig;
import pay.PayCallback;
import pay.PayConfig;

public final class MultiPayManager {

    /**
     * Application context saved by init and later passed to the UnionPay wallet check; it stays
     * null until init runs.
     */
    private Context context;

    /**
     * Channel of the payment in progress; onActivityResult reads it to decide whether the result
     * is a UnionPay one.
     */
    private MultiMedia currentMedia;

    /**
     * One-shot receiver for the outcome; reset clears it after each result, so a late second
     * result reaches no one.
     */
    private PayCallback callback;

    private IWXAPI wxApi;

    private IOpenApi qqApi;

    /**
     * Filled by the constructor for QQ, WeChat and Alipay only, so getConfig returns null for
     * UNION_PAY.
     */
    private final Map<MultiMedia, PayConfig> configs = new HashMap<>();

    /**
     * Lazy-holder singleton: the JVM builds INSTANCE when this class is first touched by
     * getInstance, and class initialisation makes that creation thread-safe without locks.
     */
    private static final class InstanceHolder {

        private static final MultiPayManager INSTANCE = new MultiPayManager();

        private InstanceHolder() {
            // 私有
        }

        public static MultiPayManager get() {
            return INSTANCE;
        }

    }

    /**
     * Static accessor the inner listeners call to read the callback current at the moment a result
     * arrives, not when the listener was made.
     */
    public static PayCallback getCallback(MultiPayManager manager) {
        return manager.callback;
    }

    /**
     * 获取单例
     */
    public static MultiPayManager getInstance() {
        return MultiPayManager.InstanceHolder.get();
    }

    /**
     * 判断渠道可用性
     *
     * @param media 支付渠道
     */
    public boolean isMediaAvailable(MultiMedia media) {
        // WeChat and QQ count as available only after init built their SDK handle; before init, or
        // without credentials, they fall through to false.
        if ((MultiMedia.WECHAT == media) && wxApi != null) {
            return wxApi.isWXAppInstalled();
        } else if ((MultiMedia.QQ_PAY == media) && qqApi != null) {
            return qqApi.isMobileQQSupportApi("pay");
        } else if (MultiMedia.ALIPAY == media) {
            // Alipay is reported available without any check.
            return true;
        } else if (MultiMedia.UNION_PAY == media) {
            //检测是否有安装sdk支持的安全控件。该功能可以用于银联云闪付功能的检测
            boolean supported = UPPayAssistEx.checkWalletInstalled(context);
            return !supported;
        } else {
            //不支持
            return false;
        }
    }

    public IOpenApi getQqApi() {
        return qqApi;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Returns the live config object, so the set*Config methods change it in place rather than
     * replacing the map entry.
     */
    public PayConfig getConfig(MultiMedia media) {
        return configs.get(media);
    }

    /**
     * 处理跳转
     *
     * @param media  支付渠道
     * @param intent 回调的intent
     */
    public void handleIntent(MultiMedia media, Intent intent) {
        // Only WeChat and QQ results arrive by intent; any other channel, or a null SDK handle,
        // ignores the intent and leaves the callback set.
        if ((MultiMedia.WECHAT == media)) {
            IWXAPI api = getWxApi();
            if (api != null) {
                api.handleIntent(intent, new WeChatPayListener());
            }
        } else if (MultiMedia.QQ_PAY == media) {
            IOpenApi api = getQqApi();
            if (api != null) {
                api.handleIntent(intent, new QQPayListener());
            }
        }
    }

    /**
     * 初始化微信和QQ的SDK
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Keeps the application context rather than the given one, so the singleton does not hold
        // an Activity; a null context throws here.
        this.context = context.getApplicationContext();
        {
            // Credentials are read at this moment, so setWechatConfig and setQqConfig must run
            // before init for their values to reach the SDKs; calling them afterwards has no
            // effect until init runs again.
            PayConfig weChatConfig = getConfig(MultiMedia.WECHAT);
            if (weChatConfig != null && weChatConfig.isConfigured()) {
                String appId = weChatConfig.getAppId();
                // 微信
                wxApi = WXAPIFactory.createWXAPI(this.context, appId, false);
                wxApi.registerApp(appId);
            }
        }
        {
            PayConfig qqConfig = getConfig(MultiMedia.QQ_PAY);
            if (qqConfig != null && qqConfig.isConfigured()) {
                // QQ
                qqApi = OpenApiFactory.getInstance(this.context, qqConfig.getAppId());
            }
        }

    }

    /**
     * 支付结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Read into a local once, since reset in the finally block clears the field.
        final MultiMedia media = this.currentMedia;
        try {
            if ((MultiMedia.UNION_PAY == media)) {
                // Only requestCode 10 from a UnionPay payment is handled; any other code or
                // channel produces no callback yet still runs reset, dropping the callback.
                if (requestCode == 10) {
                    if(resultCode != Activity.RESULT_OK) {
                        //失败
                        if (null != callback) {
                            callback.onError(media, -1006);
                        }
                        return;
                    }
                    /*************************************************
                     * 处理银联手机支付控件返回的支付结果
                     ************************************************/
                    String str = data.getStringExtra("pay_result");
                    // The "pay_result" extra is compared ignoring case; success reports an empty
                    // JSON object, and a value other than success, fail or cancel gives no
                    // callback. A null data intent throws, is caught and printed, and the callback
                    // is never told.
                    if ("success".equalsIgnoreCase(str)) {
                        JSONObject obj = new JSONObject();
                        if (null != callback) {
                            callback.onSuccess(media, obj);
                        }
                    } else if ("fail".equalsIgnoreCase(str)) {
                        if (null != callback) {
                            callback.onError(media, -1007);
                        }
                    } else if ("cancel".equalsIgnoreCase(str)) {
                        if (null != callback) {
                            callback.onCancel(media);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including the early return and caught exceptions, so each result
            // consumes the callback and channel.
            reset();
        }

    }

    /**
     * Clears only the per-payment state; the configs and the SDK handles built by init are kept.
     */
    public void reset() {
        currentMedia = null;
        callback = null;

    }

    public MultiPayManager setAlipayConfig(String appId, String appSecret) {
        // The cast holds because the constructor stores a MediaPayConfig for this key; the same
        // pattern for UNION_PAY would throw a NullPointerException, as it has no entry.
        MediaPayConfig config = (MediaPayConfig) getConfig(MultiMedia.ALIPAY);
        config.appId = appId;
        config.appSecret = appSecret;
        return this;
    }

    public void setCurrentMedia(MultiMedia media) {
        this.currentMedia = media;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置QQ支付时传入的appId
     *
     * @param appId     appId
     * @param appSecret appSecret
     * @return 当前实例
     */
    public MultiPayManager setQqConfig(String appId, String appSecret) {
        MediaPayConfig config = (MediaPayConfig) getConfig(MultiMedia.QQ_PAY);
        config.appId = appId;
        config.appSecret = appSecret;
        return this;
    }

    /**
     * 设置微信支付时传入的appId
     *
     * @param appId     appId
     * @param appSecret appSecret
     * @return 当前实例
     */
    public MultiPayManager setWechatConfig(String appId, String appSecret) {
        MediaPayConfig config = (MediaPayConfig) getConfig(MultiMedia.WECHAT);
        config.appId = appId;
        config.appSecret = appSecret;
        return this;
    }

    /**
     * Private, so the holder's INSTANCE is the only one; each of the three entries starts with
     * just its channel set, filled in later by the setters.
     */
    private MultiPayManager() {
        configs.put(MultiMedia.QQ_PAY, new MediaPayConfig(MultiMedia.QQ_PAY));
        configs.put(MultiMedia.WECHAT, new MediaPayConfig(MultiMedia.WECHAT));
        configs.put(MultiMedia.ALIPAY, new MediaPayConfig(MultiMedia.ALIPAY));
    }

    /**
     * Inner (non-static) class, so it reads the enclosing manager's callback and calls its reset;
     * the private constructor means only handleIntent creates it.
     */
    public class QQPayListener implements IOpenApiListener {

        private QQPayListener() {
        }

        @Override
        public void onOpenResponse(BaseResponse response) {
            try {
                if (response instanceof PayResponse) {
                    PayResponse payResponse = (PayResponse) response;
                    // retCode is read before checking success so the failure branches below can
                    // route on it.
                    int retCode = payResponse.retCode;
                    if (payResponse.isSuccess()) {
                        JSONObject object = new JSONObject();
                        object.put("apiName", payResponse.apiName);
                        object.put("serialNumber", payResponse.serialNumber);
                        object.put("retMsg", payResponse.retMsg);
                        object.put("transactionId", payResponse.transactionId);
                        object.put("payTime", payResponse.payTime);
                        object.put("callbackUrl", payResponse.callbackUrl);
                        object.put("totalFee", payResponse.totalFee);
                        object.put("spData", payResponse.spData);

                        // The callback is fetched again on each use, so a null check guards every
                        // delivery; with no callback the result is silently dropped.
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onSuccess(MultiMedia.QQ_PAY, object);
                        }
                    } else if (retCode == -1) {
                        // 取消
                        if (null != getCallback(MultiPayManager.this)) {
                            // A retCode of -1 is reported as a cancel; every other failure code,
                            // -2, -3 or anything else, reaches onError with the raw code, so those
                            // three branches behave the same.
                            getCallback(MultiPayManager.this).onCancel(MultiMedia.QQ_PAY);

                        }
                    } else if (retCode == -2) {
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onError(MultiMedia.QQ_PAY, retCode);

                        }
                    } else if (retCode == -3) {
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onError(MultiMedia.QQ_PAY, retCode);

                        }
                    } else {
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onError(MultiMedia.QQ_PAY, retCode);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Any response, including one that is not a PayResponse and so gets no callback,
                // clears the pending payment state.
                reset();
            }
        }
    }

    /**
     * Receives WeChat SDK events passed in through handleIntent and maps payment responses onto
     * the shared callback.
     */
    public class WeChatPayListener implements IWXAPIEventHandler {

        private WeChatPayListener() {
        }

        @Override
        public void onReq(BaseReq req) {
            // The request type is read but no action follows, so requests from WeChat produce no
            // callback and no reset.
            int type = req.getType();

        }

        @Override
        public void onResp(BaseResp resp) {
            int type = resp.getType();
            MultiMedia media = MultiMedia.WECHAT;
            try {
                int code = resp.errCode;
                // Only payment responses are handled; any other response type gives no callback
                // yet still reaches reset in the finally block, clearing the callback.
                if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    if (code == BaseResp.ErrCode.ERR_OK) {
                        // The cast is reached only for responses of the pay command type; the
                        // success object copies four PayResp fields under matching keys.
                        PayResp payResp = (PayResp) resp;
                        JSONObject object = new JSONObject();
                        object.put("extData", payResp.extData);
                        object.put("openId", payResp.openId);
                        object.put("returnKey", payResp.returnKey);
                        object.put("prepayId", payResp.prepayId);

                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onSuccess(media, object);
                        }

                    } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onCancel(media);

                        }

                    } else if (code == BaseResp.ErrCode.ERR_AUTH_DENIED) {

                        if (null != getCallback(MultiPayManager.this)) {
                            // Auth-denied, send-failed and all other non-cancel codes are passed
                            // unchanged to onError, so these branches act alike.
                            getCallback(MultiPayManager.this).onError(media, code);

                        }

                    } else if (code == BaseResp.ErrCode.ERR_SENT_FAILED) {
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onError(media, code);

                        }

                    } else {
                        if (null != getCallback(MultiPayManager.this)) {
                            getCallback(MultiPayManager.this).onError(media, code);

                        }

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Clears the callback and channel after every response, whether or not a callback
                // fired.
                reset();
            }

        }
    }


}

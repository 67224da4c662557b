package com.evretec.library.multi.pay;

import android.content.Context;

/**
 * The payment library's setup entry: getInstance() gives the instance, setWechatConfig(appId, appSecret) sets the WeChat
 * channel, and init(context) starts the channels that are set, all through MultiPayManager.
 */
public final class MultiPaySetup {

    private static final MultiPaySetup INSTANCE = new MultiPaySetup();

    private MultiPaySetup() {
    }

    public static MultiPaySetup getInstance() {
        return INSTANCE;
    }

    public MultiPaySetup setWechatConfig(String appId, String appSecret) {
        MultiPayManager.getInstance().setWechatConfig(appId, appSecret);
        return this;
    }

    public void init(Context context) {
        MultiPayManager.getInstance().init(context);
    }
}

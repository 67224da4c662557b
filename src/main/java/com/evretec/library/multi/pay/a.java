package com.evretec.library.multi.pay;

import android.content.Context;

/**
 * The payment library's setup entry: e() gives the instance, o(appId, appSecret) sets the WeChat
 * channel, and h(context) starts the channels that are set, all through MultiPayManager.
 */
public final class a {

    private static final a INSTANCE = new a();

    private a() {
    }

    public static a e() {
        return INSTANCE;
    }

    public a o(String appId, String appSecret) {
        MultiPayManager.getInstance().setWechatConfig(appId, appSecret);
        return this;
    }

    public void h(Context context) {
        MultiPayManager.getInstance().init(context);
    }
}

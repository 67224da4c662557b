package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

/** Stands in for the WeChat OpenSDK's API. */
public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

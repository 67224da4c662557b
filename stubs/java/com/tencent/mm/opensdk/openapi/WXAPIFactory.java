package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import android.content.pm.PackageManager;

/**
 * Stands in for the WeChat OpenSDK's factory. The API it makes asks the package manager whether
 * WeChat is installed; no WeChat app answers here, so an intent never carries a response to hand
 * on and no payment is ever reported.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context appContext = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                try {
                    appContext.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean registerApp(String appId) {
                return appId != null && !appId.isEmpty();
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // No WeChat to hand the request to: nothing is sent, nothing is ever paid.
                return false;
            }
        };
    }
}

package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stands in for QQ Wallet's factory. The API it makes asks the package manager whether QQ is
 * installed; no QQ app answers here, so an intent never carries a response and no payment is ever
 * reported.
 */
public final class OpenApiFactory {
    private OpenApiFactory() {
    }

    public static IOpenApi getInstance(Context context, String appId) {
        final Context appContext = context.getApplicationContext();
        return new IOpenApi() {
            @Override
            public boolean isMobileQQSupportApi(String apiName) {
                try {
                    appContext.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                return false;
            }
        };
    }
}

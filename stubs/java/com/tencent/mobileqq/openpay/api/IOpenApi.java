package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

/** Stands in for QQ Wallet's open API. */
public interface IOpenApi {
    boolean isMobileQQSupportApi(String apiName);

    boolean handleIntent(Intent intent, IOpenApiListener listener);
}

package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Alipay SDK's pay task. There is no Alipay here to pay with, so every order
 * string comes back unpaid, as a payment the user cancelled.
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        return result;
    }
}

package com.tencent.mobileqq.openpay.data.base;

/** Stands in for QQ Wallet's response; retCode 0 is success, and a new response holds no result yet. */
public class BaseResponse {
    public int retCode = -9999999;
    public String retMsg;
    public String apiName;

    public boolean isSuccess() {
        return retCode == 0;
    }
}

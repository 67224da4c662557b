package com.tencent.mobileqq.openpay.api;

import com.tencent.mobileqq.openpay.data.base.BaseResponse;

/** Stands in for QQ Wallet's response listener. */
public interface IOpenApiListener {
    void onOpenResponse(BaseResponse response);
}

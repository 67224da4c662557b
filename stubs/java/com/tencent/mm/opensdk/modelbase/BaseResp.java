package com.tencent.mm.opensdk.modelbase;

/** Stands in for the WeChat OpenSDK's response from WeChat. */
public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String openId;

    public abstract int getType();
}

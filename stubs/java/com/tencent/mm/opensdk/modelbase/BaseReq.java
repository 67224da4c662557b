package com.tencent.mm.opensdk.modelbase;

/** Stands in for the WeChat OpenSDK's request from WeChat. */
public abstract class BaseReq {
    public abstract int getType();
}

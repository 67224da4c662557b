package com.library.zt.ad.data;

/** Stands in for the ZT ad kit's configured ad: the platform's app id and the ad's code. */
public class AdData {
    private final String appId;
    private final String adCode;

    public AdData(String appId, String adCode) {
        this.appId = appId;
        this.adCode = adCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAdCode() {
        return adCode;
    }
}

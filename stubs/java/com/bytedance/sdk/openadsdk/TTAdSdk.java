package com.bytedance.sdk.openadsdk;

/** Stands in for Pangle (CSJ)'s entry point. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

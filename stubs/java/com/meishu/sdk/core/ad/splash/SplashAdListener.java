package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.AdPlatformError;

/** Stands in for Meishu's splash ad callback. */
public interface SplashAdListener {
    void onAdLoaded(Object ad);

    void onAdReady(Object ad);

    void onAdPresent(ISplashAd ad);

    void onAdExposure();

    void onAdTick(long millisUntilFinished);

    void onAdSkip(ISplashAd ad);

    void onAdClosed();

    void onAdTimeOver(ISplashAd ad);

    void onAdError();

    void onAdPlatformError(AdPlatformError error);

    void onAdRenderFail(String message, int code);
}

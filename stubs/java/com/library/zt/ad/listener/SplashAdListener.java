package com.library.zt.ad.listener;

/** Stands in for the ZT ad kit's splash ad callback to the app. */
public interface SplashAdListener {
    void onAdShow();

    void onRenderFail();

    void onAdSkip();

    void onAdClose();

    void onAdExposure();

    void onAdTick(int millisUntilFinished);

    void onAdClicked();
}

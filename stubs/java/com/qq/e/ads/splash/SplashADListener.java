package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stands in for GDT's splash ad callback. */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADExposure();

    void onADTick(long millisUntilFinished);

    void onADLoaded(long expireTimestamp);
}

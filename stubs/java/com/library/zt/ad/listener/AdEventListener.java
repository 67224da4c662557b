package com.library.zt.ad.listener;

/** Stands in for the ZT ad kit's callback from its own native ad presenter. */
public interface AdEventListener {
    void onLoaded();

    void onLoadError(int code, String message);

    void onRenderError(int code, String message);

    void onADShow();

    void onAdSkip();

    void onAdTick(int second);

    void onADExposure();

    void onADClicked();

    void onADClose();
}

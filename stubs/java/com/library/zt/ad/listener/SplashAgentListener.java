package com.library.zt.ad.listener;

import com.library.ad.AdType;

/** Stands in for the ZT ad kit's detailed splash ad callback; the app overrides what it needs. */
public abstract class SplashAgentListener {
    public void onLoadStart(AdType adType) {
    }

    public void onLoadFail(AdType adType, int code, String message) {
    }

    public void onLoadSuccess(AdType adType) {
    }

    public void onLoadTime(AdType adType, long timeMills) {
    }

    public void onFail(int code, String message) {
    }

    public void onRenderFail(AdType adType, int code, String message) {
    }

    public void onOverTime() {
    }

    public void onShow(AdType adType) {
    }

    public void onNotShow() {
    }

    public void onClicked(AdType adType) {
    }

    public void onAdClose(AdType adType) {
    }

    public void onSkip(AdType adType) {
    }
}

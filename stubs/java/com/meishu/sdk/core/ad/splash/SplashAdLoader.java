package com.meishu.sdk.core.ad.splash;

import android.app.Activity;
import android.view.View;

/** Stands in for Meishu's splash loader. The Meishu ad network is not here: every load ends in error. */
public class SplashAdLoader {
    private final SplashAdListener listener;

    public SplashAdLoader(Activity activity, String posId, SplashAdListener listener, int timeout) {
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
    }

    public void loadAdOnly() {
        if (listener != null) {
            listener.onAdError();
        }
    }

    public void loadAdOnly(View skipView) {
        loadAdOnly();
    }
}

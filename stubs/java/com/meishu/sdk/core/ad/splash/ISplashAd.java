package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;

/** Stands in for Meishu's loaded splash ad. */
public interface ISplashAd {
    void setInteractionListener(InteractionListener listener);

    void showAd(ViewGroup container);
}

package com.kwad.sdk.api;

/**
 * Stands in for Kuaishou's ad loader. The Kuaishou ad network is not here: every splash request
 * ends with no ad.
 */
public class KsLoadManager {
    /** Kuaishou's code for "no ad to return". */
    public static final int NO_AD = 40003;

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onRequestResult(0);
        listener.onError(NO_AD, "no ad");
    }
}

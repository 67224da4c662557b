/*
 * KsLoadManager here never yields one; it reports NO_AD.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stands in for Kuaishou's loaded splash ad. */
public interface KsSplashScreenAd {

    interface SplashScreenAdInteractionListener {
        void onAdShowError(int code, String msg);

        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogCancel();

        void onDownloadTipsDialogDismiss();
    }

    View getView(Context context, SplashScreenAdInteractionListener listener);
}

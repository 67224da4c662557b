/*
 * Passes UPushAdApi native-ad load results on to a UmengBannerAd. A loaded ad is stored on the
 * owner, and readiness or failure is then posted through the owner's handler to notify its
 * listener or report code 501.
 */
package com.library.adkit.ad.banner;

import com.umeng.message.api.UPushAdApi;
import com.umeng.union.UMNativeAD;

public class UnionAdLoadListener implements UPushAdApi.AdLoadListener<UMNativeAD> {
    public final UmengBannerAd owner;

    public UnionAdLoadListener(UmengBannerAd owner) {
        this.owner = owner;
    }

    public void onAdLoaded(UMNativeAD ad) {
        UmengBannerAd.setNativeAd(owner, ad);
        UmengBannerAd.getHandler(owner).post(this::onReady);
    }

    public void onFailure(UPushAdApi.AdType adType, String s) {
        UmengBannerAd.getHandler(owner).post(() -> this.onLoadFailed(s));
    }

    public void onSuccess(UPushAdApi.AdType adType, UPushAdApi.AdDisplay adDisplay) {
        // The cast assumes the displayed ad is a UMNativeAD and throws otherwise.
        onAdLoaded((UMNativeAD) adDisplay);
    }

    private void onReady() {
        if (UmengBannerAd.getListener(owner) != null) {
            UmengBannerAd.getListener(owner).onAdLoaded();
        }
    }

    private void onLoadFailed(String s) {
        UmengBannerAd.notifyFailed(owner, 501, s);
    }
}

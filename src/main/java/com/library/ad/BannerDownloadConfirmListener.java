/*
 * Adapts the SDK's download confirmation callback to a banner ad by passing the activity, style,
 * info URL and callback unchanged to BannerAd.showConfirmDialogFor together with the stored
 * banner.
 */
package com.library.ad;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public final class BannerDownloadConfirmListener implements DownloadConfirmListener {
	public BannerAd bannerAd;
	
	public BannerDownloadConfirmListener(BannerAd bannerAd) {
		this.bannerAd = bannerAd;
	}
	
	@Override
	public final void onDownloadConfirm(Activity activity, int style, String apkInfoUrl, DownloadConfirmCallBack listener) {
		BannerAd.showConfirmDialogFor(bannerAd, activity, style, apkInfoUrl, listener);
	}
}

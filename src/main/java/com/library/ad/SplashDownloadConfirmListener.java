/*
 * Routes the SDK download confirmation request to the stored SplashAd, whose showDownloadConfirm
 * receives the activity, style, apk info URL and callback without change.
 */
package com.library.ad;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public final class SplashDownloadConfirmListener implements DownloadConfirmListener {
	public SplashAd splashAd;
	
	public SplashDownloadConfirmListener(SplashAd splashAd) {
		this.splashAd = splashAd;
	}
	
	@Override
	public final void onDownloadConfirm(Activity activity, int style, String apkInfoUrl, DownloadConfirmCallBack listener) {
		splashAd.showDownloadConfirm(activity, style, apkInfoUrl, listener);
	}
}

/*
 * Bridges the GDT download confirmation callback to a reward video listener: each request is
 * forwarded with its activity, style, info URL and callback to
 * GdtRewardVideoListener.requestDownloadConfirm, which shows the confirm dialog.
 */
package com.library.ad;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public final class GdtRewardDownloadConfirmListener implements DownloadConfirmListener {
	public GdtRewardVideoListener rewardListener;
	public GdtRewardDownloadConfirmListener(GdtRewardVideoListener rewardListener) {
		this.rewardListener = rewardListener;
	}
	
	@Override
	public final void onDownloadConfirm(Activity activity, int style, String apkInfoUrl, DownloadConfirmCallBack listener) {
		GdtRewardVideoListener.requestDownloadConfirm(rewardListener, activity, style, apkInfoUrl, listener);
	}
}

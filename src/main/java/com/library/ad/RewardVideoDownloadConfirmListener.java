/*
 * Connects the SDK download confirmation callback to a RewardVideoAd, forwarding the activity,
 * style, info URL and callback unchanged to RewardVideoAd.showConfirmDialogFor along with the
 * stored ad instance.
 */
package com.library.ad;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public final class RewardVideoDownloadConfirmListener implements DownloadConfirmListener {
	public RewardVideoAd rewardVideoAd;
	
	public RewardVideoDownloadConfirmListener(RewardVideoAd rewardVideoAd) {
		this.rewardVideoAd = rewardVideoAd;
	}
	
	@Override
	public final void onDownloadConfirm(Activity activity, int style, String apkInfoUrl, DownloadConfirmCallBack listener) {
		RewardVideoAd.showConfirmDialogFor(rewardVideoAd, activity, style, apkInfoUrl, listener);
	}
}

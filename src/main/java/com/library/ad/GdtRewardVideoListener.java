/*
 * Handles GDT reward video events for one PlanAd request, whose RewardVideoAD object is read from
 * PlanAd rather than passed in. When the video is cached, it checks that the ad exists and has not
 * been shown, reports it ready, optionally installs a download confirm listener, marks showing as
 * started and calls showAD. Later events (exposure, click, reward, completion, close) are reported
 * to PlanAd tagged "GDT" with the ad code. Errors are routed by the show-started flag either to
 * the fragment or to PlanAd.reportLoadError. Download confirmations end in a PlanAd dialog whose
 * answer is passed back to the SDK callback.
 */
package com.library.ad;

import android.app.Activity;

import com.bx.xmsdk.CampaignFragment;
import com.library.adkit.AdConfig;
import com.library.zt.ad.listener.ConfirmListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardVideoListener implements RewardVideoADListener {

	public final String posId;
	public final CampaignFragment fragment;
	public final String adCode;
	public final PlanAd planAd;
	public final long startTime;
	public GdtRewardVideoListener(PlanAd planAd, CampaignFragment fragment, String posId, String isSelf, String adCode, long startTime) {
		this.planAd = planAd;
		this.fragment = fragment;
		this.posId = posId;
		this.adCode = adCode;
		this.startTime = startTime;
	}

	@Override
	public void onADLoad() {
		planAd.log("广点通激励视频广告加载成功");
	}
	
	@Override
	public void onVideoCached() {
		planAd.log("广点通激励视频广告缓存成功");
		if (PlanAd.getGdtRewardVideoAd(planAd) == null) {
			planAd.log("RewardVideoAD为null，广点通激励广告显示失败");
			PlanAd.reportLoadError(planAd, fragment, posId, "GDT", adCode, 120, "RewardVideoAD为null，广告显示失败");
			return;
		}
		// An ad that was already shown is rejected with code 124 instead of being shown again.
		if (PlanAd.getGdtRewardVideoAd(planAd).hasShown()) {
			planAd.log("此条广告已经展示过，请再次请求广告后进行广告展示！");
			PlanAd.reportLoadError(planAd, fragment, posId, "GDT", adCode, 124, "此条广告已经展示过，请再次请求广告后进行广告展示！");
			return;
		}
		planAd.reportAdReady(fragment, posId, "GDT", adCode);
		if (AdConfig.isDownloadConfirmEnabled()) {
			PlanAd.getGdtRewardVideoAd(planAd).setDownloadConfirmListener(new GdtRewardDownloadConfirmListener(this));
		}
		// The flag is set before showAD so any onError raised from here on is handled as a
		// playback failure.
		PlanAd.setShowStarted(planAd, true);
		PlanAd.getGdtRewardVideoAd(planAd).showAD();
	}
	
	
	@Override
	public void onError(AdError adError) {
		int errorCode;
		String errorMsg;
		// A null error falls back to code 2 with a generic message so both reporting paths still
		// receive values.
		if (adError == null) {
			planAd.log("广点通激励视频广告加载失败");
			errorCode = 2;
			errorMsg = "未知错误";
		} else {
			planAd.log("广点通激励视频广告加载失败，code：" + adError.getErrorCode() + "，msg：" + adError.getErrorMsg());
			errorCode = adError.getErrorCode();
			errorMsg = adError.getErrorMsg();
		}
		// once showing has started, the failure is reported as a playback error
		if (PlanAd.isShowStarted(planAd)) {
			try {
				fragment.setVideoError(posId, errorCode, errorMsg);
			} catch (Exception e) {
				e.printStackTrace();
			}
			planAd.finishAd();
		}else {
			PlanAd.reportLoadError(planAd, fragment, posId, "GDT", adCode, errorCode, errorMsg);
		}
	}
	
	@Override
	public void onVideoComplete() {
		planAd.log("广点通激励视频广告播放完毕");
		planAd.reportVideoComplete("GDT", adCode);

	}

	/**
	 * Only logs; the shown report is sent from onADExpose instead.
	 */
	@Override
	public void onADShow() {
		planAd.log("广点通激励视频广告显示成功");

	}
	
	@Override
	public void onADExpose() {
		planAd.log("广点通激励视频广告曝光");
		planAd.reportAdShown(fragment, posId, "GDT", adCode);

	}
	
	@Override
	public void onReward(Map<String, Object> reward) {
		planAd.log("广点通激励视频广告触发奖励");
		PlanAd.setRewarded(planAd, true);
		planAd.reportReward("GDT", adCode);
	}
	
	@Override
	public void onADClick() {
		planAd.log("广点通激励视频广告用户点击");
		planAd.reportAdClicked(fragment, posId, "GDT", adCode);
	}
	
	@Override
	public void onADClose() {
		planAd.log("广点通激励视频广告被关闭");
		planAd.reportAdClosed(fragment, posId);
	}

	private void showDownloadConfirm(Activity activity, int style, String apkInfoUrl, final DownloadConfirmCallBack listener) {
		String message;
		// Bit 0x100 of style picks the install wording, otherwise the download wording is used:
		// style 0x101 asks to install, style 0x001 asks to download.
		if ((style & 0x100) != 0) {
			message = "确认安装应用吗？";
		} else {
			message = "确认下载应用吗？";
		}
		planAd.showConfirmDialog(activity, message, new ConfirmListener() {
			@Override
			public void onConfirm() {
				// The SDK callback may be null, in which case the dialog answer is dropped.
				if (listener != null) {
					listener.onConfirm();
				}
			}
			
			@Override
			public void onCancel() {
				if (listener != null) {
					listener.onCancel();
				}
			}
		});
	}

	// Lets the download confirm listener reach the private dialog method.
	public static void requestDownloadConfirm(GdtRewardVideoListener rewardListener, Activity activity, int style, String apkInfoUrl, DownloadConfirmCallBack listener) {
		rewardListener.showDownloadConfirm(activity, style, apkInfoUrl, listener);
	}
}

/*
 * Receives CSJ reward video load results for one PlanAd request and, once the video is cached,
 * attaches playback callbacks and shows it in the fragment's activity. Load failures and a null
 * cached ad go to PlanAd.reportLoadError. Readiness, showing, clicks, closing, completion and
 * verified rewards each go to the matching PlanAd report method, tagged "CSJ" with the ad code.
 * The rewarded and playable flags are set on the shared PlanAd instance.
 */
package com.library.ad;

import com.bx.xmsdk.CampaignFragment;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class CsjRewardVideoListener implements TTAdNative.RewardVideoAdListener {
	public final String posId;
	public final CampaignFragment fragment;
	public final String adCode;
	public final PlanAd planAd;
	public final long startTime;
	public CsjRewardVideoListener(PlanAd planAd, CampaignFragment fragment, String posId, String isSelf, String adCode, long startTime) {
		this.planAd = planAd;
		this.fragment = fragment;
		this.posId = posId;
		this.adCode = adCode;
		this.startTime = startTime;
	}
	
	@Override
	public void onError(int code, String msg) {
		planAd.log("穿山甲激励广告加载失败，code：" + code + "，msg：" + msg);
		PlanAd.reportLoadError(planAd, fragment, posId, "CSJ", adCode, code, msg);
	}
	
	@Override
	public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
		planAd.log("穿山甲激励视频广告加载成功");
	}
	
	/**
	 * Left empty; showing happens in the overload that receives the cached ad.
	 */
	@Override
	public void onRewardVideoCached() {
	
	}
	
	@Override
	public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
		planAd.log("穿山甲激励视频广告缓存成功");
		// A null ad is reported as load error 121 and nothing is shown, so reportAdReady is not
		// sent for it.
		if (rewardVideoAd == null) {
			planAd.log("TTRewardVideoAd为null，穿山甲激励视频广告显示失败");
			PlanAd.reportLoadError(planAd, fragment, posId, "CSJ", adCode, 121, "TTRewardVideoAd为null，广告显示失败");
			return;
		}
		planAd.reportAdReady(fragment, posId, "CSJ", adCode);
		// Type 2 marks the ad as playable on PlanAd; types 0 and 1 and any other value leave that
		// flag unchanged.
		switch (rewardVideoAd.getRewardVideoAdType()) {
			case 0:
			case 1:
				break;
			case 2:
				PlanAd.setPlayableAd(planAd, true);
			default:
		}
		// The interaction listener is set before showRewardVideoAd so show, click and reward
		// events from this playback reach PlanAd.
		rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
			/**
			 * 激励视频广告页面展示
			 */
			@Override
			public void onAdShow() {
				planAd.log("穿山甲激励视频广告显示成功");
				planAd.reportAdShown(fragment, posId, "CSJ", adCode);
			}

			/**
			 * 激励视频广告页面点击
			 */
			@Override
			public void onAdVideoBarClick() {
				planAd.log("穿山甲激励视频广告用户点击");
				planAd.reportAdClicked(fragment, posId, "CSJ", adCode);
			}

			/**
			 * 激励视频广告页面关闭
			 */
			@Override
			public void onAdClose() {
				planAd.log("广点通激励视频广告被关闭");
				planAd.reportAdClosed(fragment, posId);
			}

			/**
			 * 激励视频广告页面视频播放完成
			 */
			@Override
			public void onVideoComplete() {
				planAd.log("穿山甲激励视频广告播放完毕");
				planAd.reportVideoComplete("CSJ", adCode);
			}

			/**
			 * 激励视频广告跳过
			 */
			@Override
			public void onSkippedVideo() {
				planAd.log("穿山甲激励视频广告跳过");
			}

			/**
			 * 奖励验证回调
			 * @param rewardVerify 奖励有效为true，奖励无效为false
			 * @param rewardAmount 奖励数量
			 */
			@Override
			public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
				planAd.log("穿山甲激励视频广告奖励验证，rewardVerify：" + rewardVerify + "，rewardAmount：" + rewardAmount);
				// Only a verified reward sets the rewarded flag and is reported; an unverified one
				// is just logged.
				if (rewardVerify) {
					PlanAd.setRewarded(planAd, true);
					planAd.reportReward("CSJ", adCode);
				}
			}

			/**
			 * 激励视频广告页面出错
			 */
			@Override
			public void onVideoError() {
				planAd.log("穿山甲激励视频广告播放错误");
				// A failure inside the fragment call is printed and ignored so finishAd still
				// runs.
				try {
					fragment.setVideoError(posId, 125, "穿山甲激励视频广告播放错误");
				} catch (Exception e) {
					e.printStackTrace();
				}
				planAd.finishAd();
			}
		});
		rewardVideoAd.showRewardVideoAd(fragment.getActivity(), TTAdConstant.RitScenes.HOME_GET_BONUS, null);
	}
	
}

/*
 * Loads and plays rewarded video ads through three ad SDKs, the gdt, csj and ks paths. Each load
 * method requests an ad, keeps the returned ad object in that SDK's map keyed by the AdData id,
 * and reports success or failure to LoadAd's handlers; the matching show method looks that object
 * up and plays it on the activity given to loadAd. SDK callbacks feed LoadAd's show, expose, click
 * and close handlers and the local notifyReward and notifyVideoComplete, which notify both the
 * agent listener and the public listener. loadAd(Activity) has to run before a show method so the
 * csj and ks paths have an activity, and release empties the caches and drops that activity.
 */
package com.library.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.library.adkit.AdConfig;
import com.library.zt.ad.data.AdData;
import com.library.zt.ad.listener.ConfirmListener;
import com.library.zt.ad.listener.RewardVideoAdListener;
import com.library.zt.ad.listener.RewardVideoAgentListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 激励视频广告，可通过adListener监听相关广告状态
 */
public class RewardVideoAd extends LoadAd {
    /**
     * Gdt entries are stored as soon as the request starts, before the SDK reports anything, so a
     * key can hold an ad that never finished loading.
     */
    private final Map<String, RewardVideoAD> gdtAds = new HashMap<>();//广告数据缓存
    /**
     * Csj entries are stored only when the video is cached and loading has not yet ended.
     */
    private final Map<String, TTRewardVideoAd> csjAds = new HashMap<>();//广告数据缓存
    /**
     * Ks entries hold just the first ad of a returned list, and only while loading has not yet
     * ended.
     */
    private final Map<String, KsRewardVideoAd> ksAds = new HashMap<>();//广告数据缓存
    /**
     * Set by loadAd(Activity) and used by showCsj and showKs to present the video; release sets it
     * to null.
     */
    private Activity activity;
    private RewardVideoAdListener adListener;
    private RewardVideoAgentListener agentListener;
    /**
     * Set only in showGdt, just before playback; the gdt onError callback reads it to tell a
     * playback error from a load error.
     */
    private boolean shown;
    /**
     * Reset to false by every show method; showCsj sets it to true for reward video type 2. It
     * decides whether the inherited onReward runs on the reward callback or on video completion.
     */
    private boolean clickRewarded = false;

    public RewardVideoAd(PlacementParams placementParams) {
        super(placementParams);
    }

    /**
     * The listener is also passed to LoadAd, which keeps its own reference to it.
     */
    public RewardVideoAd(PlacementParams placementParams, RewardVideoAdListener adListener) {
        super(placementParams, adListener);
        this.adListener = adListener;
    }

    @Override
    public boolean needsContainer() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        adListener = null;
        agentListener = null;
    }

    /**
     * Called by all three SDK paths when playback ends. When clickRewarded is false the inherited
     * onReward runs here, so the reward depends on the video finishing; both listeners are
     * notified afterwards either way.
     */
    public void notifyVideoComplete(@NonNull AdType type, AdData adData) {
        if (!clickRewarded) {
            onReward(adData);
        }
        if (agentListener != null) {
            agentListener.onVideoComplete(type);
        }
        if (adListener != null) {
            adListener.onVideoComplete();
        }
    }

    /**
     * Called when an SDK grants a reward. The inherited onReward runs only when clickRewarded is
     * true, for example a csj ad of type 2; otherwise it already ran in notifyVideoComplete. The
     * listeners are notified in every case where they are set.
     */
    public void notifyReward(@NonNull AdType type, AdData adData) {
        if (clickRewarded) {
            onReward(adData);
        }
        if (agentListener != null) {
            agentListener.onReward(type);
        }
        if (adListener != null) {
            adListener.onReward();
        }
    }

    /**
     * The activity is stored before loading starts so that the show methods have it at hand when
     * playback is requested.
     */
    public void loadAd(Activity activity) {
        this.activity = activity;
        super.loadAd(activity);
    }

    @Override
    public void loadGdt(@NonNull AdData adData, int index, int continueIndex) {
        AdType type = AdType.AD_TYPE_GDT;
        // Load start time, passed to handleLoadSuccess along with the ad.
        long now = System.currentTimeMillis();
        String id = adData.getId();
        RewardVideoAD gdtAd = new RewardVideoAD(getContext(), id, new RewardVideoADListener() {
            @Override
            public void onADLoad() {//广告数据加载成功回调
                log("广点通激励视频广告加载成功");
            }

            // Success is reported here, once the video is cached, rather than in onADLoad, so a
            // gdt ad counts as loaded only when it can be shown at once.
            @Override
            public void onVideoCached() {//视频素材缓存成功，可在此回调后进行广告展示
                log("广点通激励视频广告缓存成功");
                handleLoadSuccess(type, adData, now);
            }

            @Override
            public void onADShow() {//广告展示
                log("广点通激励视频广告显示成功");
                handleAdShow(type);
            }

            @Override
            public void onADExpose() {
                log("广点通激励视频广告曝光");
                handleAdExpose(type, adData);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                log("广点通激励视频广告触发奖励");
                notifyReward(type, adData);
            }

            @Override
            public void onADClick() {
                log("广点通激励视频广告用户点击");
                handleAdClick(type, adData);
            }

            @Override
            public void onVideoComplete() {//视频播放完毕回调
                log("广点通激励视频广告播放完毕");
                notifyVideoComplete(type, adData);
            }

            @Override
            public void onADClose() {//广告关闭
                log("广点通激励视频广告被关闭");
                handleAdClose(type);
            }

            @Override
            public void onError(AdError adError) {
                if (adError == null) {
                    log("广点通激励视频广告加载失败");
                } else {
                    log("广点通激励视频广告加载失败，code：" + adError.getErrorCode() + "，msg：" + adError.getErrorMsg());
                }
                // Without an AdError the code falls back to 2 and a generic message.
                int code = adError != null ? adError.getErrorCode() : 2;
                String msg = adError != null ? adError.getErrorMsg() : "未知错误";
                // After showGdt has run and loading has ended, the error is treated as a playback
                // failure; otherwise it goes to handleLoadError with index and continueIndex.
                if (shown && isLoadEnd()) {
                    handleShowError(type, code, msg);//只在展示后才回调展示错误
                } else {
                    handleLoadError(type, adData, index, continueIndex, code, msg);
                }
            }
        }, true);
        gdtAds.put(id, gdtAd);
        gdtAd.loadAD();
    }

    @Override
    public void loadCsj(@NonNull AdData adData, int index, int continueIndex) {
        AdType type = AdType.AD_TYPE_CSJ;
        Context context = getContext();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // A missing TTAdNative fails the load with code 3 through handleLoadFailure, without index
        // or continueIndex.
        if (adNative == null) {
            handleLoadFailure(type, adData, 3, "TTAdNative 创建失败");
            return;
        }
        int adType = OrientationUtil.isLandscape() ? 2 : 1;//2：横屏，1：竖屏
        String id = adData.getId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setOrientation(adType)
                .build();
        long now = System.currentTimeMillis();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                log("穿山甲激励广告加载失败，code：" + code + "，msg：" + msg);
                handleLoadError(type, adData, index, continueIndex, code, msg);
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                log("穿山甲激励视频广告加载成功");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                log("穿山甲激励视频广告缓存成功");
                // A cache callback that arrives after loading has ended is ignored, so the ad is
                // neither stored nor reported.
                if (!isLoadEnd()) {
                    csjAds.put(id, ttRewardVideoAd);
                    handleLoadSuccess(type, adData, now);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    @Override
    public void loadKs(@NonNull AdData adData, int index, int continueIndex) {
        AdType type = AdType.AD_TYPE_KS;
        String id = adData.getId();
        // The ks SDK takes a numeric scene id, so a non-numeric AdData id ends the load with code
        // 5. For example, "12345" parses, while "abc" throws and is reported as an error.
        long ksId = 0;
        try {
            ksId = Long.parseLong(id);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "广告id错误，id必须为Long";
            log("快手激励视频广告加载失败，code：5，msg：" + msg);
            handleLoadError(type, adData, index, continueIndex, 5, msg);
            return;
        }
        // A null load manager fails the load with code 4 through handleLoadFailure.
        KsLoadManager adManager = KsAdSDK.getLoadManager();
        if (adManager == null) {
            handleLoadFailure(type, adData, 4, "KsLoadManager 获取失败");
            return;
        }
        KsScene scene = new KsScene.Builder(ksId).build();
        long now = System.currentTimeMillis();
        adManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                log("快手激励视频广告加载失败，code：" + code + "，msg：" + msg);
                handleLoadError(type, adData, index, continueIndex, code, msg);
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                log("快手激励视频广告加载成功");
                // A null or empty list is sent to this listener's own onError with code 2, so it
                // takes the same handleLoadError path as an SDK error.
                if (list != null && list.size() > 0) {
                    if (!isLoadEnd()) {
                        ksAds.put(id, list.get(0));
                    }
                    // Called whether or not the ad was stored above.
                    handleLoadSuccess(type, adData, now);
                } else {
                    onError(2, "数据为空");
                }
            }
        });

    }

    @Override
    public void showGdt(@NonNull AdData adData, ViewGroup adContainer) {
        AdType type = AdType.AD_TYPE_GDT;
        // Cleared here so a value left over from a csj ad does not carry into this gdt show.
        clickRewarded = false;
        RewardVideoAD gdtAd = gdtAds.get(adData.getId());
        if (gdtAd == null) {
            log("RewardVideoAD为null，广点通激励广告显示失败");
            handleShowError(type, 120, "RewardVideoAD为null，广告显示失败");
        } else {
            // A gdt ad object can be shown only once; a repeat show fails with code 124 and needs
            // a new load.
            if (gdtAd.hasShown()) {
                log("此条广告已经展示过，请再次请求广告后进行广告展示！");
                handleShowError(type, 124, "此条广告已经展示过，请再次请求广告后进行广告展示！");
            } else {
                // With download confirmation enabled, the SDK asks before downloading, through
                // RewardVideoDownloadConfirmListener, which reaches showDownloadConfirm.
                if (AdConfig.isDownloadConfirmEnabled()) {
                    gdtAd.setDownloadConfirmListener(new RewardVideoDownloadConfirmListener(this));
                }
                // Set before showAD so that an onError raised during playback is routed to
                // handleShowError.
                shown = true;
                gdtAd.showAD();
            }
        }
    }

    @Override
    public void showCsj(@NonNull AdData adData, ViewGroup adContainer) {
        AdType type = AdType.AD_TYPE_CSJ;
        clickRewarded = false;
        TTRewardVideoAd ttRewardVideoAd = csjAds.get(adData.getId());
        if (ttRewardVideoAd == null) {
            log("TTRewardVideoAd为null，穿山甲激励视频广告显示失败");
            handleShowError(type, 121, "TTRewardVideoAd为null，广告显示失败");
            return;
        }
        // Types 0 and 1 keep clickRewarded false, so the reward is granted when playback
        // completes; any other value besides 2 also leaves it false.
        int adType = ttRewardVideoAd.getRewardVideoAdType();
        //类型为2时，在奖励回调中发放奖励
        switch (adType) {
            case 0:
            case 1:
                break;
            case 2:
                clickRewarded = true;
                break;
        }
        // The listener is set before showRewardVideoAd so that no show, reward or close callback
        // is missed.
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                log("穿山甲激励视频广告显示成功");
                handleAdShow(type);
                // Csj reports show and exposure together in this single callback.
                handleAdExpose(type, adData);
            }

            @Override
            public void onAdVideoBarClick() {
                log("穿山甲激励视频广告用户点击");
                handleAdClick(type, adData);
            }

            @Override
            public void onAdClose() {
                log("广点通激励视频广告被关闭");
                handleAdClose(type);
            }

            @Override
            public void onVideoComplete() {
                log("穿山甲激励视频广告播放完毕");
                notifyVideoComplete(type, adData);
            }

            @Override
            public void onVideoError() {
                log("穿山甲激励视频广告播放错误");
                handleShowError(type, 125, "穿山甲激励视频广告播放错误");
            }

            @Override
            public void onRewardVerify(boolean result, int num, String msg, int errorCode, String errorMsg) {
                log("穿山甲激励视频广告奖励验证，rewardVerify：" + result + "，rewardAmount：" + num);
                // A failed reward verification is only logged, and neither the inherited onReward
                // nor the listeners run.
                if (result) {
                    notifyReward(type, adData);
                }
            }

            // Skipping is passed on to the agent listener only; the public listener has no skip
            // callback here.
            @Override
            public void onSkippedVideo() {
                log("穿山甲激励视频广告跳过");
                if (agentListener != null) {
                    agentListener.onSkippedVideo(type);
                }
            }
        });
        // Uses the activity stored by loadAd and the bonus reward scene constant from the SDK.
        ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.HOME_GET_BONUS, null);
    }

    @Override
    public void showKs(@NonNull AdData adData, ViewGroup adContainer) {
        AdType type = AdType.AD_TYPE_KS;
        clickRewarded = false;
        KsRewardVideoAd ksAd = ksAds.get(adData.getId());
        if (ksAd == null) {
            log("KsRewardVideoAd为null，快手激励广告显示失败");
            handleShowError(type, 122, "KsRewardVideoAd为null，广告显示失败");
        } else {
            // A cached ks ad can still be unusable when shown; that case fails with code 126.
            if (!ksAd.isAdEnable()) {
                log("暂无可用激励视频广告，请等待缓存加载或者重新刷新");
                handleShowError(type, 126, "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
            } else {
                // The playback orientation matches the current screen orientation when the show
                // starts.
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .showLandscape(OrientationUtil.isLandscape())
                        .build();
                ksAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        log("快手激励视频广告用户点击");
                        handleAdClick(type, adData);
                    }

                    @Override
                    public void onPageDismiss() {
                        log("快手激励视频广告关闭");
                        handleAdClose(type);
                    }

                    // The SDK's what value becomes the error code and extra becomes the message
                    // text. For example, what 1 with extra 20 gives code 1 and message "20".
                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        log("快手激励视频广告播放出错");
                        handleShowError(type, what, extra + "");
                        // After reporting the error this drops both listeners through destroy, so
                        // later callbacks from this ad reach no listener.
                        destroy();
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        log("快手激励视频广告播放完毕");
                        notifyVideoComplete(type, adData);
                    }

                    // Ks reports show and exposure together when playback starts.
                    @Override
                    public void onVideoPlayStart() {
                        log("快手激励视频广告播放开始");
                        handleAdShow(type);
                        handleAdExpose(type, adData);
                    }

                    @Override
                    public void onVideoSkipToEnd(long time) {
                        log("快手激励视频广告跳过，time：" + time);
                    }

                    @Override
                    public void onRewardVerify() {
                        log("快手激励视频广告获取奖励");
                        notifyReward(type, adData);
                    }

                    @Override
                    public void onRewardStepVerify(int i, int i1) {
                        log("快手激励视频广告分阶段回调，taskType：" + i + "，currentTaskStatus：" + i1);
                    }
                });
                ksAd.showRewardVideoAd(activity, videoPlayConfig);
            }
        }
    }


    /**
     * After release, showCsj and showKs have no activity, and every show method fails with a
     * null-ad error until a new load fills the caches again.
     */
    @Override
    public void release() {
        super.release();
        activity = null;
        try {
            gdtAds.clear();
            csjAds.clear();
            ksAds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the listener for reward and completion callbacks and registers it with LoadAd for the
     * shared events; it returns this so calls can be chained.
     */
    public RewardVideoAd setAdListener(RewardVideoAdListener adListener) {
        this.adListener = adListener;
        registerAdListener(adListener);
        return this;
    }

    /**
     * Same pattern as setAdListener, for the agent listener, which also receives skip events and
     * the ad type.
     */
    public RewardVideoAd setAgentListener(RewardVideoAgentListener agentListener) {
        this.agentListener = agentListener;
        registerAgentListener(agentListener);
        return this;
    }

    /**
     * The name argument is not used; the dialog text depends only on the scenes bit.
     */
    private void showConfirmDialog(Activity activity, int scenes, String name, DownloadConfirmCallBack callback) {
        //scenes 含 0x100 时为安装确认，否则为下载确认
        showConfirm(activity, (scenes & 0x100) != 0 ? "确认安装应用吗？" : "确认下载应用吗？", new ConfirmListener() {
            @Override
            public void onConfirm() {
                // The callback is checked for null on each answer, so a dialog opened without a
                // callback closes without reporting back.
                DownloadConfirmCallBack back = callback;
                if (back != null) {
                    back.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                DownloadConfirmCallBack back = callback;
                if (back != null) {
                    back.onCancel();
                }
            }
        });
    }

    //供 RewardVideoDownloadConfirmListener 弹出下载确认框
    public static void showDownloadConfirm(RewardVideoAd ad, Activity activity, int scenes, String name, DownloadConfirmCallBack callback) {
        // Passes the request to the private dialog method on the given ad instance.
        ad.showConfirmDialog(activity, scenes, name, callback);
    }
}

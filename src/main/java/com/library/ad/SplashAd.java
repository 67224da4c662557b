/*
 * Loads and shows full-screen splash ads from several ad SDKs, with one load method and one show
 * method per source, all reporting through the report* methods inherited from LoadAd. Each load
 * method builds an SDK request from an AdData. When the SDK reports success, the returned ad
 * object is stored in a map keyed by ad code, so the matching show method can later find it and
 * attach it to a container. Load failures go to reportLoadError along with the level and index,
 * while failures after display go to reportError. When the SDK countdown is disabled, and for
 * bitmap splashes, a self-reposting SPLASH_TICK message runs a five-second countdown that ends in
 * reportFinished, and taps on the configured container view call skipAd, which notifies both
 * listeners and then destroys the instance.
 */
package com.library.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.library.adkit.AdConfig;
import com.library.adkit.ad.banner.NativeAdPresenter;
import com.library.zt.ad.data.AdData;
import com.library.zt.ad.data.AdRecord;
import com.library.zt.ad.listener.AdEventListener;
import com.library.zt.ad.listener.ConfirmListener;
import com.library.zt.ad.listener.SplashAdListener;
import com.library.zt.ad.listener.SplashAgentListener;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAd extends LoadAd {

    /**
     * Loaded ads per source, keyed by ad code so show methods can look them up; a second load with
     * the same code replaces the earlier entry.
     */
    private final Map<String, SplashAD> gdtAds = new HashMap<>();
    private final Map<String, TTSplashAd> csjAds = new HashMap<>();
    private final Map<String, KsSplashScreenAd> ksAds = new HashMap<>();
    private final Map<String, ISplashAd> msAds = new HashMap<>();
    /**
     * Presenters are stored once loaded and are released one by one in clearCache, unlike the
     * plain ad objects in the other maps.
     */
    private final Map<String, NativeAdPresenter> jtViews = new HashMap<>();
    /**
     * Receives tick and skip callbacks; every use checks for null because destroy clears it while
     * SDK callbacks may still arrive.
     */
    private SplashAdListener adListener;
    private SplashAgentListener agentListener;
    /**
     * Set when a countdown reaches zero, from handleMessage or the SplashAD tick, so onADDismissed
     * does not report finished a second time.
     */
    private boolean countdownEnded;
    /**
     * Set to the current time plus 5000 ms right before the first SPLASH_TICK is posted;
     * handleMessage derives the remaining seconds from it.
     */
    private long countdownEndTime; //倒计时结束时间
    /**
     * These flags are true only between a showGdt/showMs call and destroy; they route later SDK
     * errors to reportError instead of reportLoadError.
     */
    private boolean gdtShowing;
    private boolean msShowing;
    /**
     * Message code for the countdown tick handled in handleMessage and removed by cancelTick and
     * the skip paths.
     */
    private static final int SPLASH_TICK = 11000;


    public SplashAd(PlacementParams params) {
        super(params);
    }

    /**
     * Keeps the listener here as well, because tick and skip callbacks go straight to adListener.
     */
    public SplashAd(PlacementParams params, SplashAdListener listener) {
        super(params, listener);
        this.adListener = listener;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == SPLASH_TICK) {
            // Drops any other queued tick first so only one countdown chain is ever pending.
            removeMessage(SPLASH_TICK);
            AdRecord record;
            // A missing or non-AdRecord obj leaves record null, and reportFinished is then called
            // with a null ad type.
            try {
                record = (AdRecord) msg.obj;
            } catch (Exception e) {
                e.printStackTrace();
                record = null;
            }
            // Rounds the remaining time up to whole seconds, e.g. 4200 ms left gives ceil(4.2) = 5
            // and 10 ms left gives 1; only 0 ms or less ends the countdown.
            int second = (int) Math.ceil((double) (countdownEndTime - System.currentTimeMillis()) / 1000);
            if (second <= 0) {
                countdownEnded = true;
                reportFinished(record != null ? record.getAdType() : null);
            } else {
                if (adListener != null) adListener.onAdTick(second);
                // Reposts itself every 300 ms with the same record, so the shown second changes
                // within about 300 ms of the real boundary.
                sendMessage(SPLASH_TICK, record, 300L);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        gdtShowing = false;
        msShowing = false;
        // Listeners are nulled last so late SDK callbacks reach nothing; skipAd relies on this by
        // notifying them before calling destroy.
        adListener = null;
        agentListener = null;
    }

    /**
     * Stores the listener locally for tick and skip callbacks and also hands it to the base class;
     * returns this for chaining.
     */
    public SplashAd setAdListener(SplashAdListener adListener) {
        this.adListener = adListener;
        setListener(adListener);
        return this;
    }

    public SplashAd setAgentListener(SplashAgentListener agentListener) {
        this.agentListener = agentListener;
        setListener(agentListener);
        return this;
    }

    @Override
    public void loadGdt(@NonNull AdData adData, int level, int index) {
        final AdType adType = AdType.AD_TYPE_GDT;
        long startTime = System.currentTimeMillis();
        String id = adData.getAdCode();
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                log("广点通开屏广告显示关闭");
                // Skips reporting if the tick countdown has already reported finished.
                if (!countdownEnded) reportFinished(adType);
            }

            @Override
            public void onNoAD(AdError error) {
                if (error == null) {
                    log("广点通开屏广告加载失败");
                } else {
                    log("广点通开屏广告加载失败，code：" + error.getErrorCode() + "，msg：" + error.getErrorMsg());
                }
                // A null error is reported as code 2 with a generic message.
                int code;
                String msg;
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getErrorMsg();
                } else {
                    code = 2;
                    msg = "未知错误";
                }
                // Once showGdt has set gdtShowing and loading has ended, a no-ad callback is
                // treated as a display error rather than a failed load attempt.
                if (gdtShowing && isLoadEnd()) {
                    reportError(adType, code, msg);
                } else {
                    reportLoadError(adType, adData, level, index, code, msg);
                }
            }

            @Override
            public void onADPresent() {
                log("广点通开屏广告显示成功");
                reportShown(adType);
            }

            @Override
            public void onADClicked() {
                log("广点通开屏广告用户点击");
                reportClick(adType, adData);
            }

            @Override
            public void onADExposure() {
                log("广点通开屏广告曝光");
                reportExposure(adType, adData);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Rounds to the nearest second, e.g. 2600 ms gives 3 and 400 ms gives 0, which
                // finishes the ad at once.
                int second = Math.round(millisUntilFinished / 1000f);
                if (second <= 0) {
                    countdownEnded = true;
                    reportFinished(adType);
                } else {
                    if (adListener != null) adListener.onAdTick(second);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                log("广点通开屏广告加载成功，广告过期时间：" + expireTimestamp);
                reportLoaded(adType, adData, startTime);
            }

        };
        // Clamps level into 3..5 before passing it to SplashAD, e.g. level 1 becomes 3, level 8
        // becomes 5, and level 4 stays 4.
        int fetchDelay = level;
        if (fetchDelay < 3) {
            fetchDelay = 3;
        } else if (fetchDelay > 5) {
            fetchDelay = 5;
        }
        SplashAD gdtAd = new SplashAD(getContext(), id, listener, fetchDelay);
        // Registered before fetching so showGdt can find the ad by its code; unlike the other
        // sources, this happens regardless of isLoadEnd.
        gdtAds.put(id, gdtAd);
        gdtAd.fetchAdOnly();
    }

    @Override
    public void loadCsj(@NonNull AdData adData, int level, int index) {
        final AdType adType = AdType.AD_TYPE_CSJ;
        Context context = getContext();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // A null native loader is reported as SDK error code 3 without issuing a request.
        if (ttAdNative == null) {
            reportSdkError(adType, adData, 3, "TTAdNative 创建失败");
            return;
        }
        String id = adData.getAdCode();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(id)
                .setImageAcceptedSize(SplashConfig.getWidth(), SplashConfig.getHeight())
                .setSupportDeepLink(true).build();
        long startTime = System.currentTimeMillis();
        TTAdNative.SplashAdListener listener = new TTAdNative.SplashAdListener() {

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                log("穿山甲开屏广告加载成功");
                // Stored only while loading is still open; the load is reported either way.
                if (!isLoadEnd()) csjAds.put(id, ad);
                reportLoaded(adType, adData, startTime);
            }

            @Override
            public void onError(int code, String message) {
                log("穿山甲开屏广告加载失败，code：" + code + "，msg：" + message);
                reportLoadError(adType, adData, level, index, code, message);
            }

            @Override
            public void onTimeout() {
                log("穿山甲开屏广告加载超时");
                // A timeout is reported as a load error with code 4011.
                reportLoadError(adType, adData, level, index, 4011, "开屏广告请求超时");
            }

        };

        // Same 3..5 clamp as the GDT fetch delay; it is copied into an effectively final variable
        // so the lambda below can capture it.
        int detailLevel = level;
        if (detailLevel < 3) {
            detailLevel = 3;
        } else if (detailLevel > 5) {
            detailLevel = 5;
        }
        int finalDetailLevel = detailLevel;


        // The request is issued on the main thread, directly when already there and otherwise
        // through postOnMain.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ttAdNative.loadSplashAd(adSlot, listener, finalDetailLevel);
        } else {
            postOnMain(() -> ttAdNative.loadSplashAd(adSlot, listener, finalDetailLevel));
        }
    }

    @Override
    public void loadKs(@NonNull AdData adData, int level, int index) {
        final AdType adType = AdType.AD_TYPE_KS;
        String id = adData.getAdCode();
        long longId = 0;
        // The scene needs a numeric id, so a code that is not a valid long ends the load with code
        // 5 before any request is made.
        try {
            longId = Long.parseLong(id);
        } catch (Exception e) {
            e.printStackTrace();
            log("快手开屏广告加载失败，code：5，msg：广告id错误，id必须为Long");
            reportLoadError(adType, adData, level, index, 5, "广告id错误，id必须为Long");
            return;
        }
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A missing load manager is reported as SDK error code 4.
        if (loadManager == null) {
            reportSdkError(adType, adData, 4, "KsLoadManager 获取失败");
            return;
        }
        KsScene scene = new KsScene.Builder(longId).build();
        long startTime = System.currentTimeMillis();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad) {
                log("快手开屏广告加载成功");
                // Stored only while loading is still open, so showKs can find it by its string ad
                // code.
                if (!isLoadEnd()) ksAds.put(id, ad);
                reportLoaded(adType, adData, startTime);
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onError(int code, String message) {
                log("快手开屏广告加载失败，code：" + code + "，msg：" + message);
                reportLoadError(adType, adData, level, index, code, message);
            }

        });
    }

    @Override
    public void loadMs(@NonNull AdData adData, int level, int index) {
        long startTime = System.currentTimeMillis();
        final AdType adType = AdType.AD_TYPE_MS;
        Context context = getContext();
        // A null context fails the load with code 129; otherwise the context must be an Activity,
        // because it is cast for the loader.
        if (context == null) {
            log("美数开屏广告加载失败，code：129，msg：Context is Null");
            reportLoadError(adType, adData, level, index, 129, "Context is Null");
            return;
        }
        String id = adData.getAdCode();
        SplashAdLoader loader = new SplashAdLoader((Activity) context, id,
                new com.meishu.sdk.core.ad.splash.SplashAdListener() {

            @Override
            public void onAdLoaded(Object o) {
                // Only logged; the ad is registered later, in onAdReady.
                ISplashAd splashAd = (ISplashAd) o;
                log("美数开屏广告加载成功");
            }

            @Override
            public void onAdReady(Object o) {
                ISplashAd splashAd = (ISplashAd) o;
                log("美数开屏广告广告已经准备完毕");
                // Registration waits for readiness and happens only while loading is still open.
                if (!isLoadEnd()) {
                    msAds.put(id, splashAd);
                }
                reportLoaded(adType, adData, startTime);
            }

            @Override
            public void onAdPresent(ISplashAd splashAd) {
                log("美数开屏广告显示成功");
                reportShown(adType);
            }

            @Override
            public void onAdExposure() {
                log("美数开屏广告曝光");
                reportExposure(adType, adData);
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
                int second = Math.round(millisUntilFinished / 1000f);
                // The SDK tick is only forwarded, rounded to the nearest second; finishing comes
                // from onAdClosed or onAdTimeOver.
                if (adListener != null) adListener.onAdTick(second);
            }

            @Override
            public void onAdSkip(ISplashAd splashAd) {
                log("美数用户跳过开屏广告");
                skipAd(adType);
            }

            @Override
            public void onAdClosed() {
                log("美数开屏广告关闭");
                reportFinished(adType);
            }

            @Override
            public void onAdTimeOver(ISplashAd splashAd) {
                log("美数开屏广告倒计时结束");
                reportFinished(adType);
            }

            @Override
            public void onAdError() {
                log("美数开屏广告加载失败");
                // Code 131 marks a failure after showMs set msShowing and loading ended; before
                // that, the failure counts as a load error with code 127.
                if (msShowing && isLoadEnd()) {
                    reportError(adType, 131, "美数开屏广告显示失败");
                } else {
                    reportLoadError(adType, adData, level, index, 127, "美数开屏广告加载失败");
                }
            }

            @Override
            public void onAdPlatformError(AdPlatformError adPlatformError) {
                String errorMsg = "美数第三方开屏广告加载失败";
                if (adPlatformError == null) {
                    log("美数第三方开屏广告加载失败");
                } else {
                    log("美数第三方开屏广告加载失败，code：" + adPlatformError.getCode() + "，msg：" + adPlatformError.getMessage());
                }
                int code;
                // Code 130 is used when the error or its code is null, and the SDK message
                // replaces the default text only when an error is present.
                if (adPlatformError != null) {
                    code = adPlatformError.getCode() == null ? 130 : adPlatformError.getCode();
                    errorMsg = adPlatformError.getMessage();
                } else {
                    code = 130;
                }
                reportPlatformError(adType, adData, code, errorMsg);
            }

            @Override
            public void onAdRenderFail(String s, int i) {
                log("美数第三方开屏广告渲染失败，code：" + i + "，msg：" + s);
                // Render failures pass the SDK's own code and message to reportError.
                reportError(adType, i, s);
            }


        }, level);
        loader.setAdSize(SplashConfig.getWidth(), SplashConfig.getHeight());
        // With the SDK countdown disabled, the loader is given the container view; otherwise it
        // loads without one.
        if (SplashConfig.isNotAllowSdkCountdown()) {
            loader.loadAdOnly(SplashConfig.getContainerView());
        } else {
            loader.loadAdOnly();
        }
    }

    @Override
    public void loadJt(@NonNull AdData adData, int level, int index) {
        final AdType adType = AdType.AD_TYPE_JT;
        long startTime = System.currentTimeMillis();
        String id = adData.getAdCode();
        View adRootView = SplashConfig.getContainerView();
        View skipView = SplashConfig.getSkipView();
        // The presenter renders into the configured container view and is built with the app id as
        // well as the ad code.
        final NativeAdPresenter presenter = new NativeAdPresenter(adData.getAppId(), id, adRootView);
        presenter.setExtraInfo1(SplashConfig.getExtraInfo1());
        presenter.setExtraInfo2(SplashConfig.getExtraInfo2());
        presenter.setListener(new AdEventListener() {

            @Override
            public void onLoaded() {
                log("佳投开屏广告加载成功");
                // Stored only while loading is still open; showJt looks it up by ad code.
                if (!isLoadEnd()) jtViews.put(id, presenter);
                reportLoaded(adType, adData, startTime);
            }

            @Override
            public void onLoadError(int code, String message) {
                log("佳投开屏广告加载失败，code：" + code + "，msg：" + message);
                reportLoadError(adType, adData, level, index, code, message);
            }

            @Override
            public void onRenderError(int code, String message) {
                log("佳投开屏广告渲染失败，code：" + code + "，msg：" + message);
                reportError(adType, code, message);
            }

            @Override
            public void onADShow() {
                log("佳投开屏广告显示成功");
                // The skip view is revealed only once the ad is actually shown.
                if (skipView != null) skipView.setVisibility(View.VISIBLE);
                reportShown(adType);
            }


            @Override
            public void onAdSkip() {
                log("佳投用户跳过开屏广告");
                skipAd(adType);
            }

            @Override
            public void onAdTick(int second) {
                // Ticks are forwarded as given, already in seconds.
                if (adListener != null) adListener.onAdTick(second);
            }


            @Override
            public void onADExposure() {
                log("佳投开屏广告曝光");
                reportExposure(adType, adData);
            }

            @Override
            public void onADClicked() {
                log("佳投开屏广告用户点击");
                reportClick(adType, adData);
            }

            @Override
            public void onADClose() {
                log("佳投开屏广告关闭");
                reportFinished(adType);
            }
        });
        presenter.loadAd(getContext());

    }

    @Override
    public void showCsj(@NonNull AdData adData, ViewGroup container) {
        final AdType adType = AdType.AD_TYPE_CSJ;
        // Returns early with code 121 when no ad was stored for this code, e.g. when it loaded
        // after isLoadEnd.
        TTSplashAd ttSplashAd = csjAds.get(adData.getAdCode());
        if (ttSplashAd == null) {
            log("TTSplashAd为null，穿山甲开屏广告显示失败");
            reportError(adType, 121, "TTSplashAd为null，广告显示失败");
            return;
        }
        // Clears the container so the splash view is its only child, and reports shown right away
        // rather than waiting for an SDK callback.
        container.removeAllViews();
        container.addView(ttSplashAd.getSplashView());
        reportShown(adType);
        // When true, the SDK countdown is turned off and the SPLASH_TICK countdown started at the
        // end of this method replaces it.
        boolean notAllowCountdown = SplashConfig.isNotAllowSdkCountdown();
        if (notAllowCountdown) {
            ttSplashAd.setNotAllowSdkCountdown();
        }
        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                log("穿山甲开屏广告用户点击");
                reportClick(adType, adData);
            }

            @Override
            public void onAdShow(View view, int i) {
                log("穿山甲开屏广告显示");
                reportExposure(adType, adData);
            }

            @Override
            public void onAdSkip() {
                log("穿山甲用户跳过开屏广告");
                skipAd(adType);
            }

            @Override
            public void onAdTimeOver() {
                log("穿山甲开屏广告倒计时结束");
                reportFinished(adType);
            }
        });
        // The container view becomes the skip control, and a five-second SPLASH_TICK countdown
        // ends the ad if nobody skips.
        if (notAllowCountdown) {
            View containerView = SplashConfig.getContainerView();
            if (containerView != null) {
                containerView.setOnTouchListener(new View.OnTouchListener() {
                    // Per-listener timestamp of the last ACTION_DOWN, used to tell a tap from a
                    // long press.
                    long downTime = 0;

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event == null) {
                            return false;
                        }
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_UP:
                                long upTime = System.currentTimeMillis();
                                // A press longer than 300 ms is not consumed and does not skip;
                                // e.g. DOWN at 0 and UP at 250 ms skips, while UP at 400 ms falls
                                // through.
                                if ((upTime - downTime) > 300) {
                                    return false;
                                }
                                // The tick is removed before skipping so handleMessage cannot
                                // report finished after the skip.
                                removeMessage(SPLASH_TICK);
                                skipAd(adType);
                                return true;
                            default:
                                break;
                        }
                        return false;
                    }
                });
                // A click, for example one that does not pass through the touch path above, skips
                // in the same way.
                containerView.setOnClickListener(v -> onSkipTouch(adType, adData, v));
                containerView.setVisibility(View.VISIBLE);
            }
            countdownEndTime = System.currentTimeMillis() + 5000; //最慢5秒结束
            // The first tick is posted with an AdRecord so handleMessage can report finished with
            // this ad type.
            postMessage(SPLASH_TICK, new AdRecord(adType, adData));
        }
    }

    @Override
    public void showGdt(@NonNull AdData adData, ViewGroup container) {
        SplashAD gdtAd = gdtAds.get(adData.getAdCode());
        // Returns early with code 120 when no ad was stored for this code.
        if (gdtAd == null) {
            log("SplashAD为null，广点通开屏广告显示失败");
            reportError(AdType.AD_TYPE_GDT, 120, "SplashAD为null，广告显示失败");
            return;
        }
        // The confirm listener is attached only when AdConfig asks for download confirmation; its
        // dialog goes through showDownloadConfirm.
        if (AdConfig.isDownloadConfirm()) {
            gdtAd.setDownloadConfirmListener(new SplashDownloadConfirmListener(this));
        }
        // Set before showAd so any no-ad callback raised during display is reported as a display
        // error.
        gdtShowing = true;
        gdtAd.showAd(container);
    }

    @Override
    public void showKs(@NonNull AdData adData, ViewGroup container) {
        final AdType adType = AdType.AD_TYPE_KS;
        KsSplashScreenAd ksSplashScreenAd = ksAds.get(adData.getAdCode());
        if (ksSplashScreenAd == null) {
            log("KsSplashScreenAd为null，快手开屏广告显示失败");
            reportError(adType, 122, "KsSplashScreenAd为null，广告显示失败");
            return;
        }
        // The view is built with the interaction listener, so show, click, end and skip events
        // come from that listener.
        View ksSplashView = ksSplashScreenAd.getView(getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowError(int code, String msg) {
                log("快手开屏广告显示错误，code：" + code + "，msg：" + msg);
                reportError(adType, code, msg);
            }

            @Override
            public void onAdClicked() {
                log("快手开屏广告用户点击");
                reportClick(adType, adData);
            }

            @Override
            public void onAdShowStart() {
                log("快手开屏广告显示开始");
                reportExposure(adType, adData);
            }

            @Override
            public void onAdShowEnd() {
                log("快手开屏广告显示结束");
                reportFinished(adType);
            }

            @Override
            public void onSkippedAd() {
                log("快手用户跳过开屏广告");
                skipAd(adType);
            }

            @Override
            public void onDownloadTipsDialogShow() {
                log("快手开屏广告下载弹窗展示");
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                log("快手开屏广告用户点击下载弹窗关闭");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                log("快手开屏广告用户点击下载转化后弹窗关闭");
            }

        });
        // A null view is reported as code 123 and nothing is added to the container.
        if (ksSplashView == null) {
            log("View为null，快手开屏广告显示失败");
            reportError(adType, 123, "View为null，广告显示失败");
            return;
        }
        // Unlike showCsj, the container is not cleared first, and shown is reported immediately
        // after adding the view.
        container.addView(ksSplashView);
        reportShown(adType);
    }

    @Override
    public void showBd(@NonNull AdData adData, ViewGroup container) {
        AdType adType = AdType.AD_TYPE_BD;
    }

    @Override
    public void showMs(@NonNull AdData adData, ViewGroup container) {
        final AdType adType = AdType.AD_TYPE_MS;
        ISplashAd splashAd = msAds.get(adData.getAdCode());
        if (splashAd == null) {
            log("ISplashAd为null，美数开屏广告显示失败");
            reportError(adType, 128, "ISplashAd为null，广告显示失败");
            return;
        }
        // Clicks and other interactions are handled by a SplashInteractionListener that is given
        // this instance.
        splashAd.setInteractionListener(new SplashInteractionListener(this, adType, adData));
        // Set before showAd so a later onAdError is reported with code 131.
        msShowing = true;
        splashAd.showAd(container);
    }

    @Override
    public void showJt(@NonNull AdData adData, ViewGroup container) {
        final AdType adType = AdType.AD_TYPE_JT;
        NativeAdPresenter presenter = jtViews.get(adData.getAdCode());
        // Returns early with code 138 when no presenter was stored for this code.
        if (presenter == null) {
            log("JTNativeAd为null，佳投开屏广告显示失败");
            reportError(adType, 138, "JTNativeAd为null，佳投开屏广告显示失败");
            return;
        }
        presenter.show2(container);
    }

    @Override
    public void clearCache() {
        super.clearCache();
        // Any exception is printed and swallowed, so clearCache does not throw from this step.
        try {
            // Only the SplashAD, TTSplashAd, KsSplashScreenAd and ISplashAd maps are cleared.
            // NativeAdPresenter entries are also released, skipping any already released ones
            // (release drops the handler).
            gdtAds.clear();
            csjAds.clear();
            ksAds.clear();
            msAds.clear();
            if (!jtViews.isEmpty()) {
                for (Map.Entry<String, NativeAdPresenter> entry : jtViews.entrySet()) {
                    NativeAdPresenter presenter = entry.getValue();
                    // Presenters whose handler is already null are left alone.
                    if (presenter != null && presenter.getHandler() != null) {
                        presenter.release();
                    }
                }
                jtViews.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelTick() {
        // Removing the pending tick stops the countdown chain, so handleMessage will not report
        // finished.
        removeMessage(SPLASH_TICK);
    }

    @Override
    public void showBitmapSplash(@NonNull final AdType adType, @NonNull final AdData adData, @NonNull Bitmap bitmap, ViewGroup container) {
        Context context = getContext();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        // Tapping the image reports a click through handleClick using the container's context,
        // while taps on the container view skip the ad.
        imageView.setOnClickListener(v -> onImageClick(adType, adData, container, v));
        View containerView = SplashConfig.getContainerView();
        if (containerView != null) {
            containerView.setOnTouchListener(new View.OnTouchListener() {
                long downTime = 0;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event == null) {
                        return false;
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_UP:
                            long upTime = System.currentTimeMillis();
                            // As in showCsj, only a press of 300 ms or less is consumed as a skip;
                            // longer presses return false.
                            if ((upTime - downTime) > 300) {
                                return false;
                            }
                            removeMessage(SPLASH_TICK);
                            skipAd(adType);
                            return true;
                        default:
                            break;
                    }
                    return false;
                }
            });
            containerView.setOnClickListener(v -> onViewClick(adType, adData, v));
            containerView.setVisibility(View.VISIBLE);
        }
        // Clears the container so the image is its only child.
        container.removeAllViews();
        container.addView(imageView);
        View skipView = SplashConfig.getSkipView();
        if (skipView != null) skipView.setVisibility(View.VISIBLE);
        reportShown(adType);
        reportExposure(adType, adData);
        // Remaining time starts at 5000 ms, so the first tick shows 5 and finished is reported
        // once the time passes.
        countdownEndTime = System.currentTimeMillis() + 5000; //最慢5秒结束
        postMessage(SPLASH_TICK, new AdRecord(adType, adData));
    }

    private void onSkipTouch(AdType adType, AdData adData, View v) {
        // Removes the tick first so the countdown cannot report finished once skipAd has run.
        removeMessage(SPLASH_TICK);
        skipAd(adType);
    }

    private void onViewClick(AdType adType, AdData adData, View v) {
        removeMessage(SPLASH_TICK);
        skipAd(adType);
    }

    private void onImageClick(AdType adType, AdData adData, ViewGroup container, View v) {
        handleClick(adType, adData, container.getContext());
    }

    /**
     * Package-visible so other classes in this package can report a click for this ad.
     */
    void onUserClick(AdType adType, AdData adData) {
        log("美数开屏广告用户点击");
        reportClick(adType, adData);
    }

    /**
     * 通知跳过回调并销毁
     */
    public void skipAd(@NonNull AdType adType) {
        // Both listeners are notified before destroy, because destroy nulls them; the agent
        // listener receives the ad type and the ad listener does not.
        if (agentListener != null) {
            agentListener.onSkip(adType);
        }
        if (adListener != null) {
            adListener.onAdSkip();
        }
        destroy();
    }

    void showDownloadConfirm(Activity activity, int securityLevel, String appInfoUrl, DownloadConfirmCallBack callBack) {
        String title;
        // Bit 0x100 of securityLevel selects the install-confirm title; otherwise the
        // download-confirm title is used.
        if ((securityLevel & 0x100) != 0) {
            title = "确认安装应用吗？";
        } else {
            title = "确认下载应用吗？";
        }
        showConfirmDialog(activity, title, new ConfirmListener() {
            @Override
            public void onConfirm() {
                // A null callback makes confirm and cancel do nothing beyond closing the dialog
                // flow.
                if (callBack != null) {
                    callBack.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
    }
}

/*
 * Loads and shows banner ads from three SDK networks plus a locally rendered image banner, as
 * overrides of the per-network hooks LoadAd calls. Each load method notes its start time, keeps
 * the loaded SDK object in a map keyed by the ad code and reports the outcome through the notify
 * methods. The matching show method later looks the object up by that same ad code and places it
 * in the caller's container. loadAd(Activity) must come first, because the GDT view and the CSJ
 * dislike callback are built with the stored activity. The shown flags decide whether release
 * frees a network's objects, while destroy frees them all.
 */
package com.library.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.library.adkit.AdConfig;
import com.library.adkit.R;
import com.library.adkit.ad.banner.UmengBannerAd;
import com.library.zt.ad.data.AdData;
import com.library.zt.ad.listener.AdEventListener;
import com.library.zt.ad.listener.BannerAdListener;
import com.library.zt.ad.listener.BannerAgentListener;
import com.library.zt.ad.listener.ConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAd extends LoadAd {

    /**
     * GDT banner views by ad code; an entry is added as soon as a view is created, before its load
     * result is known.
     */
    private final Map<String, UnifiedBannerView> gdtViews = new HashMap<>();
    /**
     * CSJ express ads by ad code; only the first ad of a successful load is stored, and only while
     * the load has not ended.
     */
    private final Map<String, TTNativeExpressAd> csjAds = new HashMap<>();

    /**
     * Umeng banners by ad code, stored on load success under the same isLoadEnd() condition as the
     * CSJ map.
     */
    private final Map<String, UmengBannerAd> umengBanners = new


    HashMap<>();

    /**
     * Set when a GDT view is attached; once loading has ended it makes later onNoAD callbacks
     * count as show failures, and it stops release from destroying the GDT views.
     */
    private boolean gdtShown;

    /**
     * Set just before a CSJ ad renders, so that release leaves the CSJ ads alive.
     */
    private boolean csjShown;

    /**
     * Set when a Umeng banner is shown, so that release leaves the Umeng banners alive.
     */
    private boolean umengShown;
    /**
     * Stored by loadAd(Activity) and cleared by release; the GDT view constructor and the CSJ
     * dislike callback read it.
     */
    private Activity activity;

    public BannerAd(PlacementParams placementParams) {
        super( placementParams);
    }
    public BannerAd(PlacementParams placementParams,BannerAdListener listener) {
        super( placementParams,listener);
    }

    /**
     * These static accessors let other code read this instance's private state; the maps are
     * returned as raw types and are the live fields, not copies.
     */
    public static boolean isGdtShown(BannerAd bannerAd) {
        return bannerAd.gdtShown;
    }

    public static Map getCsjAds(BannerAd bannerAd) {
        return bannerAd.csjAds;
    }

    public static Map getUmengBanners(BannerAd bannerAd) {
        return bannerAd.umengBanners;
    }

    /**
     * Creates a Umeng banner, wires its events to the notify methods and starts loading; the
     * banner is kept in umengBanners only on success, where showUmengAd finds it by ad code.
     */
    @Override
    public void loadUmengAd(@NonNull AdData adData, final int adIndex, final int round) {
        final AdType adType = AdType.AD_TYPE_UMENG;
        final long startReqTime = System.currentTimeMillis();
        final String adCode = adData.getAdCode();
        final UmengBannerAd banner = new UmengBannerAd();
        final AdEventListener listener = new AdEventListener() {

            @Override
            public void onLoadSuccess() {
                log("友盟Banner广告加载成功");
                // Once isLoadEnd() is true the banner is not cached, so a later showUmengAd for
                // this code fails with code 503, yet the success is still reported with its start
                // time.
                if (!isLoadEnd()) {
                    umengBanners.put(adCode, banner);
                }
                notifyLoadSuccess(adType, adData, startReqTime);
            }

            @Override
            public void onLoadFail(int code, String msg) {
                log("友盟Banner广告加载失败，code：" + code + "，msg：" + msg);
                notifyLoadFail(adType, adData, adIndex, round, code, msg);
            }

            @Override
            public void onADClicked() {
                log("友盟Banner广告用户点击");
                notifyClick(adType, adData);
            }

            @Override
            public void onADClose() {
                log("友盟Banner广告关闭");
                notifyClose(adType);
            }

            @Override
            public void onADExposure() {
                log("友盟Banner广告曝光");
                notifyExposure(adType, adData);
            }

            // Skip and tick events do not apply to a banner and are ignored.
            @Override
            public void onAdSkip() {
            }

            @Override
            public void onAdTick(int i) {
            }

            @Override
            public void onADShow() {
                log("友盟Banner广告显示成功");
                notifyShow(adType);
            }

            @Override
            public void onRenderFail(int code, String msg) {
                log("友盟Banner广告渲染失败，code：" + code + "，msg：" + msg);
                notifyShowFail(adType, code, msg);
            }
        };
        banner.setListener(listener);
        getContext();
        banner.load();
    }

    /**
     * The activity is stored before super.loadAd runs, so it is already set when any load hook
     * reached from there reads it.
     */
    public void loadAd(Activity activity) {
        this.activity = activity;
        super.loadAd(activity);
    }
    /**
     * Binds the listener through LoadAd and returns this for chaining.
     */
    public BannerAd setAdListener(BannerAdListener adListener) {
        bindAdListener(adListener);
        return this;
    }


    public BannerAd setAgentListener(BannerAgentListener agentListener) {
        bindAgentListener(agentListener);
        return this;
    }


    /**
     * Builds a CSJ express banner request sized from orientationUtil and loads one ad; the result
     * is cached in csjAds for showCsjAd.
     */
    @Override
    public void loadCsjAd(@NonNull AdData adData, final int adIndex, final int round) {
        final AdType adType = AdType.AD_TYPE_CSJ;
        Context context = getContext();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
        // Without a native loader no request is possible, so the load is reported as an error with
        // code 3 and the method stops.
        if (mTTAdNative == null) {
            notifyLoadError(adType, adData, 3, "TTAdNative 创建失败");
            return;
        }
        int width = orientationUtil.getWidth();
        // A non-positive configured width falls back to the screen width in pixels, or stays 0
        // when no context or metrics are available.
        if (width <= 0) {
            width = 0;
            Context context1 = getContext();
            if (context1 != null) {
                DisplayMetrics displayMetrics = context1.getResources().getDisplayMetrics();
                if (displayMetrics != null) {
                    width = displayMetrics.widthPixels;
                }
            }
        }
        float height = orientationUtil.getHeight();
        float expressHeight = orientationUtil.getExpressHeight();
        float expressWidth = orientationUtil.getExpressWidth();
        // Height is derived from the express aspect ratio only when none is configured and both
        // express sides are non-zero; for example width 1080 with an express size of 600 by 150
        // gives 1080 / 600 * 150 = 270.
        if (height <= 0 && expressHeight != 0 && expressWidth != 0) {
            height = width / expressWidth * expressHeight;
        }
        final String adCode = adData.getAdCode();
        // One ad is requested; the image height is the derived float truncated to int, while the
        // express size is passed unchanged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(width, (int) height)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .build();
        final long startReqTime = System.currentTimeMillis();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                log("穿山甲Banner广告加载失败，code：" + code + "，msg：" + message);
                notifyLoadFail(adType, adData, adIndex, round, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                log("穿山甲Banner广告加载成功");
                // A null or empty list is routed through onError with code 2, so it is reported as
                // a load failure.
                if (ads != null && ads.size() > 0) {
                    // As on the Umeng path, the ad is cached only while loading has not ended, but
                    // success is reported either way.
                    if (!isLoadEnd()) {
                        csjAds.put(adCode, ads.get(0));
                    }
                    notifyLoadSuccess(adType, adData, startReqTime);
                } else {
                    onError(2, "数据为空");
                }
            }

        });
    }


    /**
     * Creates a GDT banner view bound to the stored activity and starts loading; receipt is
     * reported as load success, and this view is what showGdtAd later attaches.
     */
    @Override
    public void loadGdtAd(@NonNull AdData adData, final int adIndex, final int round) {
        final AdType adType = AdType.AD_TYPE_GDT;
        final long startReqTime = System.currentTimeMillis();
        final String adCode = adData.getAdCode();
        UnifiedBannerView v = new UnifiedBannerView(activity, adCode, new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError error) {
                if (error == null) {
                    log("广点通Banner广告加载失败");
                } else {
                    log("广点通Banner广告加载失败，code：" + error.getErrorCode() + "，msg：" + error.getErrorMsg());
                }
                // Code 2 and a fixed message are used when the SDK passes no error object.
                int code = 2;
                String msg = "未知错误";
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getErrorMsg();
                }
                // After the view has been shown and loading has ended, a no-ad callback counts as
                // a show failure rather than a load failure.
                if (gdtShown && isLoadEnd()) {
                    notifyShowFail(adType, code, msg);
                } else {
                    notifyLoadFail(adType, adData, adIndex, round, code, msg);
                }
            }

            @Override
            public void onADClicked() {
                log("广点通Banner广告用户点击");
                notifyClick(adType, adData);
            }

            @Override
            public void onADExposure() {
                log("广点通Banner广告曝光");
                notifyExposure(adType, adData);
            }

            @Override
            public void onADReceive() {
                log("广点通Banner广告加载成功");
                notifyLoadSuccess(adType, adData, startReqTime);
            }

            @Override
            public void onADClosed() {
                log("广点通Banner广告关闭");
                notifyClose(adType);
            }

            @Override
            public void onADLeftApplication() {
                log("广点通Banner广告点击离开 APP");
            }
        });
        // The view is cached before loadAD, so the entry exists even when loading fails, and
        // release or destroy will still destroy it.
        gdtViews.put(adCode, v);
        // Width comes from orientationUtil while height wraps the content; the refresh interval is
        // passed to the SDK as configured.
        v.setLayoutParams(new ViewGroup.LayoutParams(orientationUtil.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setRefresh(orientationUtil.getRefreshInterval());
        v.loadAD();
    }

    /**
     * Shows a banner built from a local bitmap; since no SDK reports events for it, show and
     * exposure are notified right after the view is attached, and clicks and close go through
     * handleAdClick and notifyClose.
     */
    @Override
    public void showConfigAd(@NonNull final AdType adType, @NonNull final AdData adData, @NonNull Bitmap bitmap, final ViewGroup adView) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.layout_ad_banner_default, adView, false);
        ViewGroup.LayoutParams p = layout.getLayoutParams();
        // Only positive configured dimensions override the sizes the layout already declares.
        if (p != null) {
            int height = orientationUtil.getHeight();
            if (height > 0) {
                p.height = height;
            }
            int width = orientationUtil.getWidth();
            if (width > 0) {
                p.width = width;
            }
            layout.setLayoutParams(p);
        }
        ImageView imageView = layout.findViewById(R.id.imageView);
        ImageView close = layout.findViewById(R.id.bannerClose);
        // The close button is hidden, not removed, when orientationUtil says not to show it; its
        // click handler is still set.
        if (!orientationUtil.isShowClose()) {
            close.setVisibility(View.GONE);
        }
        imageView.setImageBitmap(bitmap);

        layout.setOnClickListener(v -> onBannerClicked(adType, adData, adView,v));
        close.setOnClickListener(v -> onCloseClicked( adView,adType, adData,v
        ));
        adView.setVisibility(View.VISIBLE);
        // Clearing the container first ensures it holds only this banner.
        adView.removeAllViews();
        adView.addView(layout);
        notifyShow(adType);
        notifyExposure(adType, adData);
    }
    /**
     * Shows a confirmation dialog for a GDT download and forwards the user's choice to the SDK
     * callback. Bit 0x100 of style picks the title: a style of 0x100 shows the install question, a
     * style of 0 the download question.
     */
    private void showDownloadConfirm(final Activity activity, final int style, final String apkInfo, final DownloadConfirmCallBack confirmCallBack) {
        final String title = (style & 0x100) != 0 ? "确认安装应用吗？" : "确认下载应用吗？";
        showConfirmDialog(activity, title, new ConfirmListener() {

            @Override
            public void onConfirm() {
                // A null callback makes confirm and cancel do nothing.
                if (confirmCallBack != null) {
                    confirmCallBack.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                if (confirmCallBack != null) {
                    confirmCallBack.onCancel();
                }
            }
        });
    }

    /**
     * Static entry point through which an object holding a BannerAd can open its private
     * confirmation dialog.
     */
    public static void requestDownloadConfirm(BannerAd bannerAd, Activity activity, int style, String apkInfo, DownloadConfirmCallBack confirmCallBack) {
        bannerAd.showDownloadConfirm(activity, style, apkInfo, confirmCallBack);
    }

    /**
     * A click on the config banner is handed to handleAdClick with the container's context.
     */
    private void onBannerClicked(final  AdType adType, final AdData adData, final ViewGroup adView,View v
                                    ) {
        handleAdClick(adType, adData, adView.getContext());
    }
    /**
     * Closing empties the container and reports the close; the container itself stays visible.
     */
    private void onCloseClicked( final ViewGroup adView,final AdType adType, final AdData adData,View v
                                       ) {
        adView.removeAllViews();
        notifyClose(adType);
    }

    /**
     * Renders the cached CSJ ad for this ad code; the view reaches the container only in
     * onRenderSuccess, and a missing ad fails with code 121.
     */
    @Override
    public void showCsjAd(@NonNull final AdData adData, final ViewGroup adView) {
        final AdType adType = AdType.AD_TYPE_CSJ;
        TTNativeExpressAd ad = csjAds.get(adData.getAdCode());
        if (ad == null) {
            notifyShowFail(adType, 121, "TTNativeExpressAd为null，广告显示失败");
            return;
        }
        // The refresh interval is multiplied by 1000 for the slide interval, so 30 becomes 30000.
        ad.setSlideIntervalTime(orientationUtil.getRefreshInterval() * 1000);
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

            @Override
            public void onAdDismiss() {
                log("穿山甲Banner广告关闭");
                notifyClose(adType);
            }

            @Override
            public void onAdShow(View view, int type) {
                log("穿山甲Banner广告显示");
                notifyExposure(adType, adData);
            }

            @Override
            public void onAdClicked(View view, int type) {
                log("穿山甲Banner广告用户点击");
                notifyClick(adType, adData);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                log("穿山甲Banner广告渲染失败");
                notifyShowFail(adType, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float r1, float r2) {
                log("穿山甲Banner广告渲染成功，width："+r1+"，height："+r2);
                // Any previous content is replaced by the rendered view before the show is
                // reported.
                adView.setVisibility(View.VISIBLE);
                adView.removeAllViews();
                adView.addView(view);
                notifyShow(adType);
            }

        });
        // Choosing a dislike reason removes the banner and reports a close; cancel and show of the
        // dislike dialog are ignored.
        ad.setDislikeCallback(activity,new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (adView != null) {
                    adView.removeAllViews();
                }
                notifyClose(adType);
            }

            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        });
        // Set before render, so the ad counts as shown for release even if rendering then fails.
        csjShown = true;
        ad.render();
    }

    /**
     * Attaches the cached GDT view for this ad code to the container and reports the show at once;
     * a missing view fails with code 120.
     */
    @Override
    public void showGdtAd(@NonNull AdData adData, final ViewGroup adView) {
        final AdType adType = AdType.AD_TYPE_GDT;
        UnifiedBannerView v = gdtViews.get(adData.getAdCode());
        if (v == null) {
            log("UnifiedBannerView为null，广告显示失败");
            notifyShowFail(adType, 120,"UnifiedBannerView为null，广告显示失败");
            return;
        }
        // The download confirmation listener is installed only when AdConfig requires
        // confirmation.
        if (AdConfig.needDownloadConfirm()) {
            v.setDownloadConfirmListener(new BannerDownloadConfirmListener(this));
        }
        gdtShown = true;
        adView.setVisibility(View.VISIBLE);
        adView.removeAllViews();
        adView.addView(v);
        notifyShow(adType);

    }

    /**
     * Hands the cached Umeng banner for this ad code to its own showIn; a missing banner fails
     * with code 503, and show events come from the banner's listener.
     */
    @Override
    public void showUmengAd(@NonNull AdData adData, ViewGroup adView) {
        final AdType adType = AdType.AD_TYPE_UMENG;
        UmengBannerAd banner = umengBanners.get(adData.getAdCode());
        if (banner == null) {
            notifyShowFail(adType, 503, "UmengBannerAd为null，广告显示失败");
            return;
        }
        umengShown = true;
        banner.showIn(adView);
    }
    /**
     * Clears the activity and destroys the cached objects of each network whose ad was never
     * shown, leaving a shown banner alive in its container.
     */
    @Override
    public void release() {
        super.release();
        activity = null;

        try {
            if (!gdtShown) {
                for (String id : gdtViews.keySet()) {
                    UnifiedBannerView v = gdtViews.get(id);
                    if (v != null) {
                        v.destroy();
                    }
                }
                gdtViews.clear();
            }
            if (!csjShown) {
                for (String id : csjAds.keySet()) {
                    TTNativeExpressAd ad = csjAds.get(id);
                    if (ad != null) {
                        ad.destroy();
                    }
                }
                csjAds.clear();
            }
            if (!umengShown) {
                for (String id : umengBanners.keySet()) {
                    UmengBannerAd banner = umengBanners.get(id);
                    if (banner != null) {
                        banner.destroy();
                    }
                }
                umengBanners.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees the objects of all three networks whatever the shown flags say, then empties the maps.
     */
    @Override
    public void destroy() {
        super.destroy();
        try {
            for (String id : gdtViews.keySet()) {
                UnifiedBannerView v = gdtViews.get(id);
                if (v != null) {
                    v.destroy();
                }
            }
            gdtViews.clear();
            for (String id : csjAds.keySet()) {
                TTNativeExpressAd ad = csjAds.get(id);
                if (ad != null) {
                    ad.destroy();
                }
            }
            csjAds.clear();
            for (String id : umengBanners.keySet()) {
                UmengBannerAd banner = umengBanners.get(id);
                if (banner != null) {
                    banner.destroy();
                }
            }
            umengBanners.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}

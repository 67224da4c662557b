/*
 * Because AdManager.hasAd returns false for every placement here, loadAd always ends the load at
 * once and itself calls no load or show hook. Every report reaches the listeners through
 * postOnMain, which runs the callback inline when already on the main thread and otherwise posts
 * it to the main-looper handler.
 */
package com.library.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import com.library.adkit.AdConfig;
import com.library.zt.ad.data.AdData;
import com.library.zt.ad.listener.ConfirmListener;
import com.library.zt.ad.listener.SplashAdListener;
import com.library.zt.ad.listener.SplashAgentListener;

/**
 * Stands in for the ZT ad kit's base of an ad placement, which SplashAd extends. loadAd asks the
 * ad service (AdManager) for the placement's ads; the stand-in service has none, so the listeners
 * hear at once that no ad is shown. The load and show hooks are what a placement with ads would
 * run for each platform, and the report methods tell the listeners, on the main thread, how that
 * went.
 */
public abstract class LoadAd {
    /** Told the link and data of a config ad (the kit's own ad) that the user opened. */
    public interface ConfigListener {
        void onConfig(String url, String json);
    }

    /** The code reported when the ad service has no ad for the placement. */
    public static final int CODE_NO_AD = 1;

    protected final PlacementParams params;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            LoadAd.this.handleMessage(msg);
        }
    };
    private Context context;
    private SplashAdListener adListener;
    private SplashAgentListener agentListener;
    private ConfigListener configListener;
    private boolean loadEnd;

    public LoadAd(PlacementParams params) {
        this.params = params;
    }

    public LoadAd(PlacementParams params, Object listener) {
        this(params);
        setListener(listener);
    }

    /** Takes a SplashAdListener or a SplashAgentListener; anything else is ignored. */
    public void setListener(Object listener) {
        if (listener instanceof SplashAdListener) {
            adListener = (SplashAdListener) listener;
        } else if (listener instanceof SplashAgentListener) {
            agentListener = (SplashAgentListener) listener;
        }
    }

    /** The stand-in service has no config ads, so the listener is kept but never told. */
    public LoadAd setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
        return this;
    }

    /**
     * SplashConfig is pointed at these params before the check, so its getters read this placement
     * even when no ad follows.
     */
    public void loadAd(Activity activity) {
        context = activity;
        SplashConfig.set(params);
        loadEnd = false;
        if (!AdManager.hasAd(params.getPage(), params.getLocation())) {
            log("no ad for " + params.getPage() + "/" + params.getLocation());
            loadEnd = true;
            postOnMain(() -> {
                if (agentListener != null) {
                    agentListener.onFail(CODE_NO_AD, "no ad");
                    agentListener.onNotShow();
                }
                if (adListener != null) {
                    adListener.onRenderFail();
                }
            });
        }
    }

    public void handleMessage(Message msg) {
    }

    /**
     * Removing the handler's callbacks drops any report still queued from a background thread, so
     * no listener hears from a destroyed placement. Reports already run inline on the main thread
     * are unaffected.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        clearCache();
        adListener = null;
        agentListener = null;
        configListener = null;
        context = null;
    }

    public void clearCache() {
    }

    public void cancelTick() {
    }

    public Context getContext() {
        return context;
    }

    public boolean isLoadEnd() {
        return loadEnd;
    }

    public void log(String message) {
        if (AdConfig.isDebug()) {
            Log.d("ZTAD", getClass().getSimpleName() + "：" + message);
        }
    }

    // ---- load and show hooks, one per ad platform --------------------------------------------

    public void loadGdt(AdData adData, int level, int index) {
    }

    public void loadCsj(AdData adData, int level, int index) {
    }

    public void loadKs(AdData adData, int level, int index) {
    }

    public void loadMs(AdData adData, int level, int index) {
    }

    public void loadJt(AdData adData, int level, int index) {
    }

    public void showGdt(AdData adData, ViewGroup container) {
    }

    public void showCsj(AdData adData, ViewGroup container) {
    }

    public void showKs(AdData adData, ViewGroup container) {
    }

    public void showBd(AdData adData, ViewGroup container) {
    }

    public void showMs(AdData adData, ViewGroup container) {
    }

    public void showJt(AdData adData, ViewGroup container) {
    }

    public void showBitmapSplash(AdType adType, AdData adData, Bitmap bitmap, ViewGroup container) {
    }

    // ---- reports ------------------------------------------------------------------------------

    /** A platform loaded its ad: loading ends and the ad is shown in the placement's container. */
    public void reportLoaded(AdType adType, AdData adData, long startTime) {
        loadEnd = true;
        long elapsed = System.currentTimeMillis() - startTime;
        postOnMain(() -> {
            if (agentListener != null) {
                agentListener.onLoadSuccess(adType);
                agentListener.onLoadTime(adType, elapsed);
            }
            show(adType, adData, params.getContainer());
        });
    }

    public void reportLoadError(AdType adType, AdData adData, int level, int index, int code, String message) {
        reportLoadFailure(adType, code, message);
    }

    public void reportSdkError(AdType adType, AdData adData, int code, String message) {
        reportLoadFailure(adType, code, message);
    }

    public void reportPlatformError(AdType adType, AdData adData, int code, String message) {
        reportLoadFailure(adType, code, message);
    }

    public void reportShown(AdType adType) {
        postOnMain(() -> {
            if (agentListener != null) {
                agentListener.onShow(adType);
            }
            if (adListener != null) {
                adListener.onAdShow();
            }
        });
    }

    public void reportExposure(AdType adType, AdData adData) {
        postOnMain(() -> {
            if (adListener != null) {
                adListener.onAdExposure();
            }
        });
    }

    public void reportClick(AdType adType, AdData adData) {
        postOnMain(() -> {
            if (agentListener != null) {
                agentListener.onClicked(adType);
            }
            if (adListener != null) {
                adListener.onAdClicked();
            }
        });
    }

    public void reportFinished(AdType adType) {
        postOnMain(() -> {
            if (agentListener != null) {
                agentListener.onAdClose(adType);
            }
            if (adListener != null) {
                adListener.onAdClose();
            }
        });
    }

    public void reportError(AdType adType, int code, String message) {
        postOnMain(() -> {
            if (agentListener != null) {
                agentListener.onRenderFail(adType, code, message);
            }
            if (adListener != null) {
                adListener.onRenderFail();
            }
        });
    }

    /** A tap on a kit-drawn ad counts as its click. */
    public void handleClick(AdType adType, AdData adData, Context context) {
        reportClick(adType, adData);
    }

    public void showConfirmDialog(Activity activity, String message, ConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    // ---- main-thread messages -----------------------------------------------------------------

    public void postOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void sendMessage(int what, Object obj, long delayMillis) {
        handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis);
    }

    public void postMessage(int what, Object obj) {
        sendMessage(what, obj, 0L);
    }

    public void removeMessage(int what) {
        handler.removeMessages(what);
    }

    private void reportLoadFailure(AdType adType, int code, String message) {
        loadEnd = true;
        postOnMain(() -> {
            if (agentListener != null) {
                agentListener.onLoadFail(adType, code, message);
                agentListener.onFail(code, message);
                agentListener.onNotShow();
            }
            if (adListener != null) {
                adListener.onRenderFail();
            }
        });
    }

    private void show(AdType adType, AdData adData, ViewGroup container) {
        switch (adType) {
            case AD_TYPE_GDT:
                showGdt(adData, container);
                break;
            case AD_TYPE_CSJ:
                showCsj(adData, container);
                break;
            case AD_TYPE_KS:
                showKs(adData, container);
                break;
            case AD_TYPE_BD:
                showBd(adData, container);
                break;
            case AD_TYPE_MS:
                showMs(adData, container);
                break;
            case AD_TYPE_JT:
                showJt(adData, container);
                break;
            default:
                break;
        }
    }
}

package com.library.ad;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.library.adkit.AdConfig;
import com.library.zt.ad.callback.MaterialCallback;

import java.io.File;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stands in for the ZT ad kit's ad service. Its ad server is not here, so it holds no ad for any
 * placement: hasAd is always false, refreshing the config fetches nothing, and it has no
 * material, downloads or installs to offer.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private boolean initUmengPush;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public void setInitUmengPush(boolean initUmengPush) {
        this.initUmengPush = initUmengPush;
    }

    public static boolean hasAd(String posId, String type) {
        return false;
    }

    public static void refreshConfig() {
    }

    public static void xmClick(String posId, String type) {
    }

    public static void xmExposure(String posId, String type) {
    }

    public static void xmLoadMaterialData(String posId, String type, View nativeAdContainer, MaterialCallback callback) {
    }

    /** Sends a GET to url; false when the kit has no HTTP client. */
    public boolean request(String url, Callback callback) {
        OkHttpClient client = AdConfig.getHttpClient();
        if (client == null) {
            return false;
        }
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
        return true;
    }

    /** Opens a deep link; false when no installed app handles it. */
    public boolean tryOpenDeepLink(String deeplink) {
        Context context = AdConfig.getContext();
        if (context == null) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void install(File apkFile) {
        Log.d("ZTAD", "no installs in the stand-in ad kit: " + apkFile);
    }

    public void download(AdType adType, String url, File apkFile, Object listener, String appDownloadUrl,
                         String extraInfo1, String extraInfo2, String appId, String placementId, String seat,
                         String error) {
        Log.d("ZTAD", "no downloads in the stand-in ad kit: " + url);
    }
}

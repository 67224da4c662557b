package com.library.adkit;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.library.zt.listener.OnConfigListener;

import okhttp3.OkHttpClient;

/**
 * Stands in for the ZT ad kit's configuration: the settings ZTSDK was built with and the device
 * facts the kit reports. The stand-in kit reaches no ad network, so it has no HTTP client.
 * ZTSDK is taken as an Object and read through its public getters, so that stubs/ compiles
 * whether or not the kit's ZTSDK.java is in the build.
 */
public final class AdConfig {
    private static Context context;
    private static Object sdk;

    private AdConfig() {
    }

    public static void init(Context context, Object sdk) {
        AdConfig.context = context.getApplicationContext();
        AdConfig.sdk = sdk;
    }

    public static Context getContext() {
        return context;
    }

    public static String getOaid() {
        Object listener = sdkValue("getConfigListener");
        if (!(listener instanceof OnConfigListener)) {
            return "";
        }
        String oaid = ((OnConfigListener) listener).getOaid();
        return oaid == null ? "" : oaid;
    }

    public static boolean isDebug() {
        return Boolean.TRUE.equals(sdkValue("isDebug"));
    }

    /** Whether the user confirms before an ad's app is downloaded (ZTSDK's showDialog). */
    public static boolean isConfirmBeforeDownload() {
        return Boolean.TRUE.equals(sdkValue("isShowDialog"));
    }

    public static boolean isDownloadConfirm() {
        return isConfirmBeforeDownload();
    }

    public static String getDeviceId() {
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static OkHttpClient getHttpClient() {
        return null;
    }

    /** The value of one of ZTSDK's public getters, or null before init. */
    private static Object sdkValue(String getter) {
        if (sdk == null) {
            return null;
        }
        try {
            return sdk.getClass().getMethod(getter).invoke(sdk);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

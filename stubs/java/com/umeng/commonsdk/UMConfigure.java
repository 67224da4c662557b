package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Stands in for Umeng's common SDK setup. Nothing is sent anywhere: it records that the SDK was
 * set up and keeps the application context for the other Umeng stand-ins.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean isInit = false;

    private static Context appContext;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        appContext = context.getApplicationContext();
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        appContext = context.getApplicationContext();
        isInit = true;
    }

    public static void setProcessEvent(boolean enable) {
    }

    public static void setLogEnabled(boolean enable) {
    }

    /** The device has no OAID provider here, so the listener gets null. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid(null);
        }
    }

    /** The application context given at setup, or null before it. */
    public static Context getAppContext() {
        return appContext;
    }
}

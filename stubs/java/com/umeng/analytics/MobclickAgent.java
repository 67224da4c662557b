package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Stands in for Umeng analytics. There is no analytics service here: events are dropped. */
public final class MobclickAgent {

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    private MobclickAgent() {
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> properties) {
    }
}

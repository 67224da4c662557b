package com.igexin.sdk;

import android.content.Context;

/**
 * Stands in for Getui push. No push server is reachable here, so initializing connects nothing and
 * no client id or message ever arrives.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}

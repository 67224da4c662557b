package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands in for Pangle (CSJ)'s ad manager. The Pangle ad network is not here: the loader it makes
 * answers every splash request with no ad.
 */
public class TTAdManager {
    /** Pangle's code for "no ad to return". */
    public static final int NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener, timeout) -> listener.onError(NO_AD, "no ad");
    }
}

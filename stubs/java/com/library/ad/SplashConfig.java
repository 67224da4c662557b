package com.library.ad;

import android.view.View;

/**
 * Stands in for the ZT ad kit's settings of the splash ad being loaded, taken from its placement:
 * its size, the view tapped to skip (the placement's float view) and the skip view. The SDK's own
 * countdown is allowed.
 */
public final class SplashConfig {
    private static PlacementParams params = new PlacementParams();

    private SplashConfig() {
    }

    static void set(PlacementParams params) {
        SplashConfig.params = params;
    }

    public static int getWidth() {
        return params.getWidth();
    }

    public static int getHeight() {
        return params.getHeight();
    }

    public static View getContainerView() {
        return params.getFloatView();
    }

    public static View getSkipView() {
        return params.getSkipView();
    }

    public static String getExtraInfo1() {
        return null;
    }

    public static String getExtraInfo2() {
        return null;
    }

    public static boolean isNotAllowSdkCountdown() {
        return false;
    }
}

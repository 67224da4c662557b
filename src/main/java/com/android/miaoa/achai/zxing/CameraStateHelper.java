package com.android.miaoa.achai.zxing;

import android.util.Log;

/**
 * Keeps track of whether the scanner holds the camera. {@link CameraManager} reports each open and
 * close of the driver here.
 */
public final class CameraStateHelper {
    private static final String TAG = CameraStateHelper.class.getSimpleName();

    /**
     * Written from the thread that opens or closes the camera, which is the main thread.
     */
    private static volatile boolean driverOpen = false;

    private CameraStateHelper() {
    }

    public static void onDriverOpened() {
        driverOpen = true;
        Log.d(TAG, "Camera driver opened");
    }

    public static void onDriverClosed() {
        // Closing a driver that was never opened is only logged.
        if (!driverOpen) {
            Log.d(TAG, "Camera driver closed while not open");
        }
        driverOpen = false;
    }
}

package com.library.zt.util;

import android.content.Context;

/** Stands in for the ZT ad kit's device helper. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** Apps cannot read the MAC address since Android 6; the system answers with this constant. */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }
}

package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

/** Stands in for Umeng's process helpers. */
public final class UMUtils {
    private UMUtils() {
    }

    /** True in the process named after the package, the app's main process. */
    public static boolean isMainProgress(Context context) {
        String processName = Application.getProcessName();
        return processName == null || processName.equals(context.getPackageName());
    }
}

package com.tencent.vasdolly.helper;

import android.content.Context;

/**
 * Stands in for VasDolly's channel reader. The channel is written into a signed release APK's
 * signing block; a build from this tree carries none, so there is no channel to read.
 */
public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}

package com.library.adkit.sync;

/**
 * Stands in for the ZT ad kit's event reporter. Its report server is not here, so events are
 * dropped and there is nothing to upload.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void onAdEvent(String positionId, String type, String type1, String name, String qid,
                                 String packageName, String eventValue, String eventType, boolean upload2server) {
    }

    public static void onEvent(String positionId, String appId, String type, String type1, String name,
                               String qid, String packageName, String eventValue, boolean upload2server) {
    }

    public static void uploadAd() {
    }
}

package com.meishu.sdk.core.loader;

/** Stands in for Meishu's ad click callback. */
public interface InteractionListener {
    void onAdClicked();
}

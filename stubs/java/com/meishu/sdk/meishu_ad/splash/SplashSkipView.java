package com.meishu.sdk.meishu_ad.splash;

import android.content.Context;
import android.view.View;

/** Stands in for Meishu's splash skip button, which the ad kit recognises by class. */
public class SplashSkipView extends View {
    public SplashSkipView(Context context) {
        super(context);
    }
}

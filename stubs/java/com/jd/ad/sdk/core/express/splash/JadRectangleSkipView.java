package com.jd.ad.sdk.core.express.splash;

import android.content.Context;
import android.view.View;

/** Stands in for JD ads' splash skip button, which the ad kit recognises by class. */
public class JadRectangleSkipView extends View {
    public JadRectangleSkipView(Context context) {
        super(context);
    }
}

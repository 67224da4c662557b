package com.meishu.sdk.core.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for Meishu's splash container, which the ad kit recognises by class. */
public class TouchAdContainer extends FrameLayout {
    public TouchAdContainer(Context context) {
        super(context);
    }
}

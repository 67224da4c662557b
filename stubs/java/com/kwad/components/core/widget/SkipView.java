package com.kwad.components.core.widget;

import android.content.Context;
import android.view.View;

/** Stands in for Kuaishou's splash skip button, which the ad kit recognises by class. */
public class SkipView extends View {
    public SkipView(Context context) {
        super(context);
    }
}

package com.binioter.guideview;

import android.app.Activity;
import android.view.View;

import java.util.List;

/** Stands in for GuideView's Guide under its real name; show is n. */
public class Guide extends c {
    Guide(View targetView, List<b> components, GuideBuilder.b listener) {
        super(targetView, components, listener);
    }

    public void show(Activity activity) {
        n(activity);
    }
}

package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stands in for GuideView's Component under its minified name: d(inflater) builds the view shown
 * beside the target; a, b, c and e give its anchor, x offset, y offset and fit position.
 */
public interface b {
    View d(LayoutInflater inflater);

    int a();

    int b();

    int c();

    int e();
}

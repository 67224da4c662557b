package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stands in for GuideView's Component: getView(inflater) builds the view shown beside the target;
 * getAnchor, getXOffset, getYOffset and getFitPosition give its anchor, x offset, y offset and fit
 * position.
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getXOffset();

    int getYOffset();

    int getFitPosition();
}

/*
 * Each setter returns this so calls can be chained; any field left unset reads back as the Java
 * default: null, 0 or false.
 */
package com.library.ad;

import android.view.View;
import android.view.ViewGroup;

/** Stands in for the ZT ad kit's placement: where an ad goes and in what views. */
public class PlacementParams {
    private String page;
    private String location;
    private boolean single;
    private ViewGroup container;
    private View skipView;
    private View floatView;
    private int width;
    private int height;
    private long timeout;

    public PlacementParams setPage(String page) {
        this.page = page;
        return this;
    }

    public PlacementParams setLocation(String location) {
        this.location = location;
        return this;
    }

    public PlacementParams setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public PlacementParams setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public PlacementParams setSkipView(View skipView) {
        this.skipView = skipView;
        return this;
    }

    public PlacementParams setFloatView(View floatView) {
        this.floatView = floatView;
        return this;
    }

    public PlacementParams setViewSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PlacementParams setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public String getPage() {
        return page;
    }

    public String getLocation() {
        return location;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public View getSkipView() {
        return skipView;
    }

    public View getFloatView() {
        return floatView;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

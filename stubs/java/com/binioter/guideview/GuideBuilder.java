package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import highlight.HighlightDrawer;

/**
 * Stands in for GuideView's GuideBuilder, under the real names and the minified ones the app
 * uses: u is setTargetView, a addComponent, q setOnVisibilityChangedListener and b createGuide.
 * i, t, o, c, w, d and r set the highlight shape, the highlight drawer, overlay target,
 * alpha and touch options; the stand-in guide draws no mask, so it does not use them.
 */
public class GuideBuilder {

    /** The visibility listener under its minified name. */
    public interface b {
        void onShown();

        void onDismiss();
    }

    public interface OnVisibilityChangedListener extends b {
    }

    private View targetView;
    private final List<com.binioter.guideview.b> components = new ArrayList<>();
    private b listener;

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public GuideBuilder u(View view) {
        return setTargetView(view);
    }

    public GuideBuilder i(int highlightShape) {
        return this;
    }

    public GuideBuilder t(HighlightDrawer drawer) {
        return this;
    }

    public GuideBuilder o(boolean overlayTarget) {
        return this;
    }

    public GuideBuilder c(int alpha) {
        return this;
    }

    public GuideBuilder w(boolean value) {
        return this;
    }

    public GuideBuilder d(boolean value) {
        return this;
    }

    public GuideBuilder r(boolean value) {
        return this;
    }

    public GuideBuilder addComponent(com.binioter.guideview.b component) {
        components.add(component);
        return this;
    }

    public GuideBuilder a(com.binioter.guideview.b component) {
        return addComponent(component);
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder q(b listener) {
        this.listener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(targetView, new ArrayList<>(components), listener);
    }

    public Guide b() {
        return createGuide();
    }
}

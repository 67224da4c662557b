package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import highlight.HighlightDrawer;

/**
 * Stands in for GuideView's GuideBuilder. Of the minified setters that the app calls,
 * i, t, o, c, w, d and r set the highlight shape, the highlight drawer, overlay target,
 * alpha and touch options; the stand-in guide draws no mask, so it does not use them.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private View targetView;
    private final List<Component> components = new ArrayList<>();
    private OnVisibilityChangedListener listener;

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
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

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(targetView, new ArrayList<>(components), listener);
    }
}

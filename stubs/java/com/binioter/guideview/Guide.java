package com.binioter.guideview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stands in for GuideView's Guide: show(activity) shows it and dismiss() dismisses
 * it. Shown, it is a full-screen layer over the activity's content that takes every touch and
 * holds the components' views; the visibility listener hears of showing and dismissing.
 */
public class Guide {
    private final View targetView;
    private final List<Component> components;
    private final GuideBuilder.OnVisibilityChangedListener listener;
    private FrameLayout layer;

    Guide(View targetView, List<Component> components, GuideBuilder.OnVisibilityChangedListener listener) {
        this.targetView = targetView;
        this.components = components;
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (layer != null || activity == null || targetView == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        layer = new FrameLayout(activity);
        layer.setClickable(true);
        for (Component component : components) {
            View view = component.getView(activity.getLayoutInflater());
            if (view != null) {
                layer.addView(view);
            }
        }
        content.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShown();
        }
    }

    public void dismiss() {
        if (layer == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) {
            parent.removeView(layer);
        }
        layer = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}

/*
 * Hosts splash ad views and, while interception is on, keeps every touch for itself except touches
 * on excluded views, on a known skip view, or on a skip-type view found in its hierarchy.
 * onInterceptTouchEvent makes the decision and records it in consumingTouch, which onTouchEvent
 * reads to swallow the claimed gesture. addView inspects each added child's class: several
 * recognised container classes switch interception off, some lead to the skip view being found by
 * resource name or by scanning, and one scan shifts a skip control below the status bar. The order
 * of setIntercept relative to addView decides which of these steps run.
 */
package com.library.zt.ad.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jd.ad.sdk.core.express.splash.JadRectangleSkipView;
import com.kwad.components.core.widget.SkipView;
import com.meishu.sdk.core.view.TouchAdContainer;
import com.meishu.sdk.meishu_ad.splash.SplashSkipView;

public class HotZoneFrameLayout extends FrameLayout {

    private View skipView;
    /**
     * Master switch. setIntercept sets it, and addView clears it for several recognised ad
     * container classes.
     */
    private boolean intercepting = false;
    /**
     * Result of the last intercept decision, which onTouchEvent reads to swallow the claimed
     * gesture.
     */
    private boolean consumingTouch = false;
    /**
     * Views whose touches are always let through while intercepting.
     */
    private View[] interceptViews;

    public HotZoneFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public HotZoneFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotZoneFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Searches the tree recursively for a touch on a skip view. In class mode (v false), only the
     * listed skip classes count, tested by screen position. After a child of the one switching
     * class name is met, v stays true for its later siblings and all descendants, and then any
     * visible child whose hit rect contains the point counts.
     */
    private boolean hitTestChildren(ViewGroup vp, MotionEvent ev, boolean v) {
        final int childrenCount = vp.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            boolean result;
            final View child = vp.getChildAt(i);
            if (v) {
                if (child.getVisibility() == VISIBLE) {
                    Rect rect = new Rect();
                    child.getHitRect(rect);
                    float x = ev.getX(), y = ev.getY();
                    int ll = rect.left, tt = rect.top, rr = rect.right, bb = rect.bottom;
                    // Compares the event's coordinates in this layout with the child's rect in its
                    // own parent. Children whose rect starts at left 0 or top 0 never match.
                    if (ll > 0 && tt > 0 && x >= ll && x <= rr && y >= tt && y <= bb) {
                        return true;
                    }
                }
            } else {
                Class<? extends View> clazz = child.getClass();
                String clazzName = clazz.getName();
                // Matched by exact class or by class name, and a match counts only if hitTest
                // places the touch inside it on screen.
                if (SplashSkipView.class == clazz
                        || JadRectangleSkipView.class == clazz
                        || SkipView.class == clazz
                        || "com.bytedance.sdk.openadsdk.widget.TTCountdownView".equals(clazzName)
                        || "com.qq.e.comm.plugin.splash.x.e".equals(clazzName)) {
                    if (hitTest(child, ev)) {
                        return true;
                    }
                } else if ("com.baidu.mobads.component.XAdView".equals(clazzName)) {
                    // 百度广告处理：此后按可见子 View 的区域判断
                    v = true;
                }
            }
            // Descends with the current mode, so a switch to position mode made at this level also
            // applies inside later siblings.
            if (child instanceof ViewGroup) {
                result = hitTestChildren((ViewGroup) child, ev, v);
            } else {
                result = false;
            }
            if (result) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        final Class<? extends View> childClass = child.getClass();
        final String childClassName = childClass.getName();

        // Each recognised class turns interception off, and some branches also locate a skip view.
        // A later setIntercept(true) turns interception back on.
        if ("com.bytedance.sdk.openadsdk.core.component.splash.TsView".equals(childClassName)) {
            // 穿山甲广告的特殊处理
            intercepting = false;
        } else if (TouchAdContainer.class == childClass) {
            // 美数广告处理
            intercepting = false;
            // The skip view is looked up by resource name in the app's own package.
            skipView = findViewById(getResources().getIdentifier("skipView", "id", getContext().getPackageName()));
        } else if (childClassName.contains("com.qq.e.comm.plugin.splash")) {
            // 优量汇广告处理
            intercepting = false;
            // This scan runs even though interception is now off: it shifts that child's skip
            // control below the status bar and records a skip view if one of the known classes is
            // found.
            adjustSkipViewMargin(child);
        } else if (childClassName.contains("com.kwad.sdk.splashscreen")) {
            // 快手广告处理
            intercepting = false;
        } else if ("com.jd.ad.sdk.jad_kt.jad_cp".equals(childClassName)) {
            // 京东广告处理
            skipView = findViewById(getResources().getIdentifier("jad_splash_skip_btn", "id", getContext().getPackageName()));
        } else if ("com.baidu.mobads.component.XAdView".equals(childClassName)) {
            // 百度广告处理
        }

        // For other children, a scan for a skip view happens only if setIntercept(true) was
        // already called and no skip view is known yet.
        if (skipView == null && intercepting) {
            adjustSkipViewMargin(child);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every let-through branch resets consumingTouch, so onTouchEvent falls back to normal
        // handling for that gesture.
        if (intercepting) {
            // 首先检查需要排除的特殊 View
            if (interceptViews != null) {
                for (View specialView : interceptViews) {
                    if (hitTest(specialView, ev)) {
                        // 点击了需要排除的特殊 View，不拦截
                        consumingTouch = false;
                        return super.onInterceptTouchEvent(ev);
                    }
                }
            }
            if (hitTest(skipView, ev)) {
                // 点击的是跳过View，不拦截，让事务正常传递
                consumingTouch = false;
                return super.onInterceptTouchEvent(ev);
            } else if (hitTestChildren(this, ev, false)) {
                // 点击的是跳过View的子View，不拦截，让事务正常传递
                consumingTouch = false;
                return super.onInterceptTouchEvent(ev);
            }
            // 此处为想要自己拦截的事件
            consumingTouch = true;
            // 将拦截下来的事件消耗
            return consumingTouch;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 查看onInterceptTouchEvent方法，咱们想要拦截的事件在onTouchEvent中会传递到咱们想要消耗掉的事件
        if (intercepting && consumingTouch) {
            // Swallows the claimed events. Returning true keeps the rest of the gesture coming to
            // this layout.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Each call replaces the whole exclusion list. With no extra arguments it becomes an empty
     * array.
     */
    public void setIntercept(boolean intercept, View... excludeViews) {
        this.intercepting = intercept;
        this.interceptViews = excludeViews;
    }

    private boolean hitTest(View view, MotionEvent ev) {
        // A null, invisible or gone view never counts as hit.
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }

        final int[] location = new int[2];
        // 获取View在屏幕中的位置 
        view.getLocationOnScreen(location);
        // Both sides use screen coordinates, so nesting depth does not matter, and the edges are
        // inclusive: a 50x40 view at (100,200) takes x 100..150 and y 200..240.
        int left = location[0], top = location[1];
        int right = left + view.getWidth(), bottom = top + view.getHeight();
        float x = ev.getRawX(), y = ev.getRawY();
        // 判断x, y是否在指定View中
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return true;
        }
        return false;
    }

    /**
     * Walks the child tree recursively. Any view of the listed skip classes becomes skipView, with
     * a later match overwriting an earlier one, and one class gets its top margin raised by the
     * status bar height.
     */
    private void adjustSkipViewMargin(View child) {
        if (!(child instanceof ViewGroup)) {
            return;
        }

        ViewGroup root = (ViewGroup) child;
        for (int i = 0; i < root.getChildCount(); i++) {
            final View view = root.getChildAt(i);
            final Class<? extends View> clazz = view.getClass();
            final String clazzName = clazz.getName();
            if ("com.qq.e.comm.plugin.splash.x.e".equals(clazzName)) {
                // Casts to FrameLayout.LayoutParams for that view. Each call adds the status bar
                // height to the margin again.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                int topMargin = lp.topMargin;
                int statusBarHeight = 0;
                Context context = getContext();
                try {
                    int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
                    if (resourceId > 0) {
                        int viewRes = context.getResources().getDimensionPixelSize(resourceId);
                        statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
                        // When the system value is below the app's, the app value is rescaled by
                        // the density ratio and rounded half away from zero. For example, 72 px at
                        // app density 3.0 and system density 2.0 gives 72 × 2 / 3 = 48.
                        if (statusBarHeight < viewRes) {
                            float densityOld = context.getResources().getDisplayMetrics().density;
                            float densityNow = Resources.getSystem().getDisplayMetrics().density;
                            float f = viewRes * densityNow / densityOld;
                            statusBarHeight = (int) (f >= 0.0f ? f + 0.5f : f - 0.5f);
                        }
                    }
                } catch (Resources.NotFoundException ignore) {
                }
                // If the resource lookup failed, statusBarHeight is still 0 and the margin is
                // unchanged.
                lp.topMargin = topMargin + statusBarHeight;
                view.setLayoutParams(lp);
            } else if (SplashSkipView.class == clazz
                    || JadRectangleSkipView.class == clazz
                    || SkipView.class == clazz
                    || "com.bytedance.sdk.openadsdk.widget.TTCountdownView".equals(clazzName)) {
                skipView = view;
            } else if (view instanceof ViewGroup) {
                adjustSkipViewMargin(view);
            }
        }
    }
}

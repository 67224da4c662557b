package com.android.miaoa.achai.ui.appWidget;

import app.annotations.e_2;

@e_2(x8.a.class)
@w8.a(topLevelClass = AppWidgetMiddle.class)
@y8.e_2
public interface AppWidgetMiddleComponent {
    /**
     * Called at most once per widget instance, from injectIfNeeded.
     */
    void injectAppWidgetMiddle(AppWidgetMiddle appWidgetMiddle);
}

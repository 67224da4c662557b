package com.android.miaoa.achai.ui.appWidget;

import app.annotations.e_2;

@e_2(x8.a.class)
@w8.a(topLevelClass = AppWidgetSmall.class)
@y8.e_2
public interface AppWidgetSmallComponent {
    /**
     * Called at most once per widget instance, from injectIfNeeded.
     */
    void injectAppWidgetSmall(AppWidgetSmall appWidgetSmall);
}

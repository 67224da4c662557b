package com.android.miaoa.achai.ui.fragment.appWidget;

import app.annotations.e_2;

import j8.c;

@e_2(c.class)
@w8.a(topLevelClass = AppWidgetFragment.class)
@y8.e_2
public interface AppWidgetFragmentInjector {

    /**
     * Called only from Hilt_AppWidgetFragment.injectIfNeeded, at most once per fragment instance.
     */
    void inject(AppWidgetFragment fragment);

}

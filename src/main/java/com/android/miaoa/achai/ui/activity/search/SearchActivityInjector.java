package com.android.miaoa.achai.ui.activity.search;

import app.annotations.e_2;

/**
 * Hilt_SearchActivity casts its component to this type to inject SearchActivity.
 */
@e_2(j8.a.class)
@w8.a(topLevelClass = SearchActivity.class)
@y8.e_2
public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity activity);
}

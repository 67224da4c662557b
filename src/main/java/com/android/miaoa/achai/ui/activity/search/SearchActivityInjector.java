/*
 * Declares the one method that Hilt_SearchActivity calls on its activity component to fill a
 * SearchActivity's injected fields.
 */
package com.android.miaoa.achai.ui.activity.search;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity activity);
}

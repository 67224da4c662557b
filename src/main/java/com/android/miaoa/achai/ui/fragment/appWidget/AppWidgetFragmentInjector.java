/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * fields of an AppWidgetFragment.
 */
package com.android.miaoa.achai.ui.fragment.appWidget;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AppWidgetFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppWidgetFragmentInjector {

    void inject(AppWidgetFragment fragment);

}

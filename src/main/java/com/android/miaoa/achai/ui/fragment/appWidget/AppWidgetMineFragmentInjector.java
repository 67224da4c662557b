/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * fields of an AppWidgetMineFragment.
 */
package com.android.miaoa.achai.ui.fragment.appWidget;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AppWidgetMineFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppWidgetMineFragmentInjector {

    void inject(AppWidgetMineFragment fragment);

}

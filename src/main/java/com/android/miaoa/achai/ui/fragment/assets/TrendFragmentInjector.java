/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * fields of a TrendFragment.
 */
package com.android.miaoa.achai.ui.fragment.assets;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TrendFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TrendFragmentInjector {

    void inject(TrendFragment fragment);

}

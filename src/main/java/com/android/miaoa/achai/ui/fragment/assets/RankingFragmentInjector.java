/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * fields of a RankingFragment.
 */
package com.android.miaoa.achai.ui.fragment.assets;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = RankingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface RankingFragmentInjector {

    void inject(RankingFragment fragment);

}

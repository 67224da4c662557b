/*
 * Hilt entry point installed in the fragment component; its inject method fills the injected
 * fields of a FlowingWaterFragment.
 */
package com.android.miaoa.achai.ui.fragment.bill;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FlowingWaterFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FlowingWaterFragmentInjector {

    void inject(FlowingWaterFragment fragment);

}

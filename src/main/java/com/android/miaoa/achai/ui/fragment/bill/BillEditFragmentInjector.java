/*
 * Hilt entry point in the fragment component; its inject method fills the injected fields of a
 * BillEditFragment.
 */
package com.android.miaoa.achai.ui.fragment.bill;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BillEditFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BillEditFragmentInjector {

    void inject(BillEditFragment fragment);

}

package com.android.miaoa.achai.ui.fragment.bill;

import app.annotations.e_2;

@e_2(j8.c.class)
@w8.a(topLevelClass = BillTransferFragment.class)
@y8.e_2
public interface BillTransferFragmentInjector {

    /**
     * Called only from Hilt_BillTransferFragment.injectIfNeeded, at most once per fragment
     * instance.
     */
    void inject(BillTransferFragment fragment);

}

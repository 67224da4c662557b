package com.android.miaoa.achai.ui.fragment.bill;

import app.annotations.e_2;

@e_2(j8.c.class)
@w8.a(topLevelClass = CalendarFragment.class)
@y8.e_2
public interface CalendarFragmentInjector {

    /**
     * Called only from Hilt_CalendarFragment.injectIfNeeded, at most once per fragment instance.
     */
    void inject(CalendarFragment fragment);

}

package com.android.miaoa.achai.ui.fragment;

@h8.e_2(j8.c.class)
@w8.a(topLevelClass = TicketFragment.class)
@y8.e_2
public interface TicketFragmentInjector {
    /**
     * Called at most once per instance, via injectIfNecessary and its injected flag.
     */
    void injectTicketFragment(TicketFragment fragment);
}

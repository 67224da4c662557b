/*
 * Hilt fragment-component entry point; Hilt_TicketFragment.injectIfNecessary casts the component
 * to it and injects a TicketFragment once.
 */
package com.android.miaoa.achai.ui.fragment;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TicketFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TicketFragmentInjector {
    void injectTicketFragment(TicketFragment fragment);
}

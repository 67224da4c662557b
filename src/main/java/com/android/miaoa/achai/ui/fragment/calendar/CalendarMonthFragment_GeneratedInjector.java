/*
 * An entry point installed in the fragment component, through which that component fills the
 * injected members of a CalendarMonthFragment.
 */
package com.android.miaoa.achai.ui.fragment.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CalendarMonthFragment casts its component to this type to inject itself.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CalendarMonthFragment.class)
@GeneratedEntryPoint
public interface CalendarMonthFragment_GeneratedInjector {

    /**
     * Sets the fragment's injected members from bindings the fragment component can reach.
     */
    void injectCalendarMonthFragment(CalendarMonthFragment fragment);
}

/*
 * An entry point installed in the fragment component, through which that component fills the
 * injected members of a CalendarYearFragment.
 */
package com.android.miaoa.achai.ui.fragment.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CalendarYearFragment casts its component to this type to inject itself.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CalendarYearFragment.class)
@GeneratedEntryPoint
public interface CalendarYearFragment_GeneratedInjector {

    /**
     * Sets the fragment's injected members from bindings the fragment component can reach.
     */
    void injectCalendarYearFragment(CalendarYearFragment fragment);
}

/*
 * Hilt entry point on the activity component through which Hilt_TicketActivity injects a
 * TicketActivity's fields.
 */
package com.android.miaoa.achai.ui.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TicketActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TicketActivityInjector {

    void injectTicketActivity(TicketActivity activity);
}

/*
 * Declares an entry point, installed in the activity-scoped Hilt component, through which an
 * IncludeBudgetActivity instance gets its injected members filled.
 */
package com.android.miaoa.achai.ui.activity.budget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_IncludeBudgetActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = IncludeBudgetActivity.class)
@GeneratedEntryPoint
public interface IncludeBudgetActivityComponent {

    /**
     * Called from injectIfNeeded when the activity's context first becomes available; its injected
     * flag keeps this to one call.
     */
    void injectIncludeBudgetActivity(IncludeBudgetActivity activity);
}

/*
 * Entry point installed in the activity component, exposing a single member-injection method for
 * CreateCateBudgetActivity.
 */
package com.android.miaoa.achai.ui.activity.budget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CreateCateBudgetActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateCateBudgetActivity.class)
@GeneratedEntryPoint
public interface CreateCateBudgetActivityComponent {

    /**
     * Called at most once per activity, from injectIfNeeded, when the activity's context becomes
     * available.
     */
    void injectCreateCateBudgetActivity(CreateCateBudgetActivity activity);
}

/*
 * Entry point installed in the activity component, exposing a single member-injection method for
 * CateBudgetDetailActivity.
 */
package com.android.miaoa.achai.ui.activity.budget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CateBudgetDetailActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CateBudgetDetailActivity.class)
@GeneratedEntryPoint
public interface CateBudgetDetailActivityComponent {

    /**
     * Called at most once per activity, from injectIfNeeded, when the activity's context becomes
     * available.
     */
    void injectCateBudgetDetailActivity(CateBudgetDetailActivity activity);
}

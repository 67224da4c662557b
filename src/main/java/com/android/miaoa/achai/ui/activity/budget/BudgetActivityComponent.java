package com.android.miaoa.achai.ui.activity.budget;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BudgetActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface BudgetActivityComponent {
    /**
     * Called at most once per activity, and only from injectIfNeeded in Hilt_BudgetActivity.
     */
    void injectBudgetActivity(BudgetActivity budgetActivity);
}

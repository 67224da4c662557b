package com.android.miaoa.achai.ui.activity.assets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_DebitNoteActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DebitNoteActivity.class)
@GeneratedEntryPoint
public interface DebitNoteActivityInjector {

    void injectDebitNoteActivity(DebitNoteActivity activity);
}

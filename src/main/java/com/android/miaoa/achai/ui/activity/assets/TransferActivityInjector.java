package com.android.miaoa.achai.ui.activity.assets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_TransferActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TransferActivity.class)
@GeneratedEntryPoint
public interface TransferActivityInjector {

    void injectTransferActivity(TransferActivity activity);
}

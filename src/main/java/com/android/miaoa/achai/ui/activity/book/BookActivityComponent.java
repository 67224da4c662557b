package com.android.miaoa.achai.ui.activity.book;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_BookActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BookActivity.class)
@GeneratedEntryPoint
public interface BookActivityComponent {

    void injectBookActivity(BookActivity activity);
}

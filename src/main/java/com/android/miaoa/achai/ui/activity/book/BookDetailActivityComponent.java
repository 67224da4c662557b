package com.android.miaoa.achai.ui.activity.book;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_BookDetailActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BookDetailActivity.class)
@GeneratedEntryPoint
public interface BookDetailActivityComponent {

    void injectBookDetailActivity(BookDetailActivity activity);
}

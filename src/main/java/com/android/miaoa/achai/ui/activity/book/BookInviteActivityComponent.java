package com.android.miaoa.achai.ui.activity.book;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_BookInviteActivity casts its component to this type to inject itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BookInviteActivity.class)
@GeneratedEntryPoint
public interface BookInviteActivityComponent {

    void injectBookInviteActivity(BookInviteActivity activity);
}

/*
 * Hilt entry point in the fragment component that injects the members of a BookJoinDialog instance
 * passed to injectBookJoinDialog.
 */
package com.android.miaoa.achai.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BookJoinDialog.class)
@GeneratedEntryPoint
public interface BookJoinDialogInjector {
  void injectBookJoinDialog(BookJoinDialog dialog);
}

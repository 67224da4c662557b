/*
 * Lets the singleton component inject the fields of an AchaiApplication through its inject method.
 */
package com.android.miaoa.achai.base;

import dagger.hilt.components.SingletonComponent;

@dagger.hilt.InstallIn(SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AchaiApplication.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AchaiApplicationComponent {
  void inject(AchaiApplication arg0);

}

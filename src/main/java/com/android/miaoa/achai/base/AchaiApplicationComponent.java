package com.android.miaoa.achai.base;

import component.a;

@h8.e_2(a.class)
@w8.a(topLevelClass = AchaiApplication.class)
@y8.e_2
public interface AchaiApplicationComponent {
  /**
   * Called from Hilt_AchaiApplication.injectIfNecessary, at most once per application, as guarded
   * by its injected flag.
   */
  void inject(AchaiApplication arg0);

}

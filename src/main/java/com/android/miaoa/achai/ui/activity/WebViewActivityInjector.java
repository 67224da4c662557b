/*
 * Hilt entry point on the activity component through which Hilt_WebViewActivity injects a
 * WebViewActivity's fields.
 */
package com.android.miaoa.achai.ui.activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WebViewActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WebViewActivityInjector {

    void injectWebViewActivity(WebViewActivity activity);
}

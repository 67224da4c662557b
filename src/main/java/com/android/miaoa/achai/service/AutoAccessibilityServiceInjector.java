/*
 * Hilt entry point on the service component, used by Hilt_AutoAccessibilityService to fill an
 * AutoAccessibilityService's fields once its component exists.
 */
package com.android.miaoa.achai.service;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ServiceComponent;

@InstallIn(ServiceComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AutoAccessibilityService.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AutoAccessibilityServiceInjector {

    void injectAutoAccessibilityService(AutoAccessibilityService service);
}

package com.android.miaoa.achai.service;

import app.annotations.e_2;

import j8.d;

/**
 * Hilt_AutoAccessibilityService casts its component to this type to inject itself.
 */
@e_2(d.class)
@w8.a(topLevelClass = AutoAccessibilityService.class)
@y8.e_2
public interface AutoAccessibilityServiceInjector {

    void injectAutoAccessibilityService(AutoAccessibilityService service);
}

package com.android.miaoa.achai.ui.activity;

import app.annotations.e_2;

import j8.a;

/**
 * Hilt_MainActivity casts its component to this type to inject itself.
 */
@e_2(a.class)
@w8.a(topLevelClass = MainActivity.class)
@y8.e_2
public interface MainActivityInjector {

    void injectMainActivity(MainActivity activity);
}

/*
 * Holds six static hooks, one for each lifecycle event from create through destroy, each taking an
 * observer and its owner. Every body is empty, so calling any hook neither notifies the observer
 * nor touches the owner, and the class keeps no state.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle callbacks that do nothing.
 */
public final class LifecycleBinder {
    public static void observeCreate(DefaultLifecycleObserver observer, LifecycleOwner lifecycle) {
    }

    public static void observeStart(DefaultLifecycleObserver observer, LifecycleOwner lifecycle) {
    }

    public static void observeResume(DefaultLifecycleObserver observer, LifecycleOwner lifecycle) {
    }

    public static void observePause(DefaultLifecycleObserver observer, LifecycleOwner lifecycle) {
    }

    public static void observeStop(DefaultLifecycleObserver observer, LifecycleOwner lifecycle) {
    }

    public static void observeDestroy(DefaultLifecycleObserver observer, LifecycleOwner lifecycle) {
    }

}

/*
 * Resolves subscriber handler methods by name through reflection on the subscriber class and wraps
 * each one as a SubscriberMethod. Subclasses supply the method list, and the shorter creators fill
 * in defaults before passing everything to createSubscriberMethodFull. When a parent description
 * class is given, getSuperSubscriberInfo builds a new instance of it on every call.
 */
package app.eventbus;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import app.eventbus.core.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class<?> subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean shouldCheckSuperclass;

    public AbstractSubscriberInfo(Class<?> subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass, boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null class means there is no parent description, so callers get null rather than an
        // exception.
        if (superSubscriberInfoClass == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor on that class; a reflective failure is
            // rethrown unchecked.
            return superSubscriberInfoClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return shouldCheckSuperclass;
    }

    @Override
    public Class<?> getSubscriberClass() {
        return subscriberClass;
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType) {
        // Defaults are delivery on the posting thread, priority 0 and not sticky.
        return createSubscriberMethodFull(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethodForMode(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethodFull(methodName, eventType, threadMode, 0, false);
    }
    public SubscriberMethod createSubscriberMethodFull(String methodName, Class<?> eventType, ThreadMode threadMode,
                                                            int priority, boolean sticky) {
        try {
            // getDeclaredMethod finds only methods declared on this exact class, not inherited
            // ones, and the single parameter type must equal eventType exactly.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}

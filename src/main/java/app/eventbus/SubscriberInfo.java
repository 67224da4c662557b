/*
 * Contract for a precomputed description of one subscriber class, its handler methods and an
 * optional parent description.
 */
package app.eventbus;

import app.eventbus.core.SubscriberMethod;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}

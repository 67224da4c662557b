/*
 * Holds what is needed to turn an error into a user-facing message: the resources, title and
 * default message IDs, and an exception-to-message map built up through chained addMapping calls.
 * resolveMessageResId asks the map for the throwable, or for one of its causes, and uses the
 * default ID when nothing matches. The event bus, event class, message ID and message text are
 * optional settings filled in by setters. The enabled flag starts true and only disable changes
 * it.
 */
package app.error;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class ErrorMessageConfig {
    public final Resources resources;
    public final ExceptionMessageMap exceptionMap;
    public final int defaultResId;
    public final int titleResId;
    public EventBus eventBus;
    public Class<?> eventClass;
    public int messageResId;
    public String message;

    public boolean enabled = true;

    public ErrorMessageConfig(Resources resources, int titleResourceId, int defaultMessageResourceId) {
        this.resources = resources;
        titleResId = titleResourceId;
        defaultResId = defaultMessageResourceId;
        exceptionMap = new ExceptionMessageMap();
    }

    public ErrorMessageConfig addMapping(Class<? extends Throwable> throwableClass, int messageResId) {
        exceptionMap.put(throwableClass, messageResId);
        return this;
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * When no bus has been set, the shared default EventBus instance is returned instead; the
     * field itself stays null.
     */
    public EventBus getEventBus() {
        return eventBus == null ? EventBus.getDefault() : eventBus;
    }

    /**
     * For example, if only IOException is mapped and a RuntimeException wrapping a
     * FileNotFoundException comes in, the cause walk returns the IOException ID; with no match at
     * all, defaultResId is returned.
     */
    public int resolveMessageResId(Throwable throwable) {
        Integer resId = exceptionMap.resolve(throwable);
        if (resId != null) {
            return resId;
        } else {
            Log.d(EventBus.TAG, "No specific message ressource ID found for " + throwable);
            return defaultResId;
        }
    }

    public void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    public void setEventClass(Class<?> eventClass) {
        this.eventClass = eventClass;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

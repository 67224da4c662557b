/*
 * Maps throwable classes to message resource IDs. resolve walks a throwable's cause chain and asks
 * findMapping at each level. findMapping tries an exact class match first, then the closest mapped
 * superclass. resolve returns null only when no level matches.
 */
package app.error;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import logging.Logger;

public class ExceptionMessageMap {

    public final Map<Class<? extends Throwable>, Integer> mappings = new HashMap<Class<? extends Throwable>, Integer>();

    public ExceptionMessageMap put(Class<? extends Throwable> clazz, int messageResId) {
        mappings.put(clazz, messageResId);
        return this;
    }

    /**
     * The lookup runs at most 20 times. It stops early when getCause returns null or leads back to
     * the starting throwable. A cycle that does not pass through the start is cut off by the
     * 20-level limit.
     */
    public Integer resolve(Throwable throwable) {
        Integer resId;
        Throwable cause = throwable;
        // Walks the cause chain, at most 20 levels and stopping at a cycle back to the original
        for (int maxTreeDepth = 20; true; ) {
            resId = findMapping(cause);
            if (resId != null) {
                return resId;
            }
            cause = cause.getCause();
            // The counter is decremented before the test, so the first throwable and 19 causes are
            // checked, 20 lookups in all.
            if (--maxTreeDepth <= 0 || cause == throwable || cause == null) {
                break;
            }
        }
        Logger.Default.get().log(Level.FINE, "No specific message resource ID found for " + throwable);
        return null;
    }

    public Integer findMapping(Throwable cause) {
        Integer resultResId = null;
        Class<? extends Throwable> foundCause;
        Class<? extends Throwable> causeClass = cause.getClass();
        resultResId = mappings.get(causeClass);
        // Throwable subtypes are always classes, so every mapped class that matches lies on one
        // superclass chain. Keeping the most specific one gives the same answer whatever order the
        // HashMap iterates in. For example, with Exception→2 and IOException→1, a
        // FileNotFoundException resolves to 1.
        if (resultResId == null) {
            // No exact match: take the most specific mapped superclass
            foundCause = null;
            Set<Map.Entry<Class<? extends Throwable>, Integer>> mappings = this.mappings.entrySet();
            for (Map.Entry<Class<? extends Throwable>, Integer> mapping : mappings) {
                Class<? extends Throwable> mappedClass = mapping.getKey();
                if (mappedClass.isAssignableFrom(causeClass)
                        && (foundCause == null || foundCause.isAssignableFrom(mappedClass))) {
                    foundCause = mappedClass;
                    resultResId = mapping.getValue();
                }
            }
        }
        return resultResId;
    }
}

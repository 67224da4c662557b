/*
 * Type annotation registered as a Hilt root input, carrying an optional class that defaults to
 * Void.
 */
package app.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@dagger.hilt.GeneratesRootInput
public @interface ModuleBinding {
    Class<?> value() default Void.class;
}

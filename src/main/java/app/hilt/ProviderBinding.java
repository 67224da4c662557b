/*
 * Type annotation kept at runtime and registered as a Hilt root input; its value names an optional
 * class and defaults to Void.
 */
package app.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@dagger.hilt.GeneratesRootInput
public @interface ProviderBinding {
    Class<?> value() default Void.class;
}

/*
 * Meta-annotation usable only on other annotation types, with one flag readable at run time.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface WrappingAnnotation {
    /**
     * Taken as true whenever an annotated annotation leaves it out.
     */
    boolean unwrapValue() default true;
}

/*
 * Run-time type annotation naming included module classes and dependency classes, both empty
 * arrays by default.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Module {

    Class<?>[] modules() default {};

    Class<?>[] dependencies() default {};

    /**
     * Both nested markers have no attributes and, as members of an annotation type, are implicitly
     * public.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface ModuleMarker {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface SubcomponentMarker {
    }
}

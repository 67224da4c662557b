/*
 * Type-level annotation kept in class files but not visible to runtime reflection, with two
 * optional string members.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GenerateBuilder {
    String builder() default "";

    String component() default "";
}

/*
 * Marks a type with an array of classes, kept in class files but not readable by reflection at
 * runtime.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@MetaAnnotation
public @interface ClassArray {
    Class<?>[] value();
}

/*
 * Annotation for parameters, local variables and fields that names a resource bundle; CLASS
 * retention keeps it in class files but hides it from runtime reflection.
 */
package annotation2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface LocalizedBundle {
    String resourceBundle();
}

/*
 * Tags a type with two string lists, empty by default, kept in class files but not visible to
 * reflection.
 */
package app.meta2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ModuleInfo {

    String[] modules() default {};

    String[] extensions() default {};

}

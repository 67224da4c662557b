/*
 * Type annotation whose roots array must be given; it is not readable by reflection at run time,
 * only by tools reading class files.
 */
package app.roots;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)  // 只存储 class 字节码文件
public @interface RootPackages {
    String[] roots();
}

/*
 * An annotation with no members that is allowed only on type declarations.
 */
package annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface TypeMarker {
}

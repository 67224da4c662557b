/*
 * Injection qualifier for methods, parameters and fields; since no retention is given, Java's
 * default class retention applies.
 */
package app.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface QualifierAnnotation {
}

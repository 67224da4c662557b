/*
 * A compile-time-retained javax.inject scope annotation that, unlike the others here, is
 * restricted to methods and types by @Target.
 */
package app.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
@Scope
public @interface ProvidesScope {
}

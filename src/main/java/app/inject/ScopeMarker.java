/*
 * Custom javax.inject scope annotation, retained at run time and carrying no attributes.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ScopeMarker {
}

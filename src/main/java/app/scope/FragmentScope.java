/*
 * A compile-time-retained javax.inject scope annotation named for fragments.
 */
package app.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.CLASS)
@Scope
public @interface FragmentScope {
}

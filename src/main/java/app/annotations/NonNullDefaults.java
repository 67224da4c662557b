/*
 * Empty interface carrying the JSR-305 default that its parameters are non-null.
 */
package app.annotations;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults {
}

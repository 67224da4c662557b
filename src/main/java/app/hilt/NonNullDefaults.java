/*
 * Empty interface carrying the JSR-305 annotation that treats parameters as non-null by default.
 */
package app.hilt;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults {}

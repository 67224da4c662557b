/*
 * An empty interface that carries the JSR-305 default of non-null parameters.
 */
package annotations2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullParams {
}

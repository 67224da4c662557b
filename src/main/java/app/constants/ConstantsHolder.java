/*
 * Non-instantiable final holder that exposes only what it inherits from BaseConstants.
 */
package app.constants;

public final class ConstantsHolder extends BaseConstants {

    private ConstantsHolder() {
        //prevent instantiation
    }
}

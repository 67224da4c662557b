package app.constants;

/**
 * Base of the constants holder ConstantsHolder; it declares nothing itself.
 */
public abstract class BaseConstants {
}

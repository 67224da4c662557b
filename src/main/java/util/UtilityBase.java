package util;

/**
 * Base of the static-only holder UtilityHolder; it declares nothing itself.
 */
public abstract class UtilityBase {
}

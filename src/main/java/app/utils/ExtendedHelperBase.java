package app.utils;

/**
 * Base of the static-only helper ExtendedHelper; it declares nothing itself.
 */
public abstract class ExtendedHelperBase {
}

/*
 * Annotation with a single required String element named value, so it can be used in shorthand
 * form.
 */
package app.validation;

public @interface RegexPattern {

    String value();
}

/*
 * Annotation marking strings that match a Java identifier: one start character, then any number of
 * part characters.
 */
package app.validation;

import javax.annotation.MatchesPattern;

@MatchesPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface JavaIdentifier {
}

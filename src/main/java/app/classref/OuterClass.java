/*
 * Declares an annotation whose one required element names a top-level class.
 */
package app.classref;

public @interface OuterClass {
    Class<?> topLevelClass ();
}

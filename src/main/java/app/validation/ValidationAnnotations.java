/*
 * Groups fifteen marker annotations with no elements as nested types. None declares a retention or
 * a target, so the language defaults apply. Nested annotation types are implicitly static and are
 * referenced as ValidationAnnotations.Required and so on.
 */
package app.validation;

public class ValidationAnnotations {

    public @interface Required {
    }

    public @interface Optional {
    }

    public @interface Internal {
    }

    public @interface Experimental {
    }

    public @interface Volatile {
    }

    public @interface Transient {
    }

    public @interface Readonly {
    }

    public @interface Immutable {
    }

    public @interface Sensitive {
    }

    public @interface Cacheable {
    }

    public @interface Ephemeral {
    }

    public @interface Deferred {
    }

    public @interface Secure {
    }

    public @interface Sealed {
    }

    public @interface Hidden {
    }
}

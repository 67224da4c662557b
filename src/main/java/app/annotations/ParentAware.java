package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declare a parent type for the annotated type.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@MetaAnnotation
public @interface ParentAware {
    /**
     * Leaving parent out gives the default class; CLASS retention means runtime reflection cannot
     * read this.
     */
    Class<?> parent() default dagger.hilt.internal.definecomponent.DefineComponentNoParent.class;

    /**
     * Marker annotation nested in {@link ParentAware}.
     */
    @MetaAnnotation
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.CLASS)
    public @interface ParentMarker {
    }
}

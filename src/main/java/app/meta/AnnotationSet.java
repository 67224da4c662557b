package app.meta;

import app.annotations.MetaAnnotation;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denote a set of annotation types.
 * <p>
 * This is a {@code meta-annotation}; it is put on annotation declarations.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
@MetaAnnotation
public @interface AnnotationSet {
    /**
     * Required list of annotation types. With CLASS retention, runtime reflection cannot see it.
     */
    Class<? extends Annotation>[] value();
}

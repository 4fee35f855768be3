package com.rest.processor.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Represents a Relation. Has to be used inside a model.
 * Target Model need to be a @RestModel
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface RestRelation {

    /**
     * Which field represents the relation as a title
     * @return field name, default id
     */
    String relationTitleField() default "id";

    // Nested in the annotation, this enum is implicitly public and static. type() has no default,
    // so every @RestRelation must pick one of these four constants.
    public enum Relation {
        ONETOONE,
        ONETOMANY,
        MANYTOONE,
        MANYTOMANY
    }

    /**
     * Type of the relation to the other model
     * @return Relation
     */
    Relation type();

    /**
     * Target of the relation
     * @return class
     */
    Class target();

    /**
     * mapped by the Field of the given Class.
     * @return name of the field
     */
    String mappedBy();
}

package com.rest.processor.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has to be used inside a model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface RestField {

    /**
     * The field is shown in the index request
     *
     * @return default false
     */
    boolean showInIndex() default false;

    /**
     * the field is shown in the get request
     *
     * @return default true
     */
    boolean showInGet() default true;

    /**
     * add a selection for the Fieldtype
     * @return Selection default {}
     */
    String[] selection() default {};

    /**
     * Multiselect can be combined with selection array
     * @return true/false default false
     */
    boolean multiselect() default false;

    /**
     * add a type for the Fieldtype
     * @return type default String.class
     */
    Class type() default String.class;

    /**
     * add a default value
     * @return value
     */
    String defaultValue() default "";

    /**
     * add type password
     * @return true/false
     */
    boolean isPassword() default false;
}

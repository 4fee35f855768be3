package com.rest.processor.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime and allowed only on types, so the model class carries it and reflection can read
 * it. name has no default and must always be given.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RestModel {

    /**
     * name of the resource
     * @return name
     */
    String name();

    /**
     * Overrides the REST generation of the interceptor during request time!
     * @return true if the automatic interceptor needs to be skipped
     */
    boolean overrideInterceptor() default false;

    /**
     * Appends a query to the index query of Panache
     * For example _P.findAll().list()_ -> _P.findAll(${indexQueryAdditions}).list()_. This will have no impact if empty
     * @return indexQueryAdditions
     */
    String indexQueryAdditions() default "";
}

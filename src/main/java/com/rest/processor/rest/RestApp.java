package com.rest.processor.rest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has to be used inside an Application class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RestApp {

    /**
     * Prefix path for rest endpoints
     *
     * @return prefix
     */
    String path();
}

package com.ixdevo.module.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that must have a value.
 * {@link com.ixdevo.module.base.BaseUtils#checkRequiredFields(Object)} logs an error
 * for a marked field that is empty, null or 0.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredField {
}

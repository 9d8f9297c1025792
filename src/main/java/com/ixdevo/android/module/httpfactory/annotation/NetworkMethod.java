/*
 * Method annotation kept at runtime with no elements, so only its presence can be checked
 * reflectively.
 */
package com.ixdevo.android.module.httpfactory.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkMethod {

}

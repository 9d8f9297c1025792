/*
 * Class-level annotation kept at runtime that carries a string array as its value, so reflection
 * can read it from a type.
 */
package com.rousetime.android_startup.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DependsOn {

    String[] value();
}

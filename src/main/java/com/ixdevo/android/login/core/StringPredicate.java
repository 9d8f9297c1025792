/*
 * A single-method test on a String that can be written as a lambda. LoginClient stores one as its
 * filter.
 */
package com.ixdevo.android.login.core;

@FunctionalInterface
public interface StringPredicate {
    boolean test(String t);
}

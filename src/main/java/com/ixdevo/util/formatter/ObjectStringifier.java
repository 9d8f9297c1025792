package com.ixdevo.util.formatter;

/**
 * Converts an arbitrary object into a string representation.
 */
public interface ObjectStringifier {
    String stringify(Object obj);
}

package com.ixdevo.util.formatter;

/**
 * Supplies the ObjectStringifier implementation to use.
 */
public interface StringifierProvider {
    ObjectStringifier getStringifier();
}
